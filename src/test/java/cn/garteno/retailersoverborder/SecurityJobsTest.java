/*
 * Drives the account screens as a user does: login and pay passwords, logout from settings, the
 * help centre, feedback with about, and addresses. Most tests log in first and reach account
 * safety through safety(). The next(from, cls, entry) overload clicks an entry and returns the
 * screen it starts. Password tests close by proving the new pay password through
 * assertPayPassword, which opens the checkout pay-password screen directly. Address tests read
 * rows through addressList, which waits for the expected count. row measures and lays out the
 * ListView so its child views exist, and isDefault compares the mark's drawable with the selected
 * icon.
 */
package cn.garteno.retailersoverborder;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.garteno.retailersoverborder.activity.ChangePayPswActivity;
import cn.garteno.retailersoverborder.activity.DemoActivity;
import cn.garteno.retailersoverborder.activity.HelpClassActivity;
import cn.garteno.retailersoverborder.activity.InputPayPswActivity;
import cn.garteno.retailersoverborder.activity.RecoveredPayPswActivity;
import cn.garteno.retailersoverborder.activity.ResetPayPassActivity;
import cn.garteno.retailersoverborder.activity.SetPayPswActivity;
import cn.garteno.retailersoverborder.activity.SetUpActivity;
import cn.garteno.retailersoverborder.activity.WebActivity2;
import cn.garteno.retailersoverborder.activity.accout.AccoutSafeActivity;
import cn.garteno.retailersoverborder.activity.accout.AddressManagerActivity;
import cn.garteno.retailersoverborder.activity.accout.ChangPassWordActivity;
import cn.garteno.retailersoverborder.activity.accout.CreateAddressActivity;
import cn.garteno.retailersoverborder.activity.accout.UpdateAddressActivity;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.activity.more.FeedbackActivity;
import cn.garteno.retailersoverborder.activity.more.HelpActivity;
import cn.garteno.retailersoverborder.activity.more.MoreActivity;
import cn.garteno.retailersoverborder.entity.mine.address.AddressListBean;
import cn.garteno.retailersoverborder.fragment.main.more.MoreFragment;
import cn.garteno.retailersoverborder.widget.bottomview.BottomView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: addresses, login password, pay password, settings and log out, help centre, feedback and about. */
public class SecurityJobsTest extends AppTest {

    @Test
    public void changeLoginPasswordLogsOutAndOnlyTheNewOneWorks() {
        login();
        // MainActivity is built here so the intent the change screen starts afterwards can be
        // delivered to it through newIntent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ChangPassWordActivity change = next(safety(), ChangPassWordActivity.class, R.id.tv_change_login_psw);
        // The confirmation differs from the new password, and that is rejected at once without a
        // server call, hence no wait.
        type(change, R.id.et_lastpw, "000000");
        type(change, R.id.et_newpw, "abc1234");
        type(change, R.id.et_pw, "abc1235");
        click(change, R.id.bt_commit);
        assertEquals("两次输入不一致", lastToast());
        type(change, R.id.et_pw, "abc1234");
        click(change, R.id.bt_commit);
        // With matching new passwords the request reaches the server, which refuses the wrong old
        // password.
        waitFor("old password refused", () -> "登录密码错误".equals(lastToast()));
        type(change, R.id.et_lastpw, PASSWORD);
        click(change, R.id.bt_commit);
        waitFor("changed", change::isFinishing);
        // The change screen finishes by starting an intent with this action. Passing it to
        // MainActivity through newIntent logs the user out.
        Intent back = shadowOf(change).getNextStartedActivity();
        assertEquals("修改密码", back.getAction());
        main.newIntent(back);
        assertFalse(loggedIn());
        // After logout, MainActivity sends the user on to login.
        next(main.get(), LoginActivity.class);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edt_phone, ACCOUNT);
        type(login, R.id.edt_pass, PASSWORD);
        click(login, R.id.btn_login);
        // Logging in with the old password through the login screen is refused; only the new one
        // then succeeds.
        waitFor("old refused", () -> "账号或密码错误".equals(lastToast()));
        login(ACCOUNT, "abc1234");
        assertTrue(loggedIn());
    }

    @Test
    public void payPasswordChangedThenRecoveredBySms() {
        login();
        ChangePayPswActivity change = next(safety(), ChangePayPswActivity.class, R.id.tv_change_pay_psw);
        // A wrong old pay password first, then the one the seeded account has.
        type(change, R.id.et_lastpw, "111111");
        type(change, R.id.et_newpw, "222222");
        type(change, R.id.et_pw, "222222");
        click(change, R.id.bt_commit);
        waitFor("wrong old refused", () -> "支付密码错误".equals(lastToast()));
        type(change, R.id.et_lastpw, "654321");
        click(change, R.id.bt_commit);
        waitFor("changed", change::isFinishing);
        assertEquals("修改支付密码成功", lastToast());
        assertPayPassword("222222");

        RecoveredPayPswActivity recover = next(safety(), RecoveredPayPswActivity.class, R.id.tv_recover_pay_psw);
        type(recover, R.id.edt_phone, "13800138000");
        click(recover, R.id.btn_get_code);
        waitFor("code sent", () -> "发送成功".equals(lastToast()));
        // lastSmsCode reads the code the backend sent to this phone, as if the user typed it from
        // the message.
        type(recover, R.id.edt_code, backend.lastSmsCode("13800138000"));
        click(recover, R.id.btn_next_step);
        waitFor("reset screen", () -> shadowOf(recover).peekNextStartedActivity() != null);
        ResetPayPassActivity reset = next(recover, ResetPayPassActivity.class);
        type(reset, R.id.edt_pass, "333333");
        type(reset, R.id.edt_pass_again, "333333");
        click(reset, R.id.btn_confirm);
        waitFor("reset", () -> "修改支付密码成功".equals(lastToast()));
        // A successful reset leads on to MainActivity.
        next(reset, MainActivity.class);
        assertPayPassword("333333");
    }

    @Test
    public void setPayPasswordNeedsTheLoginPassword() {
        login();
        SetPayPswActivity set = next(safety(), SetPayPswActivity.class, R.id.tv_set_pay_psw);
        type(set, R.id.et_psw, "000000");
        type(set, R.id.et_pay_psw, "444444");
        type(set, R.id.et_confirm_pay_psw, "444444");
        click(set, R.id.bt_confirm);
        waitFor("wrong login password", () -> "登录密码错误".equals(lastToast()));
        // A refused login password leaves the screen open for another try.
        assertFalse(set.isFinishing());
        type(set, R.id.et_psw, PASSWORD);
        click(set, R.id.bt_confirm);
        waitFor("set", set::isFinishing);
        assertEquals("设置支付密码成功", lastToast());
        assertPayPassword("444444");
    }

    @Test
    public void logoutFromSettingsAsksForLoginAgain() {
        login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        BottomView bottom = main.get().findViewById(R.id.bottom_view);
        // Index 3 of the bottom bar, as used again in the loop below.
        bottom.performClick(3);
        SetUpActivity setup = start(SetUpActivity.class);
        click(setup, R.id.bt_logout);
        // Logout finishes the settings screen at once, before any wait.
        assertTrue(setup.isFinishing());
        Intent back = shadowOf(setup).getNextStartedActivity();
        assertEquals("设置", back.getAction());
        main.newIntent(back);
        // settle runs pending work so the logout has taken effect before loggedIn is checked.
        settle();
        assertFalse(loggedIn());
        next(main.get(), LoginActivity.class);
        // Once logged out, tabs 2 and 3 each send the user to login.
        for (int tab : new int[]{2, 3}) {
            bottom.performClick(tab);
            next(main.get(), LoginActivity.class);
        }
    }

    @Test
    public void helpCentreListsCategoriesArticlesAndOpensThem() {
        MoreActivity more = start(MoreActivity.class);
        click(more, R.id.tv_more_help);
        HelpClassActivity classes = next(more, HelpClassActivity.class);
        waitFor("categories", () -> texts(classes).contains("支付与配送"));
        assertTrue(texts(classes).contains("新手指南"));
        // The categories sit in a pull-to-refresh view, so the inner ListView is searched for.
        ListView cats = firstListView(classes.findViewById(R.id.pull_refresh_list));
        cats.getAdapter().getView(0, null, cats).performClick();
        HelpActivity help = next(classes, HelpActivity.class);
        // The first category row passes CatId "1" to the article list.
        assertEquals("1", help.getIntent().getStringExtra("CatId"));
        ListView articles = firstListView(help.findViewById(R.id.fl_list_layout));
        waitFor("first page", () -> articles.getAdapter() != null && articles.getAdapter().getCount() >= 10);
        // The article list's fragment is the first one in HelpActivity. Calling its pull-up
        // handler directly loads the next page, after which 12 articles are expected.
        MoreFragment fragment = (MoreFragment) ((FragmentActivity) help).getSupportFragmentManager().getFragments().get(0);
        fragment.onPullUpToRefresh(null);
        waitFor("second page", () -> articles.getAdapter().getCount() == 12);

        // Row 2 opens a page by URL with type "1", while row 0 below opens with type "2" and a
        // non-empty url extra.
        articles.getAdapter().getView(2, null, articles).performClick();
        WebActivity2 page = next(help, WebActivity2.class);
        assertEquals("1", page.getIntent().getStringExtra("type"));
        assertTrue(page.getIntent().getStringExtra("url").endsWith("/page/help-order"));
        articles.getAdapter().getView(0, null, articles).performClick();
        WebActivity2 html = next(help, WebActivity2.class);
        assertEquals("2", html.getIntent().getStringExtra("type"));
        assertFalse(html.getIntent().getStringExtra("url").isEmpty());
    }

    @Test
    public void feedbackSendsAndShowsTheReplyAndAboutOpens() {
        login();
        MoreActivity more = start(MoreActivity.class);
        click(more, R.id.tv_more_about);
        // The about entry opens DemoActivity, and the test goes straight on to feedback from the
        // same screen.
        next(more, DemoActivity.class);
        click(more, R.id.tv_more_feedback);
        FeedbackActivity feedback = next(more, FeedbackActivity.class);
        type(feedback, R.id.etphone, "12345");
        // Feedback is submitted with the title bar's right button; a malformed phone is refused
        // locally at once.
        AccountJobsTest.clickTitleRight(feedback);
        assertEquals("您输入手机格式有误", lastToast());
        type(feedback, R.id.etphone, "13800138000");
        type(feedback, R.id.etcontent, "发货太慢");
        AccountJobsTest.clickTitleRight(feedback);
        waitFor("sent", feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", lastToast());
    }

    @Test
    public void addressesSetDefaultDeleteAndEdit() {
        login();
        ActivityController<AddressManagerActivity> controller = Robolectric.buildActivity(AddressManagerActivity.class).setup();
        AddressManagerActivity manager = controller.get();
        ListView list = addressList(manager, 2);
        // Row 0 starts as the default address.
        assertTrue(isDefault(row(list, 0)));
        // Clicking the mark on row 1 moves the default on screen at once, before the server
        // answers.
        row(list, 1).findViewById(R.id.ischoose).performClick();
        assertTrue(isDefault(row(list, 1)));
        assertFalse(isDefault(row(list, 0)));
        // once the server confirms, the rows are reloaded: editing the new default keeps it the default
        waitFor("default reloaded", () -> ((AddressListBean.DataBean.ListBean) list.getAdapter().getItem(1)).getDef_addr() == 1);
        row(list, 1).findViewById(R.id.ivedit).performClick();
        UpdateAddressActivity edit = next(manager, UpdateAddressActivity.class);
        type(edit, R.id.etcontent, "建国路99号 2单元");
        click(edit, R.id.bt_commit);
        waitFor("edited", edit::isFinishing);
        // Cycling the controller through restart and resume makes the manager reload its
        // addresses.
        controller.pause().stop().restart().start().resume();
        waitFor("reloaded", () -> texts(row(list, 1)).contains("建国路99号 2单元"));
        assertTrue(texts(row(list, 1)).contains("北京市 北京市 朝阳区"));
        assertTrue(isDefault(row(list, 1)));

        // Deleting the old row 0 leaves one address, which is still the default.
        row(list, 0).findViewById(R.id.ivdelete).performClick();
        waitFor("deleted", () -> "删除成功!".equals(lastToast()) && list.getAdapter().getCount() == 1);
        assertTrue(texts(row(list, 0)).contains("李四"));
        assertTrue(isDefault(row(list, 0)));
    }

    @Test
    public void addressAddedWithAreaWheelsThenPickedForCheckout() {
        login();
        ActivityController<AddressManagerActivity> controller = Robolectric.buildActivity(AddressManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class).setAction("获取地址")).setup();
        AddressManagerActivity manager = controller.get();
        ListView list = addressList(manager, 2);
        click(manager, R.id.bt_add_address);
        CreateAddressActivity create = next(manager, CreateAddressActivity.class);
        type(create, R.id.etname, "王五");
        // A seven-digit phone is refused locally with a toast, so no wait is needed.
        type(create, R.id.editText, "1380013");
        click(create, R.id.bt_commit);
        assertEquals("手机格式输入有误", lastToast());
        type(create, R.id.editText, "13700137000");
        click(create, R.id.etaddress);
        // tv_bt2 in the area dialog accepts the wheels' current choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bt2).performClick();
        String area = text(create, R.id.etaddress);
        // The chosen area is three parts joined by two spaces, none of them "null".
        assertTrue(area, area.split(" {2}").length == 3 && !area.contains("null"));
        type(create, R.id.etcontent, "人民路5号");
        click(create, R.id.bt_commit);
        waitFor("added", create::isFinishing);
        assertEquals("添加成功!", lastToast());
        controller.pause().stop().restart().start().resume();
        waitFor("reloaded", () -> list.getAdapter().getCount() == 3);
        View added = null;
        // The loop keeps the last row naming 王五, so it does not assume where the new row lands
        // after reload.
        for (int i = 0; i < 3; i++) {
            if (texts(row(list, i)).contains("王五")) {
                added = row(list, i);
            }
        }
        assertTrue(texts(added).contains(area.split(" {2}")[0]));
        // The new address shows as the default.
        assertTrue(isDefault(added));

        // In pick mode the row click finishes the manager with result 100 and the chosen address
        // as a Serializable under info.
        added.findViewById(R.id.ll_item_layout).performClick();
        assertTrue(manager.isFinishing());
        assertEquals(100, shadowOf(manager).getResultCode());
        AddressListBean.DataBean.ListBean picked = (AddressListBean.DataBean.ListBean)
                shadowOf(manager).getResultIntent().getSerializableExtra("info");
        assertEquals("人民路5号", picked.getAddr());
    }

    /** Checkout's pay-password screen accepts this password and returns it. */
    private static void assertPayPassword(String password) {
        // Starts the screen directly. A correct password finishes it with result 104 and returns
        // the password under info.
        InputPayPswActivity input = start(InputPayPswActivity.class);
        type(input, R.id.et_pay_psw, password);
        click(input, R.id.bt_confirm);
        waitFor("pay password accepted", input::isFinishing);
        assertEquals(104, shadowOf(input).getResultCode());
        assertEquals(password, shadowOf(input).getResultIntent().getStringExtra("info"));
    }

    /** Opens account safety from the profile screen's settings, as the user goes there. */
    private static AccoutSafeActivity safety() {
        // Account safety is reached through settings, the way a user goes there.
        SetUpActivity setup = start(SetUpActivity.class);
        click(setup, R.id.tv_setup_safe);
        return next(setup, AccoutSafeActivity.class);
    }

    /**
     * Clicks the entry view in `from`, then returns the activity that click starts.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls, int entry) {
        click(from, entry);
        return next(from, cls);
    }

    /**
     * Depth-first search returning the first ListView in child order, or null if there is none.
     */
    static ListView firstListView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = firstListView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ListView addressList(Activity manager, int count) {
        ListView list = firstListView(manager.findViewById(R.id.fl_address_list));
        // Waits until the adapter is set and holds exactly `count` addresses.
        waitFor("addresses", () -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    /** The row shown at position i, laid out as on screen. */
    private static View row(ListView list, int i) {
        // A ListView creates row views only when measured and laid out. The fixed 480 by 4000 size
        // leaves room for every row, so getChildAt(i) is the row at position i.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(i);
    }

    private static boolean isDefault(View row) {
        ImageView mark = row.findViewById(R.id.ischoose);
        // The row counts as default when its mark was created from ic_select_true.
        return shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.ic_select_true;
    }
}
