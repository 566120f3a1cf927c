// Stand-in for the app's own backend, which can't be had here: accounts (sign-up with SMS codes written to
// the log, login, passwords, pay password), profile, addresses, favourites, wallet (coupons, red packets,
// cards, points), check-in, messages, feedback and uploads, all worked out from the in-memory state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static stubserver.BackendStub.Refusal;
import static stubserver.BackendStub.Req;
import static stubserver.BackendStub.dbl;
import static stubserver.BackendStub.el;
import static stubserver.BackendStub.find;
import static stubserver.BackendStub.list;
import static stubserver.BackendStub.money;
import static stubserver.BackendStub.need;
import static stubserver.BackendStub.now;
import static stubserver.BackendStub.num;
import static stubserver.BackendStub.o;
import static stubserver.BackendStub.str;

/**
 * Builds every reply from the JSON objects held by the BackendStub that register stores in the
 * static field s; every handler and helper reads that field, so register must run before
 * uploadFile, applyWallet or any other helper is used. Sign-up and password reset follow a token
 * chain: verifyAccount issues a flow token for mobile plus purpose, sendSms requires it, verifySms
 * issues one ending in "|ok", and signup or resetpassword removes that token, so each verification
 * completes only one request. Changing the login password or setting the pay password needs a
 * checkLoginPassword within the previous 600 seconds. Coupon and red-packet states are worked out
 * at read time from used_tid and end_time rather than stored.
 */
class Members {

    static BackendStub s;

    static void register(BackendStub stub) {
        s = stub;

        // ------------------------------------------------------------ sign-up, login, passwords
        s.on("user.login", r -> {
            JsonObject u = byAccount(r.s("account"));
            if (u == null || !str(u, "password").equals(r.s("password"))) throw new Refusal(1, "账号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, num(u, "user_id"));
            return o("user_id", num(u, "user_id"), "accessToken", token);
        });
        s.on("user.verifyAccount", r -> {
            String account = r.s("account");
            if (r.s("vcode_type").equals("topapi_register")) {
                if (!account.matches("1\\d{10}")) throw new Refusal(1, "请输入正确的手机号");
                if (byAccount(account) != null) throw new Refusal(1, "该手机号已注册");
                return o("account", account, "mobile", account, "verifyAccount_token", s.flowToken(account + "|signup"));
            }
            JsonObject u = byAccount(account);
            if (u == null) throw new Refusal(1, "该账号不存在");
            String mobile = str(u, "mobile");
            return o("account", account, "mobile", mobile, "verifyAccount_token", s.flowToken(mobile + "|forgot"));
        });
        s.on("user.sendSms", r -> {
            String mobile = r.s("mobile"), type = r.s("type");
            if (!(mobile + "|" + type).equals(s.flowTokens.get(r.s("send_sms_token")))) throw new Refusal(1, "请先验证账号");
            s.sendSms(mobile, type);
            return o("status", "success");
        });
        s.on("user.verifySms", r -> {
            s.checkSms(r.s("mobile"), r.s("type"), r.s("vcode"));
            return o("verifySms_token", s.flowToken(r.s("mobile") + "|" + r.s("type") + "|ok"));
        });
        s.on("user.signup", r -> {
            String account = r.s("account");
            if (!(account + "|signup|ok").equals(s.flowTokens.remove(r.s("signup_token")))) throw new Refusal(1, "请先验证手机号");
            checkNewPassword(r.s("password"), r.s("password_confirmation"));
            if (byAccount(account) != null) throw new Refusal(1, "该手机号已注册");
            JsonObject u = o("user_id", s.nextId(), "username", account, "mobile", account, "password", r.s("password"),
                    "pay_password", "", "name", "", "sex", "2", "birthday", "", "point", 0, "grade", s.db.get("defaultGrade").deepCopy());
            s.arr("users").add(u);
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, num(u, "user_id"));
            return o("user_id", num(u, "user_id"), "accessToken", token);
        });
        s.on("user.forgot.resetpassword", r -> {
            if (!(r.s("mobile") + "|forgot|ok").equals(s.flowTokens.remove(r.s("forgot_token")))) throw new Refusal(1, "请先验证手机号");
            checkNewPassword(r.s("password"), r.s("password_confirmation"));
            need(s.arr("users"), "mobile", r.s("mobile"), "账号").addProperty("password", r.s("password"));
            return o("status", "success");
        });
        s.on("user.license", r -> o("license", str(s.db, "license")));
        s.on("Vcode/checkVeriyCode", r -> {
            boolean ok = !r.s("Code").isEmpty() && s.smsCodes.containsValue(r.s("Code"));
            return o("Checked", ok ? "1" : "0", "Message", ok ? "验证通过" : "验证码错误");
        });
        s.on("member.security.checkLoginPassword", r -> {
            JsonObject u = r.user();
            if (!str(u, "password").equals(r.s("password"))) throw new Refusal(1, "登录密码错误");
            u.addProperty("loginVerified", now());
            return o("status", "success");
        });
        s.on("member.security.updateLoginPassword", r -> {
            JsonObject u = r.user();
            if (now() - num(u, "loginVerified") > 600) throw new Refusal(1, "请先验证原密码");
            checkNewPassword(r.s("password"), r.s("password_confirmation"));
            u.addProperty("password", r.s("password"));
            u.remove("loginVerified");
            s.tokens.values().removeIf(id -> id == num(u, "user_id"));
            return el("1");
        });
        s.on("member.security.setPayPassword", r -> {
            JsonObject u = r.user();
            if (now() - num(u, "loginVerified") > 600) throw new Refusal(1, "请先验证登录密码");
            checkNewPassword(r.s("password"), r.s("password_confirmation"));
            u.addProperty("pay_password", r.s("password"));
            u.remove("loginVerified");
            return o("result", true);
        });
        s.on("member.security.checkPayPassword", r -> {
            JsonObject u = r.user();
            if (str(u, "pay_password").isEmpty()) throw new Refusal(1, "请先设置支付密码");
            if (!str(u, "pay_password").equals(r.s("pay_password"))) throw new Refusal(1, "支付密码错误");
            u.addProperty("payVerified", now());
            return o("status", "success");
        });
        s.on("member.security.setPayPasswordByMoblie", r -> {
            JsonObject u = r.user();
            if (!r.s("mobile").equals(str(u, "mobile"))) throw new Refusal(1, "手机号与绑定手机号不一致");
            if (r.s("vcode").isEmpty()) {
                s.sendSms(r.s("mobile"), "paypassword");
            } else {
                s.checkSms(r.s("mobile"), "paypassword", r.s("vcode"));
                u.addProperty("payVerified", now());
            }
            return o("result", true);
        });
        s.on("member.security.updatePayPassword", r -> {
            JsonObject u = r.user();
            if (!str(u, "pay_password").isEmpty() && now() - num(u, "payVerified") > 600) throw new Refusal(1, "请先验证支付密码");
            checkNewPassword(r.s("password"), r.s("password_confirmation"));
            u.addProperty("pay_password", r.s("password"));
            u.remove("payVerified");
            return o("result", true);
        });

        // ------------------------------------------------------------ profile
        s.on("member.index", r -> {
            JsonObject u = r.user();
            int[] byStatus = new int[4];
            String[] st = {"WAIT_BUYER_PAY", "WAIT_SELLER_SEND_GOODS", "WAIT_BUYER_CONFIRM_GOODS", "WAIT_RATE"};
            int canceled = 0;
            for (JsonElement e : s.arr("trades")) {
                JsonObject t = e.getAsJsonObject();
                if (num(t, "user_id") != num(u, "user_id")) continue;
                for (int i = 0; i < st.length; i++) if (str(t, "status").equals(st[i])) byStatus[i]++;
                if (str(t, "status").equals("TRADE_CLOSED")) canceled++;
            }
            int coupons = 0, hongbao = 0;
            for (JsonElement e : list(u, "coupons")) if (couponState(e.getAsJsonObject()).equals("1")) coupons++;
            for (JsonElement e : list(u, "hongbao")) if (hongbaoState(e.getAsJsonObject()).equals("active")) hongbao++;
            JsonObject grade = (u.has("grade") ? u.get("grade") : s.db.get("defaultGrade")).getAsJsonObject().deepCopy();
            if (!str(u, "head_img").isEmpty()) grade.addProperty("grade_logo", str(u, "head_img"));
            return o("username", str(u, "username"), "point", num(u, "point"), "coupon_num", coupons, "voucher_num", coupons,
                    "card_count", String.valueOf(list(u, "cards").size()), "canceled_num", canceled,
                    "wait_pay_num", byStatus[0], "wait_send_goods_num", byStatus[1], "wait_confirm_goods_num", byStatus[2],
                    "notrate_num", byStatus[3], "hongbaoCount", o("hongbao_total", hongbao), "gradeInfo", grade,
                    "cur_symbol", o("sign", "￥", "decimals", 2));
        });
        s.on("member.basics.get", r -> {
            JsonObject u = r.user();
            JsonObject id = u.has("identity") && u.get("identity").isJsonObject() ? u.getAsJsonObject("identity") : null;
            return o("username", id == null ? str(u, "username") : str(id, "username"), "name", str(u, "name"), "sex", str(u, "sex"),
                    "birthday", str(u, "birthday"), "mobile", str(u, "mobile"), "head_img", str(u, "head_img"),
                    "card", str(id, "card"), "card_img_z", str(id, "card_img_z"), "card_img_f", str(id, "card_img_f"), "status", str(id, "status"));
        });
        s.on("member.basics.update", r -> {
            JsonObject u = r.user();
            if (!r.s("username").isEmpty()) {
                JsonObject other = byAccount(r.s("username"));
                if (other != null && other != u) throw new Refusal(1, "该用户名已被使用");
                u.addProperty("username", r.s("username"));
            }
            if (!r.s("sex").isEmpty() && !r.s("sex").matches("[012]")) throw new Refusal(1, "性别参数错误");
            for (String k : new String[]{"name", "birthday", "sex"}) if (!r.s(k).isEmpty()) u.addProperty(k, r.s(k));
            return o("status", "success");
        });
        s.on("User/modifyUser", r -> {
            JsonObject u = r.user();
            String[][] keys = {{"HeaderImg", "head_img"}, {"NickName", "name"}, {"Birthday", "birthday"}, {"Gender", "sex"}, {"QQ", "qq"}};
            for (String[] k : keys) if (!r.s(k[0]).isEmpty()) u.addProperty(k[1], r.s(k[0]));
            if (!r.s("UserName").isEmpty()) u.addProperty("username", r.s("UserName"));
            return msg("修改成功");
        });
        s.on("member.setIdentity", r -> {
            JsonObject u = r.user();
            if (r.s("username").isEmpty()) throw new Refusal(1, "请输入真实姓名");
            if (!r.s("card").matches("\\d{15}|\\d{17}[\\dXx]")) throw new Refusal(1, "身份证号码格式有误");
            if (r.s("card_img_z").isEmpty() || r.s("card_img_f").isEmpty()) throw new Refusal(1, "请上传身份证正反面照片");
            u.add("identity", o("username", r.s("username"), "card", r.s("card"), "card_img_z", r.s("card_img_z"),
                    "card_img_f", r.s("card_img_f"), "status", "1"));
            return o("status", "success");
        });
        s.on("User/defaultCard", r -> {
            if (!r.user().has("identity")) throw new Refusal(1, "没有实名认证信息");
            return msg("设置成功");
        });
        s.on("User/delUserId", r -> {
            r.user().remove("identity");
            return msg("删除成功");
        });

        // ------------------------------------------------------------ addresses
        s.on("member.address.list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list(r.user(), "addresses")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("addrdetail", str(a, "area") + " " + str(a, "addr"));
                a.addProperty("user_id", num(r.user(), "user_id"));
                out.add(a);
            }
            return o("list", out, "count", out.size());
        });
        s.on("member.address.create", r -> {
            JsonObject u = r.user();
            JsonObject a = o("addr_id", s.nextId(), "def_addr", 0);
            fillAddress(r, a);
            list(u, "addresses").add(a);
            if (r.s("def_addr").equals("1") || list(u, "addresses").size() == 1) makeDefault(u, a);
            return o("status", "success", "addr_id", num(a, "addr_id"));
        });
        s.on("member.address.update", r -> {
            JsonObject u = r.user();
            JsonObject a = need(list(u, "addresses"), "addr_id", r.s("addr_id"), "地址");
            fillAddress(r, a);
            if (r.s("def_addr").equals("1")) makeDefault(u, a);
            else a.addProperty("def_addr", 0);
            return o("status", "success");
        });
        s.on("member.address.delete", r -> {
            JsonArray list = list(r.user(), "addresses");
            list.remove(need(list, "addr_id", r.s("addr_id"), "地址"));
            return o("status", "success");
        });
        s.on("member.address.setDefault", r -> {
            JsonObject u = r.user();
            makeDefault(u, need(list(u, "addresses"), "addr_id", r.s("addr_id"), "地址"));
            return o("status", "success");
        });

        // ------------------------------------------------------------ favourites
        s.on("member.favorite.all", r -> o("item", list(r.user(), "favItems"), "shop", list(r.user(), "favShops")));
        s.on("member.favorite.item.list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : list(r.user(), "favItems")) {
                JsonObject it = find(s.arr("items"), "item_id", id.getAsString());
                if (it != null) out.add(o("item_id", num(it, "item_id"), "goods_name", str(it, "title"), "goods_price", str(it, "price"),
                        "image_default_id", str(it, "image_default_id"), "shop_id", num(it, "shop_id")));
            }
            return Catalog.page(out, r.i("page_no", 1), r.i("page_size", 10));
        });
        s.on("member.favorite.item.add", r -> favorite(r.user(), "favItems", Catalog.item(r.s("item_id")), "item_id", true));
        s.on("member.favorite.item.remove", r -> favorite(r.user(), "favItems", Catalog.item(r.s("item_id")), "item_id", false));
        s.on("member.favorite.shop.list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : list(r.user(), "favShops")) {
                JsonObject shop = find(s.arr("shops"), "shop_id", id.getAsString());
                if (shop != null) out.add(Catalog.shopView(shop));
            }
            return Catalog.page(out, r.i("page_no", 1), r.i("page_size", 20));
        });
        s.on("member.favorite.shop.add", r -> favorite(r.user(), "favShops", Catalog.shop(r.s("shop_id")), "shop_id", true));
        s.on("member.favorite.shop.remove", r -> favorite(r.user(), "favShops", Catalog.shop(r.s("shop_id")), "shop_id", false));
        s.on("Action/addFavoriteShop", r -> {
            favorite(r.user(), "favShops", Catalog.shop(r.s("ShopId")), "shop_id", true);
            return msg("收藏成功");
        });
        s.on("Action/removeFavoriteShop", r -> {
            favorite(r.user(), "favShops", Catalog.shop(r.s("ShopId")), "shop_id", false);
            return msg("取消收藏成功");
        });

        // ------------------------------------------------------------ coupons
        s.on("member.coupon.list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(r.user(), "coupons")) {
                JsonObject c = e.getAsJsonObject();
                String state = couponState(c);
                if (!r.s("is_valid").isEmpty() && !r.s("is_valid").equals(state)) continue;
                if (!r.s("shop_id").isEmpty() && !r.s("shop_id").equals(str(c, "shop_id"))) continue;
                JsonObject v = c.deepCopy();
                v.addProperty("is_valid", state);
                v.addProperty("deduct_money", str(c, "price"));
                v.addProperty("shop_name", str(Catalog.shop(str(c, "shop_id")), "shop_name"));
                out.add(v);
            }
            out.sort(Comparator.comparingLong(c -> c.get("end_time").getAsLong()));
            return Catalog.page(out, r.i("page_no", 1), r.i("page_size", 20));
        });
        s.on("Coupon/getTenCoupons", r -> {
            JsonObject u = r.userOrNull();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("couponTemplates")) {
                JsonObject t = e.getAsJsonObject();
                if (!r.s("ShopId").isEmpty() && !str(t, "shop_id").equals(r.s("ShopId")) || out.size() >= 10) continue;
                JsonObject v = t.deepCopy();
                v.addProperty("isReceived", u != null && find(list(u, "coupons"), "voucher_t_id", str(t, "voucher_t_id")) != null ? "已领取" : "未领取");
                out.add(v);
            }
            return out;
        });
        s.on("Coupon/pickOneCoupon", r -> {
            giveCoupon(r.user(), r.s("CouponCode"), false);
            return msg("领取成功");
        });
        s.on("Score/getMoreVouchers", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("couponTemplates")) {
                JsonObject t = e.getAsJsonObject();
                if (num(t, "voucher_t_points") <= 0 || num(t, "voucher_t_id") <= r.i("LastId", 0) || out.size() >= r.i("Limit", 20)) continue;
                JsonObject v = t.deepCopy();
                v.addProperty("id", str(t, "voucher_t_id"));
                out.add(v);
            }
            return out;
        });
        s.on("Score/receiveVoucher", r -> {
            giveCoupon(r.user(), r.s("voucher_t_id"), true);
            return msg("兑换成功");
        });

        // ------------------------------------------------------------ red packets and cards
        s.on("promotion.hongbao.list", r -> {
            List<JsonObject> out = new ArrayList<>();
            String want = r.s("status").equals("all") ? "" : r.s("status");
            for (JsonElement e : list(r.user(), "hongbao")) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                h.addProperty("is_valid", hongbaoState(h));
                h.addProperty("status", hongbaoState(h));
                if (want.isEmpty() || want.equals(hongbaoState(h))) out.add(h);
            }
            return Catalog.page(out, r.i("page_no", 1), r.i("page_size", 10));
        });
        s.on("RedPacket/getRedPacketLists", r -> {
            JsonObject u = r.userOrNull();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("hongbaoTemplates")) {
                JsonObject t = e.getAsJsonObject();
                if (num(t, "redpacket_t_id") <= r.i("LastId", 0) || out.size() >= r.i("Limit", 10)) continue;
                JsonObject v = t.deepCopy();
                v.addProperty("id", str(t, "redpacket_t_id"));
                v.addProperty("start_date", date(num(t, "start_time")));
                v.addProperty("end_date", date(num(t, "end_time")));
                v.addProperty("redpacket_t_start_date", date(num(t, "start_time")));
                v.addProperty("redpacket_t_end_date", date(num(t, "end_time")));
                v.addProperty("isReceived", u != null && find(list(u, "hongbao"), "redpacket_t_id", str(t, "redpacket_t_id")) != null ? "已领取" : "未领取");
                out.add(v);
            }
            return out;
        });
        s.on("RedPacket/pickRedPacket", r -> {
            JsonObject u = r.user();
            JsonObject t = need(s.arr("hongbaoTemplates"), "redpacket_t_id", r.s("redpacked_t_id"), "红包");
            if (find(list(u, "hongbao"), "redpacket_t_id", str(t, "redpacket_t_id")) != null) throw new Refusal(1, "您已领取过该红包");
            if (num(t, "redpacket_t_giveout") >= num(t, "redpacket_t_total")) throw new Refusal(1, "红包已领完");
            t.addProperty("redpacket_t_giveout", num(t, "redpacket_t_giveout") + 1);
            list(u, "hongbao").add(o("hongbao_id", String.valueOf(s.nextId()), "redpacket_t_id", str(t, "redpacket_t_id"),
                    "name", str(t, "redpacket_t_title"), "money", str(t, "redpacket_t_price"),
                    "start_time", now(), "end_time", num(t, "end_time")));
            return msg("领取成功");
        });
        s.on("member.card.list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list(r.user(), "cards")) {
                JsonObject c = e.getAsJsonObject();
                boolean usable = dbl(c, "money") > 0 && num(c, "end_time") > now();
                if (!r.s("type").equals("1") || usable) out.add(c);
            }
            return o("list", o("data", out, "total", out.size()));
        });
        s.on("member.card.bind", r -> {
            JsonObject u = r.user();
            JsonObject card = find(s.arr("cardPool"), "card_number", r.s("card_number"));
            if (card == null) throw new Refusal(1, "卡号不存在");
            if (card.has("bound_to")) throw new Refusal(1, "该卡已被绑定");
            card.addProperty("bound_to", num(u, "user_id"));
            JsonObject mine = card.deepCopy();
            mine.remove("bound_to");
            mine.addProperty("id", String.valueOf(s.nextId()));
            list(u, "cards").add(mine);
            return o("succ", true);
        });

        // ------------------------------------------------------------ check-in, messages, feedback
        s.on("member.get.month.checkin.info", r -> {
            JsonArray out = new JsonArray();
            String month = r.s("checkin_month");
            List<Long> days = new ArrayList<>();
            for (JsonElement e : list(r.user(), "checkins")) days.add(e.getAsLong());
            days.sort(null);
            for (long d : days) if (day(d).startsWith(month)) out.add(o("checkin_date", day(d)));
            return out;
        });
        s.on("member.add.checkin.log", r -> {
            JsonObject u = r.user();
            for (JsonElement e : list(u, "checkins")) if (day(e.getAsLong()).equals(day(now()))) throw new Refusal(1, "今天已经签到过了");
            list(u, "checkins").add(now());
            u.addProperty("point", num(u, "point") + num(s.db, "checkinPoints"));
            return o("status", "success", "point", num(u, "point"));
        });
        s.on("User/getSigninHistory", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list(r.user(), "checkins")) if (day(e.getAsLong()).startsWith(r.s("Date"))) out.add(day(e.getAsLong()));
            return out;
        });
        s.on("Message/getMessages", r -> {
            List<JsonObject> msgs = new ArrayList<>();
            for (JsonElement e : list(r.user(), "messages")) msgs.add(e.getAsJsonObject());
            msgs.sort(Comparator.comparingLong(m -> -m.get("time").getAsLong()));
            JsonArray out = new JsonArray();
            for (JsonObject m : msgs) {
                out.add(o("MessageId", str(m, "id"), "MessageTitle", str(m, "title"), "MessageContent", str(m, "content"),
                        "MessageDate", date(m.get("time").getAsLong())));
            }
            return out;
        });
        s.on("Feedback/addFeedback", r -> {
            JsonObject u = r.user();
            if (r.s("Content").isEmpty()) throw new Refusal(1, "请输入反馈内容");
            if (!r.s("Phone").isEmpty() && !r.s("Phone").matches("1\\d{10}")) throw new Refusal(1, "请输入正确的手机号");
            s.arr("feedback").add(o("user_id", num(u, "user_id"), "phone", r.s("Phone"), "content", r.s("Content"), "time", now()));
            return msg("提交成功，感谢您的反馈");
        });

        // ------------------------------------------------------------ uploads
        s.on("image.upload", r -> {
            r.user();
            String image = r.s("image");
            if (image.isEmpty()) throw new Refusal(1, "请选择图片");
            String url = s.store(BackendStub.base64Image(image), image.startsWith("data:image/png") ? "png" : "jpg", r.host);
            return o("url", url, "image_id", url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.')));
        });
        s.on("Disc/uploadResources", r -> {
            StringBuilder urls = new StringBuilder();
            for (byte[] f : r.files.values()) urls.append(urls.length() > 0 ? "," : "").append(s.store(f, "jpg", r.host));
            if (urls.length() == 0) throw new Refusal(1, "请选择图片");
            JsonObject out = msg("上传成功");
            out.addProperty("FileUrl", urls.toString());
            return out;
        });
    }

    /** The avatar upload at /test2/repo/html/shop/?ctl=Upload&action=uploadFile, multipart field "upfile". */
    static JsonObject uploadFile(Req r) {
        byte[] f = r.files.get("upfile");
        if (f == null || f.length == 0) return o("state", "ERROR", "url", "");
        String name = r.fileNames.get("upfile");
        String url = s.store(f, name != null && name.toLowerCase().endsWith(".png") ? "png" : "jpg", r.host);
        return o("state", "SUCCESS", "url", url, "title", name, "original", name, "size", f.length);
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject byAccount(String account) {
        if (account.isEmpty()) return null;
        JsonObject u = find(s.arr("users"), "username", account);
        return u != null ? u : find(s.arr("users"), "mobile", account);
    }

    static void checkNewPassword(String pw, String again) {
        if (pw.length() < 6 || pw.length() > 20) throw new Refusal(1, "密码长度应为6-20位");
        if (!pw.equals(again)) throw new Refusal(1, "两次输入的密码不一致");
    }

    static JsonObject msg(String text) {
        return o("message", text, "msg", text);
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    static void fillAddress(Req r, JsonObject a) {
        if (r.s("name").isEmpty()) throw new Refusal(1, "请填写收货人");
        if (!r.s("mobile").matches("1\\d{10}")) throw new Refusal(1, "请输入正确的手机号");
        if (r.s("area").isEmpty()) throw new Refusal(1, "请选择所在地区");
        if (r.s("addr").isEmpty()) throw new Refusal(1, "请填写详细地址");
        String region = r.s("area");
        String areaText = !r.s("area_name").isEmpty() ? r.s("area_name")
                : s.db.getAsJsonObject("regions").has(region) ? str(s.db.getAsJsonObject("regions"), region) : region;
        for (String k : new String[]{"name", "mobile", "addr", "zip"}) a.addProperty(k, r.s(k));
        a.addProperty("region_id", region);
        a.addProperty("area", areaText);
    }

    static void makeDefault(JsonObject u, JsonObject a) {
        for (JsonElement e : list(u, "addresses")) e.getAsJsonObject().addProperty("def_addr", 0);
        a.addProperty("def_addr", 1);
    }

    static JsonObject favorite(JsonObject u, String key, JsonObject target, String idKey, boolean add) {
        JsonArray favs = list(u, key);
        JsonElement id = el(num(target, idKey));
        if (add && !favs.contains(id)) favs.add(id);
        if (!add) favs.remove(id);
        return o("status", "success");
    }

    /** "1" usable, "0" used, "2" expired. */
    static String couponState(JsonObject c) {
        if (!str(c, "used_tid").isEmpty()) return "0";
        return num(c, "end_time") < now() ? "2" : "1";
    }

    static String hongbaoState(JsonObject h) {
        if (!str(h, "used_tid").isEmpty()) return "used";
        return num(h, "end_time") < now() ? "expired" : "active";
    }

    static void giveCoupon(JsonObject u, String templateId, boolean forPoints) {
        JsonObject t = need(s.arr("couponTemplates"), "voucher_t_id", templateId, "优惠券");
        if (find(list(u, "coupons"), "voucher_t_id", templateId) != null) throw new Refusal(1, "您已领取过该优惠券");
        if (num(t, "voucher_t_giveout") >= num(t, "voucher_t_total")) throw new Refusal(1, "优惠券已领完");
        int points = forPoints ? num(t, "voucher_t_points") : 0;
        if (points > num(u, "point")) throw new Refusal(1, "积分不足");
        u.addProperty("point", num(u, "point") - points);
        t.addProperty("voucher_t_giveout", num(t, "voucher_t_giveout") + 1);
        list(u, "coupons").add(o("coupon_code", "C" + s.nextId(), "voucher_t_id", templateId, "shop_id", num(t, "shop_id"),
                "coupon_name", str(t, "voucher_t_title"), "coupon_desc", str(t, "voucher_t_desc"), "price", str(t, "voucher_t_price"),
                "limit_money", str(t, "voucher_t_limit"), "start_time", now(), "end_time", now() + 86400L * Math.max(1, num(t, "days"))));
    }

    /** Takes a red packet and a shopping card off an unpaid trade's payable. */
    static void applyWallet(JsonObject u, JsonObject t, String cardId, String hongbaoId) {
        if (!hongbaoId.isEmpty()) {
            JsonObject h = need(list(u, "hongbao"), "hongbao_id", hongbaoId, "红包");
            if (!hongbaoState(h).equals("active")) throw new Refusal(1, "红包不可用");
            t.addProperty("hongbao_fee", money(Math.min(dbl(h, "money"), dbl(t, "payment"))));
            h.addProperty("used_tid", str(t, "tid"));
            Catalog.fillTrade(t);
        }
        if (!cardId.isEmpty()) {
            JsonObject c = need(list(u, "cards"), "id", cardId, "购物卡");
            double use = Math.min(dbl(c, "money"), dbl(t, "payment"));
            c.addProperty("money", money(dbl(c, "money") - use));
            t.addProperty("card_id", cardId);
            t.addProperty("card_fee", money(use));
            Catalog.fillTrade(t);
        }
    }
}
