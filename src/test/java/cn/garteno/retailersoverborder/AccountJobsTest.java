/*
 * Drives the account screens end to end under Robolectric against the test backend: log in,
 * registration with an SMS code, password reset, the Mine page's counts and links, profile edits,
 * the avatar, and real-name records. Each test works the screens through clicks and typed text. It
 * waits on toasts or finishing screens and answers started activities by hand with receiveResult.
 * DeviceMediaStore is registered so that a camera request can get a file URI back.
 */
package cn.garteno.retailersoverborder;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;

import cn.garteno.retailersoverborder.activity.HelpClassActivity;
import cn.garteno.retailersoverborder.activity.ModiRealNameActivity;
import cn.garteno.retailersoverborder.activity.PrivacyActivity;
import cn.garteno.retailersoverborder.activity.SetUpActivity;
import cn.garteno.retailersoverborder.activity.accout.AccoutManagerActivity;
import cn.garteno.retailersoverborder.activity.accout.AddRealNameActivity;
import cn.garteno.retailersoverborder.activity.accout.ChangeNameActivity;
import cn.garteno.retailersoverborder.activity.accout.RealIdentificationActivity;
import cn.garteno.retailersoverborder.activity.home.InformationActivity;
import cn.garteno.retailersoverborder.activity.integral.IntegralActivity;
import cn.garteno.retailersoverborder.activity.integral.MyIntegralActivity;
import cn.garteno.retailersoverborder.activity.login.ForgetPassActivity;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.activity.login.RegisterActivity;
import cn.garteno.retailersoverborder.activity.login.ResetPassActivity;
import cn.garteno.retailersoverborder.activity.mine.CouponActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCardActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCollectActivity;
import cn.garteno.retailersoverborder.activity.mine.MyRedPacketAc;
import cn.garteno.retailersoverborder.activity.more.MoreActivity;
import cn.garteno.retailersoverborder.activity.order.DrawbackActivity;
import cn.garteno.retailersoverborder.activity.order.MyOrderActivity;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.bottomview.BottomView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: log in, register, forgot password, the Mine page, profile, real name. */
public class AccountJobsTest extends AppTest {
    /**
     * The reset test changes the password through this number and then logs in as ACCOUNT, so the
     * two must name the same account.
     */
    private static final String MOBILE = "13800138000";

    @Test
    public void loginStoresTokenAndCloses() {
        login();
        assertTrue(loggedIn());
        assertEquals("登录成功", lastToast());
    }

    @Test
    public void loginRefusalsShowTheirMessage() {
        LoginActivity login = start(LoginActivity.class);
        // The first click is made with the phone field empty, so the first refusal is for a
        // missing name.
        click(login, R.id.btn_login);
        assertEquals("请输入手机号码或用户名", lastToast());
        // "ab!" is too short and has a symbol, so it breaks the 4-20 letters-or-digits rule. The
        // check happens on the spot, hence no wait.
        type(login, R.id.edt_phone, "ab!");
        click(login, R.id.btn_login);
        assertEquals("用户名由4-20个字符，由英文或数字组成", lastToast());
        type(login, R.id.edt_phone, ACCOUNT);
        type(login, R.id.edt_pass, "wrong1");
        click(login, R.id.btn_login);
        // The wrong-password answer arrives asynchronously, so this waits. Afterwards the screen
        // must still be open and no login stored.
        waitFor("refusal", () -> "账号或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertFalse(loggedIn());
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_register);
        RegisterActivity reg = next(login, RegisterActivity.class);
        String phone = "13900139000";
        type(reg, R.id.edt_phone, phone);
        click(reg, R.id.btn_get_code);
        waitFor("code sent", () -> "发送成功".equals(lastToast()));
        // Advancing the main looper by one second lets the countdown's first tick relabel the
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("60秒后重发", ((TextView) reg.findViewById(R.id.btn_get_code)).getText().toString());
        // backend.lastSmsCode reads the code sent to that number, as the user would read it from
        // the SMS.
        type(reg, R.id.edt_code, backend.lastSmsCode(phone));
        type(reg, R.id.edt_pass, "abc123");
        type(reg, R.id.edt_pass_again, "abc123");
        // Every field is valid, so the only refusal left is the unticked privacy box.
        click(reg, R.id.btn_register);
        assertEquals("请勾选用户隐私协议", lastToast());
        ((CheckBox) reg.findViewById(R.id.cb_checkbox)).setChecked(true);
        click(reg, R.id.btn_register);
        waitFor("registered", reg::isFinishing);
        assertEquals("注册成功", lastToast());
        // Registering does not log in, so the explicit login below must succeed with the new
        // password.
        assertFalse(loggedIn());
        login(phone, "abc123");
        assertTrue(loggedIn());

        // The register screen is finishing but its views still take clicks, so the agreement link
        // is tested last. The agreement text fills in later, hence the wait for non-empty text.
        click(reg, R.id.tv_see_agreement);
        PrivacyActivity privacy = next(reg, PrivacyActivity.class);
        TextView text = privacy.findViewById(R.id.tv_privacy);
        waitFor("agreement", () -> text.getText().length() > 0);
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_forget_pass);
        ForgetPassActivity forget = next(login, ForgetPassActivity.class);
        type(forget, R.id.edt_phone, MOBILE);
        click(forget, R.id.btn_get_code);
        waitFor("code sent", () -> "发送成功".equals(lastToast()));
        // Picks a code that cannot match, which makes the refusal certain: if the sent code is
        // 000000 it types 111111, otherwise it types 000000.
        type(forget, R.id.edt_code, "000000".equals(backend.lastSmsCode(MOBILE)) ? "111111" : "000000");
        click(forget, R.id.btn_next_step);
        waitFor("wrong code refused", () -> "验证码错误".equals(lastToast()));
        type(forget, R.id.edt_code, backend.lastSmsCode(MOBILE));
        click(forget, R.id.btn_next_step);
        // The reset screen starts only after the code is accepted, so this polls for a started
        // activity before next takes it.
        waitFor("reset screen", () -> shadowOf(forget).peekNextStartedActivity() != null);
        ResetPassActivity reset = next(forget, ResetPassActivity.class);
        type(reset, R.id.edt_pass, "newpass1");
        type(reset, R.id.edt_pass_again, "newpass2");
        click(reset, R.id.btn_confirm);
        // The mismatch is caught locally and reported at once, with no wait.
        assertEquals("两次输入的密码不一致", lastToast());
        type(reset, R.id.edt_pass_again, "newpass1");
        click(reset, R.id.btn_confirm);
        waitFor("reset", () -> "密码修改成功".equals(lastToast()));
        // A successful reset goes back to the login screen. Logging in with the new password
        // proves it was saved.
        next(reset, LoginActivity.class);
        login(ACCOUNT, "newpass1");
        assertTrue(loggedIn());
    }

    @Test
    public void minePageShowsCountsAndOpensEachEntry() {
        login();
        MainActivity main = openMine();
        // Both waits must pass before the plain assertions below, which assume the profile is
        // already on screen.
        waitFor("profile", () -> "1200".equals(text(main, R.id.tvjifen)));
        waitFor("favourites", () -> "3".equals(text(main, R.id.tvshouc)));
        assertEquals(ACCOUNT, text(main, R.id.tvusername));
        assertEquals("1", text(main, R.id.tvkaquan));
        // The coupon and red-packet counts are only checked to be digits, not a particular value.
        assertTrue(text(main, R.id.tv_youhuiquan).matches("\\d+"));
        assertTrue(text(main, R.id.tvred).matches("\\d+"));
        // Each row pairs a clickable view with the screen it must open. Setup is reachable from
        // both rl_setup and ivset.
        Object[][] entries = {
                {R.id.ll_help, HelpClassActivity.class}, {R.id.ll_accout, AccoutManagerActivity.class},
                {R.id.rl_setup, SetUpActivity.class}, {R.id.ivset, SetUpActivity.class},
                {R.id.ll_integral, IntegralActivity.class}, {R.id.ll_more, MoreActivity.class},
                {R.id.ll_myintegral, MyIntegralActivity.class}, {R.id.ll_redpacket, MyRedPacketAc.class},
                {R.id.ll_coupon, CouponActivity.class}, {R.id.ll_card, MyCardActivity.class},
                {R.id.ll_tuikuan, DrawbackActivity.class}, {R.id.ll_mycollect, MyCollectActivity.class},
                {R.id.ivmessage, InformationActivity.class}};
        // getNextStartedActivity takes the oldest started intent. Each click must therefore start
        // exactly one screen, or later rows are compared against the wrong intent.
        for (Object[] entry : entries) {
            click(main, (Integer) entry[0]);
            assertStarted(main, (Class<?>) entry[1]);
        }
        // Clicked again after the table so the extras can be read. The points and favourites
        // counts shown above travel as string extras.
        click(main, R.id.ll_myintegral);
        assertEquals("1200", shadowOf(main).getNextStartedActivity().getStringExtra("jifen"));
        click(main, R.id.ll_mycollect);
        assertEquals("3", shadowOf(main).getNextStartedActivity().getStringExtra("number"));
        int[] orders = {R.id.ll_order, R.id.ll_oder1, R.id.ll_oder2, R.id.ll_oder3, R.id.ll_oder4};
        // The order entries open the same screen with their index as position: ll_order gives 0,
        // and ll_oder4 gives 4.
        for (int i = 0; i < orders.length; i++) {
            click(main, orders[i]);
            Intent intent = assertStarted(main, MyOrderActivity.class);
            assertEquals(i, intent.getIntExtra("position", -1));
        }

        // an account with no grade of its own gets the default one
        login("test02", PASSWORD);
        // A fresh MainActivity loads the profile for the new login, and the name check proves that
        // the second account's page fills in.
        MainActivity other = openMine();
        waitFor("second account", () -> "test02".equals(text(other, R.id.tvusername)));
    }

    @Test
    public void profileChangesNamesSexAndBirthday() {
        login();
        MainActivity main = openMine();
        waitFor("profile", () -> ACCOUNT.equals(text(main, R.id.tvusername)));
        click(main, R.id.ll_accout);
        AccoutManagerActivity account = next(main, AccoutManagerActivity.class);
        // The sex text is the field waited on. The other fields are asserted once it shows.
        waitFor("basic info", () -> "男".equals(text(account, R.id.tv_sex)));
        assertEquals("小商", text(account, R.id.tv_username));
        assertEquals(ACCOUNT, text(account, R.id.tv_usernnikeame));
        assertEquals("1990-05-20", text(account, R.id.tv_birth));

        // ll_name edits the value shown in tv_username, and ll_nickname edits the one in
        // tv_usernnikeame, as the assertions below confirm.
        click(account, R.id.ll_name);
        ChangeNameActivity nick = next(account, ChangeNameActivity.class);
        type(nick, R.id.et_content, "shop8");
        clickTitleRight(nick);
        waitFor("nickname saved", nick::isFinishing);
        // The nickname save finishes with result code 1002. receiveResult then hands that code and
        // the result intent to the account screen as its activity result.
        assertEquals(1002, shadowOf(nick).getResultCode());
        shadowOf(account).receiveResult(nick.getIntent(), 1002, shadowOf(nick).getResultIntent());
        assertEquals("shop8", text(account, R.id.tv_username));

        click(account, R.id.ll_nickname);
        ChangeNameActivity user = next(account, ChangeNameActivity.class);
        // "a!" breaks the username rule, so the screen stays open and shows the rule.
        type(user, R.id.et_content, "a!");
        clickTitleRight(user);
        assertEquals("用户名由4-20个字符，由英文或数字组成", lastToast());
        type(user, R.id.et_content, "newname01");
        clickTitleRight(user);
        waitFor("username saved", user::isFinishing);
        shadowOf(account).receiveResult(user.getIntent(), shadowOf(user).getResultCode(),
                shadowOf(user).getResultIntent());
        assertEquals("newname01", text(account, R.id.tv_usernnikeame));
        // Changing the username leaves the earlier nickname untouched.
        assertEquals("shop8", text(account, R.id.tv_username));

        click(account, R.id.ll_sex);
        // The sex dialog offers choices. tv_girls saves the option that later shows as 女.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_girls).performClick();
        waitFor("sex saved", () -> "修改成功".equals(lastToast()));
        // Clears the toasts so that the next wait cannot be satisfied by this same 修改成功.
        ShadowToast.reset();

        click(account, R.id.ll_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is March and the field reads 1991-03-04.
        picker.updateDate(1991, 2, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("birthday saved", () -> "修改成功".equals(lastToast()));
        // Runs the pending main-looper work so that both fields show their saved values.
        settle();
        assertEquals("1991-03-04", text(account, R.id.tv_birth));
        assertEquals("女", text(account, R.id.tv_sex));
        // 86,400,000 ms is one day, so this passes tomorrow's date straight to onTimeSelect. The
        // date is refused and the field keeps 1991-03-04.
        account.onTimeSelect(new Date(System.currentTimeMillis() + 86400000L));
        assertEquals("选择的日期不能大于当前日期", lastToast());
        assertEquals("1991-03-04", text(account, R.id.tv_birth));
    }

    @Test
    public void avatarPickedCroppedAndUploaded() {
        login();
        AccoutManagerActivity account = start(AccoutManagerActivity.class);
        // Opens the avatar dialog. tv_photo chooses the gallery, which must start an ACTION_PICK.
        click(account, R.id.ll_edit_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        Intent pick = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick with a media content URI, after which the app asks for a crop of it.
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // The crop result carries a 300 by 300 bitmap in the data extra, and saving it must end in
        // the success toast.
        shadowOf(account).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        waitFor("avatar saved", () -> "修改成功".equals(lastToast()));
        // Reopening Mine reloads the profile. After that, the stored grade logo must be an http
        // address.
        MainActivity main = openMine();
        waitFor("profile", () -> ACCOUNT.equals(text(main, R.id.tvusername)));
        assertTrue(UserinfoUtils.getMessageModel().getGradeInfo().getGrade_logo().startsWith("http"));
    }

    @Test
    public void realNameAddedThenModifiedWithBothPhotos() throws Exception {
        login();
        AccoutManagerActivity account = start(AccoutManagerActivity.class);
        click(account, R.id.ll_realname);
        // Built through a controller from the started intent so that its lifecycle can be replayed
        // later to reload the record.
        ActivityController<RealIdentificationActivity> real = Robolectric.buildActivity(RealIdentificationActivity.class,
                shadowOf(account).getNextStartedActivity()).setup();
        // With no record yet, the title offers 添加 (add). After saving, it offers 修改 (modify).
        waitFor("title 添加", () -> texts(real.get()).contains("添加"));
        clickTitleRight(real.get());
        AddRealNameActivity add = next(real.get(), AddRealNameActivity.class);
        // Saving with empty fields hits the name check first. Once name and ID are filled, the
        // missing front photo is the next refusal.
        clickTitleRight(add);
        assertEquals("请输入真实姓名", lastToast());
        type(add, R.id.ed_name, "张小商");
        type(add, R.id.ed_carid, "110101199003071234");
        clickTitleRight(add);
        assertEquals("上传身份证正面照片", lastToast());
        // The front photo comes from the gallery and the back from the camera, so both paths run
        // once here. The modify flow uses the gallery twice.
        uploadPhoto(add, R.id.rl_layout1, false);
        uploadPhoto(add, R.id.rl_layout2, true);
        clickTitleRight(add);
        waitFor("saved", add::isFinishing);
        assertEquals("添加实名认证成功", lastToast());
        // Going from pause back to resume runs the restart and resume callbacks, so the screen
        // fetches the record again and shows the saved name.
        real.pause().stop().restart().start().resume();
        waitFor("shown", () -> texts(real.get()).contains("张小商") && texts(real.get()).contains("修改"));
        assertTrue(texts(real.get()).contains("110101199003071234"));

        clickTitleRight(real.get());
        ModiRealNameActivity modi = next(real.get(), ModiRealNameActivity.class);
        type(modi, R.id.ed_name, "张大商");
        type(modi, R.id.ed_carid, "110101199003071234");
        uploadPhoto(modi, R.id.rl_layout1, false);
        uploadPhoto(modi, R.id.rl_layout2, false);
        clickTitleRight(modi);
        waitFor("modified", modi::isFinishing);
        assertEquals("修改实名认证成功", lastToast());
        real.pause().stop().restart().start().resume();
        waitFor("shown", () -> texts(real.get()).contains("张大商"));
    }


    /**
     * Starts MainActivity and selects bottom-bar entry 3 directly.
     */
    private static MainActivity openMine() {
        MainActivity main = start(MainActivity.class);
        ((BottomView) main.findViewById(R.id.bottom_view)).performClick(3);
        return main;
    }

    /**
     * Takes the next started intent and compares its component's class name. The intent is
     * returned so that callers can read its extras.
     */
    private static Intent assertStarted(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started for " + cls.getSimpleName(), intent != null);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }


    /** Clicks the title bar's right-hand item ("确定", "保存", "完成"). */
    static void clickTitleRight(Activity activity) {
        // Descends through first children until it finds one with a click listener or one with no
        // children. For a layout wrapping a TextView that has the listener, it stops at the
        // TextView.
        View item = activity.findViewById(R.id.ll_title_right);
        while (!item.hasOnClickListeners() && item instanceof ViewGroup) {
            item = ((ViewGroup) item).getChildAt(0);
        }
        item.performClick();
        // Runs the queued main-looper work so that immediate toasts and results happen before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the photo frame, picks from the gallery or shoots, crops, and waits for the upload. */
    private static void uploadPhoto(Activity activity, int frame, boolean camera) throws Exception {
        // Registered before the tap so that a camera request can turn its output file into a URI.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        click(activity, frame);
        ShadowDialog.getLatestDialog().findViewById(camera ? R.id.tv_camera : R.id.tv_photo).performClick();
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (camera) {
            // the camera writes the photo where the app asked, and answers with no data
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ask.getAction());
            // EXTRA_OUTPUT holds a file URI. Its path gets a one-byte file so that something
            // exists where the app asked.
            File shot = new File(((Uri) ask.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
            shot.getParentFile().mkdirs();
            Files.write(shot.toPath(), new byte[]{1});
            shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, null);
        } else {
            shadowOf(activity).receiveResult(ask, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        }
        // Either branch leads to a crop request, which is answered with a 50 by 36 bitmap in the
        // data extra.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(50, 36, Bitmap.Config.ARGB_8888)));
        // Lets the upload's queued work run before the caller checks the result.
        settle();
    }

    /**
     * The device's media store, which Robolectric lacks: the platform asks it to scan a file URI
     * that an app of target SDK 23 hands to the camera, and keeps the file's own URI.
     */
    public static class DeviceMediaStore extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
