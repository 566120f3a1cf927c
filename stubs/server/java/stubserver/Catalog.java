// Stand-in for the app's own backend, which can't be had here: catalogue, pages, cart, checkout, trades,
// after-sales and the old Controller/action methods around them, all worked out from the in-memory state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BackendStub.Refusal;
import static stubserver.BackendStub.Req;
import static stubserver.BackendStub.a;
import static stubserver.BackendStub.copy;
import static stubserver.BackendStub.dbl;
import static stubserver.BackendStub.find;
import static stubserver.BackendStub.list;
import static stubserver.BackendStub.money;
import static stubserver.BackendStub.need;
import static stubserver.BackendStub.now;
import static stubserver.BackendStub.num;
import static stubserver.BackendStub.o;
import static stubserver.BackendStub.str;

class Catalog {

    static final String[][] STATUS = {
            {"WAIT_BUYER_PAY", "待付款"}, {"WAIT_SELLER_SEND_GOODS", "待发货"}, {"WAIT_BUYER_CONFIRM_GOODS", "待收货"},
            {"WAIT_RATE", "待评价"}, {"TRADE_FINISHED", "已完成"}, {"TRADE_CLOSED", "已关闭"}};

    static BackendStub s;

    static void register(BackendStub stub) {
        s = stub;

        // ------------------------------------------------------------ catalogue
        s.on("category.itemCategory", r -> o("categorys", s.arr("categories")));
        s.on("Category/getCategories", r -> o("categorys", s.arr("categories")));
        s.on("GroupCategory/getGroupCategories", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : s.arr("categories")) {
                out.add(o("ShopGoodsCatId", str(c.getAsJsonObject(), "cat_id"), "ShopGoodsCatName", str(c.getAsJsonObject(), "cat_name")));
            }
            return out;
        });
        s.on("item.search", Catalog::search);
        s.on("Good/getShopGoods", r -> {
            r.p.put("shop_id", r.s("ShopId"));
            return search(r);
        });
        s.on("item.filterItems", r -> {
            JsonArray brands = new JsonArray();
            for (JsonObject it : filter(r.s("cat_id"), r.s("search_keywords"), "", "", "", "")) {
                JsonObject b = find(s.arr("brands"), "brand_id", str(it, "brand_id"));
                if (b != null && !brands.contains(b)) brands.add(b);
            }
            return o("brand", brands);
        });
        s.on("Disc/getAllBrands", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement b : s.arr("brands")) {
                out.add(o("BrandId", str(b.getAsJsonObject(), "brand_id"), "BrandName", str(b.getAsJsonObject(), "brand_name")));
            }
            return out;
        });
        s.on("Disc/getAreas", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("areas")) out.add(o("AreaId", str(e.getAsJsonObject(), "area_id"), "AreaName", str(e.getAsJsonObject(), "area_name")));
            return out;
        });
        s.on("item.detail", r -> {
            JsonObject it = item(r.s("item_id"));
            JsonObject v = summary(it);
            v.add("spec", specOf(it));
            for (String k : new String[]{"brand_id", "cat_id", "area_id", "images"}) v.add(k, copy(it.get(k)));
            v.addProperty("brand_name", str(find(s.arr("brands"), "brand_id", str(it, "brand_id")), "brand_name"));
            v.addProperty("is_selfshop", num(shop(str(it, "shop_id")), "is_selfshop"));
            v.addProperty("rate_count", ratesOf(str(it, "item_id"), false).size());
            return o("item", v, "shop", shopView(shop(str(it, "shop_id"))), "item_message", null);
        });
        s.on("item.desc", r -> {
            JsonObject it = item(r.s("item_id"));
            StringBuilder html = new StringBuilder("<p>" + str(it, "desc") + "</p>");
            for (JsonElement img : list(it, "images")) html.append("<img src=\"http://").append(r.host).append(img.getAsString()).append("\"/>");
            return o("wap_desc", html.toString(), "pc_desc", html.toString());
        });
        s.on("item.rate.list", r -> {
            List<JsonObject> rates = ratesOf(r.s("item_id"), r.s("rate_type").equals("4"));
            return page(rates, r.i("page_no", 1), r.i("page_size", 10));
        });
        s.on("Comment/getGoodComments", r -> {
            r.p.put("item_id", r.s("GoodsId"));
            return page(ratesOf(r.s("item_id"), false), 1, 100);
        });

        // ------------------------------------------------------------ pages and promotions
        s.on("theme.modules", r -> theme(r.s("tmpl")));
        s.on("promotion.activity.list", r -> {
            List<JsonObject> acts = new ArrayList<>();
            for (JsonElement e : s.arr("activities")) {
                JsonObject act = e.getAsJsonObject();
                boolean active = num(act, "start_time") <= now() && num(act, "end_time") > now();
                if (!r.s("status").equals("active") || active) acts.add(activityInfo(act));
            }
            return page(acts, r.i("page_no", 1), r.i("page_size", 10));
        });
        s.on("promotion.activity.detail", r -> {
            JsonObject act = need(s.arr("activities"), "activity_id", r.s("activity_id"), "活动");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : list(act, "items")) goods.add(activityGood(act, e.getAsJsonObject()));
            sort(goods, r.s("orderBy"));
            JsonObject out = page(goods, r.i("page_no", 1), r.i("page_size", 100));
            out.add("info", activityInfo(act));
            return out;
        });
        s.on("AppStart/getStartPages", r -> {
            JsonObject p = s.db.getAsJsonObject("startPages");
            return o("Start", sizes(str(p, "start")), "Ad", o("Img", sizes(str(p, "ad")), "Value", str(p, "adUrl"), "Title", str(p, "adTitle")));
        });
        s.on("Page/getDutyshopPage", r -> {
            JsonArray recorded = new JsonArray(), countries = new JsonArray(), goods = new JsonArray();
            for (JsonElement e : s.db.getAsJsonObject("freeTaxPage").getAsJsonArray("banners")) {
                recorded.add(o("BannerImges", e.getAsString(), "BannerUrl", ""));
            }
            for (JsonElement e : s.arr("areas")) {
                countries.add(o("CountryName", str(e.getAsJsonObject(), "area_name"), "CountryImges", str(e.getAsJsonObject(), "image")));
            }
            for (JsonElement e : s.arr("items")) {
                JsonObject it = e.getAsJsonObject();
                goods.add(o("GoodId", str(it, "item_id"), "GoodName", str(it, "title"), "GoodsPrice", str(it, "price"),
                        "GoodsMarketPrice", str(it, "mkt_price"), "GoodsImage", str(it, "image_default_id"), "ShopId", str(it, "shop_id")));
            }
            String cover = str(s.db.getAsJsonObject("freeTaxPage"), "cover");
            return o("Recorded", recorded, "CountryPage", countries, "Ad", o("AdImges", cover, "AdUrl", ""),
                    "Recommended", a(o("Imges", o("BannerImges", cover, "BannerUrl", ""), "Goods", goods)));
        });
        s.on("Good/getHomepagePart2Goods", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : s.arr("categories")) {
                JsonObject cat = c.getAsJsonObject();
                JsonArray imgs = new JsonArray();
                for (JsonObject it : filter(str(cat, "cat_id"), "", "", "", "", "")) {
                    imgs.add(o("NavTitle", str(it, "title"), "NavImg", str(it, "image_default_id"), "NavId", str(it, "item_id"), "NavType", "goods", "NavSort", ""));
                }
                out.add(o("Title", o("NavTitle", str(cat, "cat_name"), "NavImg", "", "NavId", str(cat, "cat_id"), "NavType", "keys", "NavSort", ""),
                        "List", a(o("Bannner", new JsonArray(), "Img", imgs))));
            }
            return out;
        });
        s.on("Article/getArticleCats", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("articleCats")) out.add(o("CatId", str(e.getAsJsonObject(), "cat_id"), "CatTitle", str(e.getAsJsonObject(), "title")));
            return out;
        });
        s.on("Article/getHelpArticles", r -> {
            List<JsonObject> arts = new ArrayList<>();
            for (JsonElement e : s.arr("articles")) {
                JsonObject art = e.getAsJsonObject();
                if (!str(art, "cat_id").equals(r.s("CatId"))) continue;
                arts.add(o("ArticleId", str(art, "article_id"), "ArticleTitle", str(art, "title"),
                        "ArticleUrl", str(art, "url"), "ArticleDesc", str(art, "content")));
            }
            return slice(arts, r.i("Page", 1), r.i("Limit", 10));
        });
        s.on("Keyword/getHotKeywords", r -> {
            List<JsonObject> kws = new ArrayList<>();
            for (JsonElement e : s.arr("hotKeywords")) kws.add(e.getAsJsonObject());
            kws.sort(Comparator.comparingInt(k -> -num(k, "SearchNums")));
            return slice(kws, 1, 10);
        });
        s.on("Keyword/getAssociativeSearch", r -> {
            String word = r.s("Word");
            JsonArray out = new JsonArray();
            if (word.isEmpty()) return out;
            for (JsonElement e : s.arr("items")) {
                String title = str(e.getAsJsonObject(), "title");
                if (title.contains(word) && out.size() < 10) out.add(o("Keyword", title, "SearchNums", ""));
            }
            return out;
        });

        // ------------------------------------------------------------ shops
        s.on("shop.index", r -> {
            JsonObject shop = shop(r.s("shop_id"));
            return o("shopdata", shopView(shop), "banner", copy(shop.get("banners")));
        });
        s.on("shop.basic", r -> shopView(shop(r.s("shop_id"))));
        s.on("Shop/getKeywordShops", r -> {
            int last = r.i("LastId", 0), limit = r.i("Limit", 20);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("shops")) {
                JsonObject shop = e.getAsJsonObject();
                if (num(shop, "shop_id") <= last || out.size() >= limit || !str(shop, "shop_name").contains(r.s("Keyword"))) continue;
                out.add(o("ShopId", str(shop, "shop_id"), "ShopName", str(shop, "shop_name"), "ShopLogo", str(shop, "shop_logo"),
                        "ShopSelfSupport", num(shop, "is_selfshop") == 1 ? "true" : "false", "ShopTel", str(shop, "mobile"),
                        "ShopAddress", str(shop, "address"), "ShopType", str(shop, "shoptype")));
            }
            return out;
        });
        s.on("Shop/getOneShop", r -> {
            JsonObject shop = shop(r.s("ShopId"));
            JsonObject u = r.userOrNull();
            String id = str(shop, "shop_id");
            int fans = 0;
            for (JsonElement e : s.arr("users")) if (list(e.getAsJsonObject(), "favShops").contains(BackendStub.el(num(shop, "shop_id")))) fans++;
            JsonArray banners = new JsonArray();
            for (JsonElement b : list(shop, "banners")) banners.add(o("Img", b.getAsString(), "Url", ""));
            return o("ShopId", id, "ShopName", str(shop, "shop_name"), "ShopLogo", str(shop, "shop_logo"),
                    "BackgroudImg", str(shop, "background"), "ShopSelfSupport", num(shop, "is_selfshop") == 1 ? "true" : "false",
                    "ShopType", str(shop, "shoptype"), "ShopTel", str(shop, "mobile"), "ShopAddress", str(shop, "address"),
                    "ShopCollect", String.valueOf(fans),
                    "ShopIsCollect", u != null && list(u, "favShops").contains(BackendStub.el(num(shop, "shop_id"))) ? "1" : "0",
                    "ShopGooodsAll", String.valueOf(filter("", "", "", id, "", "").size()),
                    "ShopGooodsHot", String.valueOf(filter("", "", "", id, "", "").size()),
                    "ShopGooodsNews", String.valueOf(filter("", "", "", id, "", "").size()), "ShopBanner", banners);
        });
        s.on("Good/getAreaSale", r -> {
            JsonObject it = item(r.s("CommonId"));
            return o("IsSale", store(it) > 0 ? "1" : "0", "DefaultPrice", str(shop(str(it, "shop_id")), "post_fee"), "weight", "0.5");
        });

        // ------------------------------------------------------------ cart and checkout
        s.on("cart.add", r -> {
            JsonObject u = r.user();
            JsonObject[] sku = sku(r.s("sku_id"));
            int qty = Math.max(1, r.i("quantity", 1));
            boolean fast = r.s("mode").equals("fastbuy");
            JsonArray cart = cartOf(u, r.s("mode"));
            JsonObject line = find(cart, "sku_id", str(sku[1], "sku_id"));
            if (fast && line == null) while (cart.size() > 0) cart.remove(0);
            int total = fast || line == null ? qty : num(line, "quantity") + qty;
            if (total > num(sku[1], "store")) throw new Refusal(5, "库存不足");
            if (line == null) {
                line = o("cart_id", s.nextId(), "sku_id", str(sku[1], "sku_id"), "item_id", str(sku[0], "item_id"),
                        "obj_type", "item", "selected_promotion", "0", "is_checked", 1);
                cart.add(line);
            }
            line.addProperty("quantity", total);
            return o("status", "success", "cart_id", str(line, "cart_id"));
        });
        s.on("Cart/readCart", r -> o("Goods", cartView(r.user(), "cart").get("cartlist"), "OverseasGoods", new JsonArray()));
        s.on("cart.get", r -> cartView(r.user(), r.s("mode")));
        s.on("cart.update", r -> {
            JsonObject u = r.user();
            JsonArray cart = cartOf(u, r.s("mode"));
            JsonArray changed = new JsonArray();
            for (JsonElement e : JsonParser.parseString(r.s("cart_params")).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                JsonObject line = need(cart, "cart_id", str(p, "cart_id"), "购物车商品");
                if (p.has("is_checked")) line.addProperty("is_checked", num(p, "is_checked") == 1 ? 1 : 0);
                int qty = num(p, "totalQuantity");
                if (qty > 0) {
                    if (qty > num(sku(str(line, "sku_id"))[1], "store")) throw new Refusal(5, "库存不足");
                    line.addProperty("quantity", qty);
                }
                changed.add(o("cart_id", str(line, "cart_id"), "is_checked", str(line, "is_checked"), "quantity", num(line, "quantity")));
            }
            return changed;
        });
        s.on("cart.del", r -> {
            JsonArray cart = cartOf(r.user(), r.s("mode"));
            for (String id : r.s("cart_id").split(",")) cart.remove(need(cart, "cart_id", id.trim(), "购物车商品"));
            return o("cart_id", r.s("cart_id"));
        });
        s.on("cart.checkout", r -> checkout(r.user(), r.s("mode")));
        s.on("Disc/getFreight", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : checkout(r.user(), "cart").getAsJsonObject("cartInfo").getAsJsonArray("resultCartData")) {
                JsonObject g = e.getAsJsonObject();
                out.add(o("ShopId", str(g, "shop_id"), "Const", dbl(shop(str(g, "shop_id")), "post_fee")));
            }
            return out;
        });
        s.on("promotion.coupon.use", r -> {
            JsonObject u = r.user();
            JsonObject c = need(list(u, "coupons"), "coupon_code", r.s("coupon_code"), "优惠券");
            if (!Members.couponState(c).equals("1")) throw new Refusal(6, "优惠券不可用");
            // The virtual order sends no mode: its own goods are checked when it is placed.
            if (!r.s("mode").isEmpty()) checkLimit(c, checkedLines(u, r.s("mode")));
            for (JsonElement e : list(u, "coupons")) {
                if (str(e.getAsJsonObject(), "shop_id").equals(str(c, "shop_id"))) e.getAsJsonObject().remove("applied_mode");
            }
            c.addProperty("applied_mode", r.s("mode"));
            return o("status", "success", "coupon_code", str(c, "coupon_code"), "shop_id", str(c, "shop_id"), "deduct_money", str(c, "price"));
        });
        s.on("promotion.coupon.cancel", r -> {
            for (JsonElement e : list(r.user(), "coupons")) {
                JsonObject c = e.getAsJsonObject();
                boolean match = str(c, "coupon_code").equals(r.s("coupon_code")) || ("," + r.s("shop_id") + ",").contains("," + str(c, "shop_id") + ",");
                if (match && str(c, "applied_mode").equals(r.s("mode").isEmpty() ? "cart" : r.s("mode"))) c.remove("applied_mode");
            }
            return o("status", "success");
        });

        // ------------------------------------------------------------ trades
        s.on("trade.create", r -> {
            JsonObject u = r.user();
            String mode = r.s("mode");
            if (!str(checkout(u, mode), "md5_cart_info").equals(r.s("md5_cart_info"))) throw new Refusal(7, "购物车已变化，请重新结算");
            JsonObject addr = find(list(u, "addresses"), "addr_id", r.s("addr_id"));
            if (addr == null) throw new Refusal(7, "请填写收货地址");
            List<JsonObject> lines = checkedLines(u, mode);
            JsonArray tids = createTrades(u, lines, mode, str(addr, "name"), str(addr, "mobile"),
                    str(addr, "area") + str(addr, "addr"), r.s("mark"));
            for (JsonObject line : lines) cartOf(u, mode).remove(line);
            // The red packet goes on the first trade, the card on each trade while it holds money.
            JsonObject card = find(list(u, "cards"), "id", r.s("voucher_id"));
            for (int i = 0; i < tids.size(); i++) {
                Members.applyWallet(u, find(s.arr("trades"), "tid", tids.get(i).getAsString()),
                        card != null && dbl(card, "money") > 0 ? r.s("voucher_id") : "", i == 0 ? r.s("rpt") : "");
            }
            return payment(u, tids);
        });
        s.on("payment.pay.create", r -> {
            JsonObject u = r.user();
            JsonArray tids = new JsonArray();
            for (String tid : r.s("tid").split(",")) {
                JsonObject t = trade(u, tid.trim());
                if (!str(t, "status").equals("WAIT_BUYER_PAY")) throw new Refusal(8, "订单不是待付款状态");
                tids.add(str(t, "tid"));
            }
            return payment(u, tids);
        });
        s.on("trade.list", r -> {
            JsonObject u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.arr("trades")) {
                JsonObject t = e.getAsJsonObject();
                if (num(t, "user_id") != num(u, "user_id")) continue;
                if (r.s("status").isEmpty() || str(t, "status").equals(r.s("status"))) out.add(tradeView(t));
            }
            out.sort(Comparator.comparingLong(t -> -t.get("created_time").getAsLong()));
            return page(out, r.i("page_no", 1), r.i("page_size", 10));
        });
        s.on("trade.get", r -> {
            JsonObject u = r.user();
            JsonObject t = find(s.arr("trades"), "tid", r.s("tid"));
            if (t == null) {  // a payment id stands for its first trade
                JsonObject pay = find(s.arr("payments"), "payment_id", r.s("tid"));
                if (pay != null) t = find(s.arr("trades"), "tid", pay.getAsJsonArray("tids").get(0).getAsString());
            }
            if (t == null || num(t, "user_id") != num(u, "user_id")) throw new Refusal(2, "订单不存在");
            return tradeView(t);
        });
        s.on("trade.cancel.reason.get", r -> o("list", s.arr("cancelReasons")));
        s.on("trade.cancel.create", r -> {
            JsonObject u = r.user();
            JsonObject t = trade(u, r.s("tid"));
            if (!str(t, "status").equals("WAIT_BUYER_PAY")) throw new Refusal(8, "只有待付款的订单可以取消");
            if (r.s("cancel_reason").isEmpty()) throw new Refusal(8, "请选择取消原因");
            closeTrade(u, t, r.s("cancel_reason"));
            return o("tid", o("tid", str(t, "tid"), "status", str(t, "status")));
        });
        s.on("trade.confirm", r -> {
            JsonObject t = trade(r.user(), r.s("tid"));
            if (!str(t, "status").equals("WAIT_BUYER_CONFIRM_GOODS")) throw new Refusal(8, "订单不是待收货状态");
            t.addProperty("status", "WAIT_RATE");
            t.addProperty("end_time", now());
            return o("status", "success");
        });
        s.on("logistics.get", r -> {
            JsonObject u = r.user();
            for (JsonElement e : s.arr("trades")) {
                JsonObject d = e.getAsJsonObject().getAsJsonObject("delivery");
                if (num(e.getAsJsonObject(), "user_id") == num(u, "user_id") && d != null && !str(d, "logi_no").isEmpty()
                        && str(d, "logi_no").equals(r.s("logi_no"))) {
                    JsonArray tracker = new JsonArray();
                    for (JsonElement st : list(d, "tracker")) {
                        tracker.add(o("acceptStation", str(st.getAsJsonObject(), "acceptStation"),
                                "acceptTime", date(st.getAsJsonObject().get("acceptTime").getAsLong())));
                    }
                    return o("logi_no", str(d, "logi_no"), "corp_code", str(d, "corp_code"), "logi_name", str(d, "logi_name"),
                            "tracker", tracker);
                }
            }
            throw new Refusal(2, "没有查到物流信息");
        });
        s.on("member.rate.add", r -> {
            JsonObject u = r.user();
            JsonObject t = trade(u, r.s("tid"));
            if (!str(t, "status").equals("WAIT_RATE")) throw new Refusal(8, "订单不是待评价状态");
            for (JsonElement e : JsonParser.parseString(r.s("rate_data")).getAsJsonArray()) {
                JsonObject rd = e.getAsJsonObject();
                JsonObject line = need(t.getAsJsonArray("orders"), "oid", str(rd, "oid"), "订单商品");
                if (str(rd, "content").isEmpty()) throw new Refusal(8, "请填写评价内容");
                JsonArray pics = new JsonArray();
                for (String pic : str(rd, "rate_pic").split(",")) if (!pic.trim().isEmpty()) pics.add(pic.trim());
                s.arr("reviews").add(o("rate_id", s.nextId(), "item_id", str(line, "item_id"), "user_name",
                        r.s("anony").equals("true") ? "匿名用户" : str(u, "username"), "result", str(rd, "result"),
                        "content", str(rd, "content"), "created_time", now(), "rate_pic", pics));
            }
            t.addProperty("status", "TRADE_FINISHED");
            return o("status", "success");
        });
        s.on("member.aftersales.apply", r -> {
            JsonObject u = r.user();
            JsonObject t = trade(u, r.s("tid"));
            if (str(t, "status").equals("WAIT_BUYER_PAY") || str(t, "status").equals("TRADE_CLOSED")) throw new Refusal(9, "该订单不能申请售后");
            JsonObject line = need(t.getAsJsonArray("orders"), "oid", r.s("oid"), "订单商品");
            if (r.s("aftersales_type").isEmpty()) throw new Refusal(9, "请选择售后类型");
            if (r.s("reason").isEmpty()) throw new Refusal(9, "请选择退款原因");
            if (find(s.arr("aftersales"), "oid", r.s("oid")) != null) throw new Refusal(9, "该商品已申请过售后");
            s.arr("aftersales").add(o("aftersales_bn", String.valueOf(s.nextId()), "user_id", num(u, "user_id"), "tid", str(t, "tid"),
                    "oid", r.s("oid"), "aftersales_type", r.s("aftersales_type"), "reason", r.s("reason"),
                    "description", r.s("description"), "evidence_pic", r.s("evidence_pic"), "created_time", now(), "status", "0"));
            line.addProperty("complaints_status", "WAIT_SELLER_AGREE");
            return o("status", "success");
        });
        s.on("member.aftersales.list", r -> {
            JsonObject u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.arr("aftersales")) {
                JsonObject as = e.getAsJsonObject();
                if (num(as, "user_id") != num(u, "user_id")) continue;
                JsonObject t = find(s.arr("trades"), "tid", str(as, "tid"));
                JsonObject line = find(t.getAsJsonArray("orders"), "oid", str(as, "oid"));
                JsonObject v = as.deepCopy();
                v.addProperty("shopname", str(shop(str(t, "shop_id")), "shop_name"));
                v.addProperty("status_desc", str(as, "status").equals("0") ? "待审核" : "已处理");
                v.addProperty("num", num(line, "num"));
                JsonObject sku = line.deepCopy();
                sku.addProperty("payment", money(dbl(line, "price") * num(line, "num")));
                v.add("sku", sku);
                out.add(v);
            }
            out.sort(Comparator.comparingLong(x -> -x.get("created_time").getAsLong()));
            return page(out, r.i("page_no", 1), r.i("page_size", 20));
        });

        // ------------------------------------------------------------ old order methods
        s.on("Order/addVirtualOrder", r -> {
            JsonObject u = r.user();
            JsonObject[] sku = sku(r.s("goods_id"));
            if (!r.s("buyer_phone").matches("1\\d{10}")) throw new Refusal(7, "请输入正确的手机号");
            JsonObject line = o("cart_id", 0, "sku_id", str(sku[1], "sku_id"), "item_id", str(sku[0], "item_id"),
                    "quantity", Math.max(1, r.i("goods_num", 1)));
            List<JsonObject> lines = new ArrayList<>();
            lines.add(line);
            JsonObject coupon = find(list(u, "coupons"), "coupon_code", r.s("coupons_id"));
            if (coupon == null) coupon = find(list(u, "coupons"), "coupon_code", r.s("voucher_id"));
            if (coupon != null) {
                checkLimit(coupon, lines);
                coupon.addProperty("applied_mode", "virtual");
            }
            JsonArray tids = createTrades(u, lines, "virtual", str(u, "username"), r.s("buyer_phone"), "", r.s("remarks"));
            JsonObject t = find(s.arr("trades"), "tid", tids.get(0).getAsString());
            Members.applyWallet(u, t, r.s("voucher_id"), r.s("rpt"));
            return o("uorder", str(payment(u, tids), "payment_id"));
        });
        s.on("Order/getOwnOrders", r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("trades")) {
                JsonObject t = e.getAsJsonObject();
                String code = "";  // 1 待付款, 2 待发货, 3 待收货, 4 已完成, 5 已取消
                for (int i = 0; i < STATUS.length; i++) if (STATUS[i][0].equals(str(t, "status"))) code = "123445".substring(i, i + 1);
                if (num(t, "user_id") != num(u, "user_id") || r.i("OrderStatus", 0) > 0 && !code.equals(r.s("OrderStatus"))) continue;
                JsonArray goods = new JsonArray();
                for (JsonElement l : t.getAsJsonArray("orders")) {
                    JsonObject line = l.getAsJsonObject();
                    goods.add(o("GoodId", str(line, "item_id"), "GoodName", str(line, "title"), "GoodsPrice", str(line, "price"),
                            "GoodsImage", str(line, "pic_path"), "PayGoodsCount", str(line, "num")));
                }
                out.add(o("OrderId", str(t, "tid"), "ShopId", str(t, "shop_id"), "ShopName", str(shop(str(t, "shop_id")), "shop_name"),
                        "OrderStatus", code, "OrderPaymentAmount", str(t, "payment"),
                        "OrderShippingFee", str(t, "post_fee"), "OrderGoods", goods));
            }
            return out;
        });
        s.on("Order/removeOrder", r -> {
            JsonObject t = trade(r.user(), r.s("OrderId"));
            String st = str(t, "status");
            if (!st.equals("TRADE_FINISHED") && !st.equals("TRADE_CLOSED")) throw new Refusal(8, "只能删除已完成或已关闭的订单");
            s.arr("trades").remove(t);
            return o("message", "删除成功", "msg", "删除成功");
        });
        s.on("Score/getMoreScoreGoods", r -> {
            int last = r.i("LastId", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("items")) {
                JsonObject it = e.getAsJsonObject();
                if (num(it, "point_price") <= 0 || num(it, "item_id") <= last || out.size() >= r.i("Limit", 20)) continue;
                out.add(o("id", str(it, "item_id"), "points_goods_id", str(it, "item_id"), "points_goods_name", str(it, "title"),
                        "points_goods_image", str(it, "image_default_id"), "points_goods_points", str(it, "point_price"),
                        "points_goods_price", str(it, "price"), "points_goods_storage", String.valueOf(store(it))));
            }
            return out;
        });
        s.on("Good/getScoreGoods", r -> s.handlers.get("Score/getMoreScoreGoods").handle(r));
        s.on("Score/getOwnOrders", r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("trades")) {
                JsonObject t = e.getAsJsonObject();
                if (num(t, "user_id") != num(u, "user_id") || num(t, "points_fee") <= 0) continue;
                JsonObject line = t.getAsJsonArray("orders").get(0).getAsJsonObject();
                out.add(o("id", str(t, "tid"), "points_order_rid", str(t, "tid"), "points_goods_name", str(line, "title"),
                        "points_goods_image", str(line, "pic_path"), "points_goods_points", str(t, "points_fee"),
                        "points_orderstate_label", statusDesc(str(t, "status")), "points_addtime", date(t.get("created_time").getAsLong()),
                        "points_goodinfo", o("points_goodsname", str(line, "title"), "points_goodspoints", str(t, "points_fee"),
                                "points_goodsnum", str(line, "num"), "points_goodsimage", str(line, "pic_path")),
                        "points_goodaddress", o("points_truename", str(t, "receiver_name"), "points_address", str(t, "receiver_address"),
                                "points_mobphone", str(t, "receiver_mobile"))));
            }
            return out;
        });
        s.on("Score/addScoreCart", r -> {
            JsonObject u = r.user();
            JsonObject[] sku = sku(r.s("points_goods_id"));
            List<JsonObject> lines = new ArrayList<>();
            lines.add(o("cart_id", 0, "sku_id", str(sku[1], "sku_id"), "item_id", str(sku[0], "item_id"), "quantity", 1));
            JsonArray tids = createTrades(u, lines, "points", r.s("receiver_name"), r.s("receiver_phone"), r.s("receiver_address"), r.s("remark"));
            return o("message", "兑换成功", "msg", "兑换成功", "OrderId", tids.get(0).getAsString());
        });
    }

    // ---------------------------------------------------------------- goods

    static JsonObject item(String id) {
        return need(s.arr("items"), "item_id", id, "商品");
    }

    static JsonObject shop(String id) {
        return need(s.arr("shops"), "shop_id", id, "店铺");
    }

    /** The item and SKU for a sku id; an item id stands for the item's first SKU. */
    static JsonObject[] sku(String id) {
        for (JsonElement e : s.arr("items")) {
            JsonObject sku = find(list(e.getAsJsonObject(), "skus"), "sku_id", id);
            if (sku != null) return new JsonObject[]{e.getAsJsonObject(), sku};
        }
        JsonObject it = find(s.arr("items"), "item_id", id);
        if (it == null || list(it, "skus").size() == 0) throw new Refusal(2, "商品不存在");
        return new JsonObject[]{it, list(it, "skus").get(0).getAsJsonObject()};
    }

    static String specInfo(JsonObject item, JsonObject sku) {
        StringBuilder sb = new StringBuilder();
        String[] ids = str(sku, "key").split("_");
        JsonArray specs = list(item, "specs");
        for (int i = 0; i < specs.size() && i < ids.length; i++) {
            JsonObject v = find(specs.get(i).getAsJsonObject().getAsJsonArray("spec_values"), "spec_value_id", ids[i]);
            if (v != null) sb.append(sb.length() > 0 ? " " : "").append(str(specs.get(i).getAsJsonObject(), "spec_name")).append("：").append(str(v, "spec_value"));
        }
        return sb.toString();
    }

    /** The spec groups, then each SKU as a flat {sku_id, price, store} under its "valueId_valueId" key. */
    static JsonElement specOf(JsonObject item) {
        if (list(item, "specs").size() == 0) return null;
        JsonObject skus = new JsonObject();
        for (JsonElement e : list(item, "skus")) {
            JsonObject sku = e.getAsJsonObject();
            skus.add(str(sku, "key"), o("sku_id", num(sku, "sku_id"), "price", str(sku, "price"), "store", num(sku, "store")));
        }
        return o("specs", copy(item.get("specs")), "specSku", skus);
    }

    static JsonObject summary(JsonObject it) {
        JsonObject v = o("item_id", num(it, "item_id"), "title", str(it, "title"), "image_default_id", str(it, "image_default_id"),
                "price", str(it, "price"), "mkt_price", str(it, "mkt_price"), "point_price", str(it, "point_price"),
                "shop_id", num(it, "shop_id"), "sold_quantity", num(it, "sold_quantity"), "list_time", num(it, "list_time"),
                "is_virtual", num(it, "is_virtual"), "store", store(it));
        String actPrice = activityPrice(str(it, "item_id"));
        v.add("activity", actPrice == null ? null : o("activity_price", actPrice));
        return v;
    }

    static int store(JsonObject it) {
        int n = 0;
        for (JsonElement sku : list(it, "skus")) n += num(sku.getAsJsonObject(), "store");
        return n;
    }

    static JsonObject shopView(JsonObject shop) {
        return o("shop_id", num(shop, "shop_id"), "shop_name", str(shop, "shop_name"), "shopname", str(shop, "shop_name"),
                "shop_logo", str(shop, "shop_logo"), "shoptype", str(shop, "shoptype"), "shop_type", str(shop, "shoptype"),
                "mobile", str(shop, "mobile"), "address", str(shop, "address"), "is_selfshop", num(shop, "is_selfshop"));
    }

    /** Goods matching a category (any level), keywords (all must appear), brand, shop, self-run flag and origin area. */
    static List<JsonObject> filter(String catId, String keywords, String brandId, String shopId, String self, String areaId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("items")) {
            JsonObject it = e.getAsJsonObject();
            String path = catPath(str(it, "cat_id"));
            if (!catId.isEmpty() && !("/" + path).contains("/" + catId + ":")) continue;
            if (!brandId.isEmpty() && !str(it, "brand_id").equals(brandId)) continue;
            if (!shopId.isEmpty() && !str(it, "shop_id").equals(shopId)) continue;
            if (!areaId.isEmpty() && !str(it, "area_id").equals(areaId)) continue;
            if (self.equals("1") && num(shop(str(it, "shop_id")), "is_selfshop") != 1) continue;
            String text = str(it, "title") + path + str(find(s.arr("brands"), "brand_id", str(it, "brand_id")), "brand_name")
                    + str(shop(str(it, "shop_id")), "shop_name");
            boolean all = true;
            for (String kw : keywords.split("[,，\\s]+")) if (!kw.isEmpty() && !text.contains(kw)) all = false;
            if (all) out.add(it);
        }
        return out;
    }

    /** "1:美妆/11:护肤/111:面霜/" for a third-level category id. */
    static String catPath(String catId) {
        for (JsonElement l1 : s.arr("categories")) {
            for (JsonElement l2 : list(l1.getAsJsonObject(), "lv2")) {
                for (JsonElement l3 : list(l2.getAsJsonObject(), "lv3")) {
                    if (str(l3.getAsJsonObject(), "cat_id").equals(catId)) {
                        return node(l1) + node(l2) + node(l3);
                    }
                }
            }
        }
        return "";
    }

    private static String node(JsonElement c) {
        return str(c.getAsJsonObject(), "cat_id") + ":" + str(c.getAsJsonObject(), "cat_name") + "/";
    }

    static JsonElement search(Req r) {
        String kw = r.s("search_keywords");
        if (!kw.isEmpty()) {
            for (String k : kw.split("[,，]")) {
                if (k.trim().isEmpty()) continue;
                JsonObject hot = find(s.arr("hotKeywords"), "Keyword", k.trim());
                if (hot == null) s.arr("hotKeywords").add(hot = o("Keyword", k.trim(), "SearchNums", 0));
                hot.addProperty("SearchNums", num(hot, "SearchNums") + 1);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : filter(r.s("cat_id"), kw, r.s("brand_id"), r.s("shop_id"), r.s("is_selfshop"), r.s("area_id"))) {
            JsonObject v = summary(it);
            v.addProperty("rate_count", ratesOf(str(it, "item_id"), false).size());
            out.add(v);
        }
        sort(out, r.s("orderBy"));
        return page(out, r.i("page_no", 1), r.i("page_size", 10));
    }

    static void sort(List<JsonObject> list, String orderBy) {
        String[] ob = orderBy.trim().split("\\s+");
        String field = ob[0];
        if (!field.equals("sold_quantity") && !field.equals("list_time") && !field.equals("price") && !field.equals("rate_count")
                && !field.equals("sales_count")) return;
        Comparator<JsonObject> c = Comparator.comparingDouble(x -> dbl(x, field));
        list.sort(ob.length > 1 && ob[1].equalsIgnoreCase("desc") ? c.reversed() : c);
    }

    /** {list, pagers:{total}, count} for one page. */
    static JsonObject page(List<JsonObject> all, int pageNo, int pageSize) {
        return o("list", slice(all, pageNo, pageSize), "pagers", o("total", all.size()), "count", all.size());
    }

    static JsonArray slice(List<JsonObject> all, int pageNo, int pageSize) {
        JsonArray out = new JsonArray();
        pageNo = Math.max(1, pageNo);
        pageSize = pageSize <= 0 ? 10 : pageSize;
        for (int i = (pageNo - 1) * pageSize; i < all.size() && i < pageNo * pageSize; i++) out.add(all.get(i));
        return out;
    }

    static List<JsonObject> ratesOf(String itemId, boolean withPics) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("reviews")) {
            JsonObject rv = e.getAsJsonObject();
            if (str(rv, "item_id").equals(itemId) && (!withPics || list(rv, "rate_pic").size() > 0)) out.add(rv);
        }
        out.sort(Comparator.comparingLong(x -> -x.get("created_time").getAsLong()));
        return out;
    }

    static JsonObject sizes(String img) {
        return o("w640h960", img, "w640h1136", img, "w750h1334", img, "w720h1280", img, "w1080h1920", img, "w1242h2208", img);
    }

    // ---------------------------------------------------------------- activities and page modules

    static String activityPrice(String itemId) {
        for (JsonElement e : s.arr("activities")) {
            JsonObject act = e.getAsJsonObject();
            JsonObject ai = find(list(act, "items"), "item_id", itemId);
            if (ai != null && num(act, "start_time") <= now() && num(act, "end_time") > now()) return str(ai, "activity_price");
        }
        return null;
    }

    static JsonObject activityInfo(JsonObject act) {
        return o("activity_id", num(act, "activity_id"), "activity_name", str(act, "activity_name"), "type", str(act, "type"),
                "slide_images", str(act, "slide_images"), "start_time", num(act, "start_time"), "end_time", num(act, "end_time"));
    }

    static JsonObject activityGood(JsonObject act, JsonObject ai) {
        JsonObject it = item(str(ai, "item_id"));
        int total = Math.max(1, num(ai, "total"));
        return o("activity_id", num(act, "activity_id"), "item_id", num(it, "item_id"), "title", str(it, "title"),
                "activity_price", str(ai, "activity_price"), "price", str(it, "price"), "item_default_image", str(it, "image_default_id"),
                "buy_limit", total, "sales_count", num(ai, "sales_count"),
                "sale_scale", String.valueOf(Math.max(0, (total - num(ai, "sales_count")) * 100 / total)),
                "start_time", num(act, "start_time"), "end_time", num(act, "end_time"));
    }

    /** theme.modules: seeded modules, with activity widgets, group-buys, flash sales and country pages built from state. */
    static JsonElement theme(String tmpl) {
        JsonArray modules = new JsonArray();
        JsonObject theme = s.db.getAsJsonObject("themes").getAsJsonObject(tmpl);
        JsonObject area = find(s.arr("areas"), "area_name", tmpl);
        if (theme != null) {
            for (JsonElement e : theme.getAsJsonArray("modules")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                if (str(m, "widget").equals("activity")) {
                    JsonObject act = need(s.arr("activities"), "activity_id", str(m, "activity_id"), "活动");
                    JsonObject goods = new JsonObject();
                    for (JsonElement ai : list(act, "items")) {
                        goods.add(str(ai.getAsJsonObject(), "item_id"), o("linktype", "activitygood", "info", activityGood(act, ai.getAsJsonObject())));
                    }
                    m.add("params", o("goods", goods));
                    m.add("activity_info", activityInfo(act));
                }
                modules.add(m);
            }
        } else if (tmpl.equals("groupActivity") || tmpl.equals("timeActivity")) {
            JsonObject params = new JsonObject(), group = new JsonObject();
            for (JsonElement e : s.arr("activities")) {
                JsonObject act = e.getAsJsonObject();
                if (num(act, "end_time") <= now()) continue;
                for (JsonElement ai : list(act, "items")) {
                    JsonObject g = activityGood(act, ai.getAsJsonObject());
                    if (str(act, "type").equals("group")) group.add(str(act, "activity_id") + "_" + str(g, "item_id"), o("info", g));
                    if (str(act, "type").equals("flash")) list(params, str(act, "activity_name")).add(g);
                }
            }
            if (tmpl.equals("groupActivity")) params.add("data", group);
            modules.add(o("widget", tmpl.equals("groupActivity") ? "group" : "time", "params", params));
        } else if (area != null) {
            // A country page: one section of that origin's goods.
            JsonObject pic = new JsonObject();
            for (JsonObject it : filter("", "", "", "", "", str(area, "area_id"))) {
                pic.add(str(it, "item_id"), o("id", str(it, "item_id"), "linktype", "item"));
            }
            modules.add(o("widget", "goods", "params", o("pic_url", str(area, "banner"), "z_name", tmpl, "e_name", str(area, "e_name"), "pic", pic)));
        } else {
            throw new Refusal(2, "页面模板不存在");
        }
        JsonArray goods = new JsonArray();
        for (JsonElement e : s.arr("items")) goods.add(summary(e.getAsJsonObject()));
        return o("modules", modules, "goods", goods);
    }

    // ---------------------------------------------------------------- cart

    static JsonArray cartOf(JsonObject u, String mode) {
        return list(u, mode.equals("fastbuy") ? "fastbuy" : "cart");
    }

    static List<JsonObject> checkedLines(JsonObject u, String mode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : cartOf(u, mode)) if (num(e.getAsJsonObject(), "is_checked") == 1) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject lineView(JsonObject line) {
        JsonObject[] sku = sku(str(line, "sku_id"));
        int qty = num(line, "quantity");
        return o("cart_id", str(line, "cart_id"), "is_checked", String.valueOf(num(line, "is_checked")),
                "selected_promotion", str(line, "selected_promotion"), "quantity", qty, "obj_type", "item",
                "sku_id", str(sku[1], "sku_id"), "item_id", str(sku[0], "item_id"), "title", str(sku[0], "title"),
                "image_default_id", str(sku[0], "image_default_id"), "spec_info", specInfo(sku[0], sku[1]), "store", num(sku[1], "store"),
                "price", o("price", str(sku[1], "price"), "total_price", money(dbl(sku[1], "price") * qty)));
    }

    static JsonObject cartView(JsonObject u, String mode) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        int number = 0;
        double total = 0;
        for (JsonElement e : cartOf(u, mode)) {
            JsonObject line = lineView(e.getAsJsonObject());
            String shopId = str(sku(str(line, "sku_id"))[0], "shop_id");
            JsonObject block = shops.get(shopId);
            if (block == null) {
                JsonObject shop = shop(shopId);
                block = o("shop_id", num(shop, "shop_id"), "shop_name", str(shop, "shop_name"), "cartCount", o("total_fee", "0.00", "itemnum", 0),
                        "promotion_cartitems", a(o("promotion_id", 0, "cartitemlist", new JsonArray())));
                shops.put(shopId, block);
            }
            block.getAsJsonArray("promotion_cartitems").get(0).getAsJsonObject().getAsJsonArray("cartitemlist").add(line);
            if (str(line, "is_checked").equals("1")) {
                JsonObject cc = block.getAsJsonObject("cartCount");
                double fee = dbl(line.getAsJsonObject("price"), "total_price");
                cc.addProperty("total_fee", money(dbl(cc, "total_fee") + fee));
                cc.addProperty("itemnum", num(cc, "itemnum") + num(line, "quantity"));
                total += fee;
                number += num(line, "quantity");
            }
        }
        JsonArray cartlist = new JsonArray();
        shops.values().forEach(cartlist::add);
        return o("cartlist", cartlist, "totalCart", o("number", number, "totalPrice", money(total), "total_fee", money(total)));
    }

    static JsonObject checkout(JsonObject u, String mode) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        double goods = 0, post = 0, discount = 0;
        StringBuilder sig = new StringBuilder(str(u, "user_id") + mode);
        for (JsonObject line : checkedLines(u, mode)) {
            JsonObject[] sku = sku(str(line, "sku_id"));
            String shopId = str(sku[0], "shop_id");
            JsonObject g = groups.get(shopId);
            if (g == null) {
                JsonObject shop = shop(shopId);
                g = o("shop_id", shopId, "shop_name", str(shop, "shop_name"), "shipping", o("shipping_type", "express"),
                        "totalItem", 0, "items", new JsonArray());
                groups.put(shopId, g);
                post += dbl(shop, "post_fee");
            }
            JsonObject it = lineView(line);
            it.addProperty("is_checked", 1);
            g.getAsJsonArray("items").add(it);
            g.addProperty("totalItem", num(g, "totalItem") + num(line, "quantity"));
            goods += dbl(sku[1], "price") * num(line, "quantity");
            sig.append('|').append(str(sku[1], "sku_id")).append(':').append(num(line, "quantity"));
        }
        for (JsonElement e : list(u, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "applied_mode").equals(mode) && groups.containsKey(str(c, "shop_id"))) discount += dbl(c, "price");
        }
        JsonArray data = new JsonArray();
        groups.values().forEach(data::add);
        JsonObject addr = null;
        for (JsonElement e : list(u, "addresses")) if (num(e.getAsJsonObject(), "def_addr") == 1) addr = e.getAsJsonObject();
        if (addr == null && list(u, "addresses").size() > 0) addr = list(u, "addresses").get(0).getAsJsonObject();
        JsonObject defAddr = addr == null ? null : o("addr_id", num(addr, "addr_id"), "name", str(addr, "name"), "mobile", str(addr, "mobile"),
                "area", str(addr, "area"), "area_id", str(addr, "region_id"), "addr", str(addr, "addr"), "user_id", num(u, "user_id"));
        return o("cartInfo", o("resultCartData", data),
                "total", o("allPostfee", money(post), "allCostFee", money(Math.max(0, goods + post - discount)),
                        "allGoodsFee", money(goods), "discount_fee", money(discount)),
                "md5_cart_info", BackendStub.md5(sig.toString()), "payType", o("pay_type", "online"), "default_address", defAddr);
    }

    // ---------------------------------------------------------------- trades

    static String statusDesc(String status) {
        for (String[] st : STATUS) if (st[0].equals(status)) return st[1];
        return status;
    }

    static JsonObject trade(JsonObject u, String tid) {
        JsonObject t = find(s.arr("trades"), "tid", tid);
        if (t == null || num(t, "user_id") != num(u, "user_id")) throw new Refusal(2, "订单不存在");
        return t;
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    /** Completes seeded order lines from the catalogue and works out the fees. */
    static void fillTrade(JsonObject t) {
        double total = 0;
        for (JsonElement e : t.getAsJsonArray("orders")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject[] sku = sku(str(line, "sku_id"));
            if (!line.has("oid")) line.addProperty("oid", String.valueOf(s.nextId()));
            line.addProperty("item_id", str(sku[0], "item_id"));
            line.addProperty("sku_id", str(sku[1], "sku_id"));
            line.addProperty("title", str(sku[0], "title"));
            line.addProperty("pic_path", str(sku[0], "image_default_id"));
            if (!line.has("price")) line.addProperty("price", str(sku[1], "price"));
            line.addProperty("spec_nature_info", specInfo(sku[0], sku[1]));
            if (!line.has("complaints_status")) line.addProperty("complaints_status", "NOT_COMPLAINTS");
            total += dbl(line, "price") * num(line, "num");
        }
        if (!t.has("post_fee")) t.addProperty("post_fee", str(shop(str(t, "shop_id")), "post_fee"));
        t.addProperty("total_fee", money(total));
        for (String k : new String[]{"discount_fee", "hongbao_fee", "card_fee"}) if (!t.has(k)) t.addProperty(k, "0.00");
        if (!t.has("points_fee")) t.addProperty("points_fee", "0");
        t.addProperty("payment", money(Math.max(0, total + dbl(t, "post_fee") - dbl(t, "discount_fee") - dbl(t, "hongbao_fee") - dbl(t, "card_fee"))));
        if (!t.has("delivery")) t.add("delivery", o("corp_code", "", "logi_no", "", "logi_name", "", "tracker", new JsonArray()));
    }

    /** One trade per shop from the given lines: stock taken, shop coupon applied, points deducted. */
    static JsonArray createTrades(JsonObject u, List<JsonObject> lines, String mode, String name, String mobile, String address, String mark) {
        if (lines.isEmpty()) throw new Refusal(7, "请选择购买的商品");
        Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
        int points = 0;
        for (JsonObject line : lines) {
            JsonObject[] sku = sku(str(line, "sku_id"));
            if (num(line, "quantity") > num(sku[1], "store")) throw new Refusal(5, str(sku[0], "title") + " 库存不足");
            points += num(sku[0], "point_price") * num(line, "quantity");
            byShop.computeIfAbsent(str(sku[0], "shop_id"), k -> new ArrayList<>()).add(line);
        }
        if (points > num(u, "point")) throw new Refusal(7, "积分不足");
        u.addProperty("point", num(u, "point") - points);
        JsonArray tids = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> en : byShop.entrySet()) {
            JsonArray orders = new JsonArray();
            int tradePoints = 0;
            boolean virtual = false;
            for (JsonObject line : en.getValue()) {
                JsonObject[] sku = sku(str(line, "sku_id"));
                sku[1].addProperty("store", num(sku[1], "store") - num(line, "quantity"));
                sku[0].addProperty("sold_quantity", num(sku[0], "sold_quantity") + num(line, "quantity"));
                tradePoints += num(sku[0], "point_price") * num(line, "quantity");
                virtual |= num(sku[0], "is_virtual") == 1;
                orders.add(o("sku_id", str(sku[1], "sku_id"), "num", num(line, "quantity"), "price", str(sku[1], "price")));
            }
            String tid = new SimpleDateFormat("yyyyMMdd").format(new Date()) + s.nextId();
            JsonObject t = o("tid", tid, "user_id", num(u, "user_id"), "shop_id", num(shop(en.getKey()), "shop_id"), "status", "WAIT_BUYER_PAY",
                    "created_time", now(), "receiver_name", name, "receiver_mobile", mobile, "receiver_address", address, "mark", mark,
                    "pay_type", "online", "points_fee", String.valueOf(tradePoints), "is_virtual", virtual ? 1 : 0, "orders", orders);
            for (JsonElement e : list(u, "coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "applied_mode").equals(mode) && str(c, "shop_id").equals(en.getKey())) {
                    t.addProperty("discount_fee", str(c, "price"));
                    t.addProperty("coupon_code", str(c, "coupon_code"));
                    c.addProperty("used_tid", tid);
                    c.remove("applied_mode");
                }
            }
            fillTrade(t);
            s.arr("trades").add(t);
            tids.add(tid);
            list(u, "messages").add(o("id", s.nextId(), "title", "订单已提交", "content", "您的订单" + tid + "已提交，请尽快付款。", "time", now()));
        }
        return tids;
    }

    /** A coupon asks its shop's goods among the lines to reach its limit. */
    static void checkLimit(JsonObject c, List<JsonObject> lines) {
        double sum = 0;
        for (JsonObject line : lines) {
            JsonObject[] sku = sku(str(line, "sku_id"));
            if (str(sku[0], "shop_id").equals(str(c, "shop_id"))) sum += dbl(sku[1], "price") * num(line, "quantity");
        }
        if (sum < dbl(c, "limit_money")) throw new Refusal(6, "未满" + str(c, "limit_money") + "元，不能使用该优惠券");
    }

    static JsonObject payment(JsonObject u, JsonArray tids) {
        double money = 0;
        for (JsonElement tid : tids) money += dbl(find(s.arr("trades"), "tid", tid.getAsString()), "payment");
        String id = String.valueOf(System.currentTimeMillis()) + s.nextId();
        s.arr("payments").add(o("payment_id", id, "user_id", num(u, "user_id"), "tids", tids, "money", money(money), "status", "ready"));
        return o("payment_id", id, "payment_type", "online", "money", money(money), "tids", tids);
    }

    static void closeTrade(JsonObject u, JsonObject t, String reason) {
        for (JsonElement e : t.getAsJsonArray("orders")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject[] sku = sku(str(line, "sku_id"));
            sku[1].addProperty("store", num(sku[1], "store") + num(line, "num"));
        }
        for (JsonElement e : list(u, "coupons")) if (str(e.getAsJsonObject(), "used_tid").equals(str(t, "tid"))) e.getAsJsonObject().remove("used_tid");
        for (JsonElement e : list(u, "hongbao")) if (str(e.getAsJsonObject(), "used_tid").equals(str(t, "tid"))) e.getAsJsonObject().remove("used_tid");
        JsonObject card = find(list(u, "cards"), "id", str(t, "card_id"));
        if (card != null) card.addProperty("money", money(dbl(card, "money") + dbl(t, "card_fee")));
        u.addProperty("point", num(u, "point") + num(t, "points_fee"));
        t.addProperty("status", "TRADE_CLOSED");
        t.addProperty("cancel_reason", reason);
    }

    static JsonObject tradeView(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.addProperty("status_desc", statusDesc(str(t, "status")));
        v.addProperty("shopname", str(shop(str(t, "shop_id")), "shop_name"));
        v.add("order", copy(t.get("orders")));
        v.addProperty("created_time", t.get("created_time").getAsLong());
        v.addProperty("complaints_status", str(t.getAsJsonArray("orders").get(0).getAsJsonObject(), "complaints_status"));
        v.getAsJsonObject("delivery").remove("tracker");
        return v;
    }
}
