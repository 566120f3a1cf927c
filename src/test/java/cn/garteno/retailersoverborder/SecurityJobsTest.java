package cn.garteno.retailersoverborder;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
import cn.garteno.retailersoverborder.activity.accout.ChangPassWordActivity;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.activity.more.FeedbackActivity;
import cn.garteno.retailersoverborder.activity.more.HelpActivity;
import cn.garteno.retailersoverborder.activity.more.MoreActivity;
import cn.garteno.retailersoverborder.fragment.main.more.MoreFragment;
import cn.garteno.retailersoverborder.widget.bottomview.BottomView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: login password, pay password, settings and log out, help centre, feedback and about. */
public class SecurityJobsTest extends AppTest {

    @Test
    public void changeLoginPasswordLogsOutAndOnlyTheNewOneWorks() {
        login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ChangPassWordActivity change = next(safety(), ChangPassWordActivity.class, R.id.tv_change_login_psw);
        type(change, R.id.et_lastpw, "000000");
        type(change, R.id.et_newpw, "abc1234");
        type(change, R.id.et_pw, "abc1235");
        click(change, R.id.bt_commit);
        assertEquals("两次输入不一致", lastToast());
        type(change, R.id.et_pw, "abc1234");
        click(change, R.id.bt_commit);
        waitFor("old password refused", () -> "登录密码错误".equals(lastToast()));
        type(change, R.id.et_lastpw, PASSWORD);
        click(change, R.id.bt_commit);
        waitFor("changed", change::isFinishing);
        Intent back = shadowOf(change).getNextStartedActivity();
        assertEquals("修改密码", back.getAction());
        main.newIntent(back);
        assertFalse(loggedIn());
        next(main.get(), LoginActivity.class);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edt_phone, ACCOUNT);
        type(login, R.id.edt_pass, PASSWORD);
        click(login, R.id.btn_login);
        waitFor("old refused", () -> "账号或密码错误".equals(lastToast()));
        login(ACCOUNT, "abc1234");
        assertTrue(loggedIn());
    }

    @Test
    public void payPasswordChangedThenRecoveredBySms() {
        login();
        ChangePayPswActivity change = next(safety(), ChangePayPswActivity.class, R.id.tv_change_pay_psw);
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
        type(recover, R.id.edt_code, backend.lastSmsCode("13800138000"));
        click(recover, R.id.btn_next_step);
        waitFor("reset screen", () -> shadowOf(recover).peekNextStartedActivity() != null);
        ResetPayPassActivity reset = next(recover, ResetPayPassActivity.class);
        type(reset, R.id.edt_pass, "333333");
        type(reset, R.id.edt_pass_again, "333333");
        click(reset, R.id.btn_confirm);
        waitFor("reset", () -> "修改支付密码成功".equals(lastToast()));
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
        bottom.performClick(3);
        SetUpActivity setup = start(SetUpActivity.class);
        click(setup, R.id.bt_logout);
        assertTrue(setup.isFinishing());
        Intent back = shadowOf(setup).getNextStartedActivity();
        assertEquals("设置", back.getAction());
        main.newIntent(back);
        settle();
        assertFalse(loggedIn());
        next(main.get(), LoginActivity.class);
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
        ListView cats = firstListView(classes.findViewById(R.id.pull_refresh_list));
        cats.getAdapter().getView(0, null, cats).performClick();
        HelpActivity help = next(classes, HelpActivity.class);
        assertEquals("1", help.getIntent().getStringExtra("CatId"));
        ListView articles = firstListView(help.findViewById(R.id.fl_list_layout));
        waitFor("first page", () -> articles.getAdapter() != null && articles.getAdapter().getCount() >= 10);
        MoreFragment fragment = (MoreFragment) ((FragmentActivity) help).getSupportFragmentManager().getFragments().get(0);
        fragment.onPullUpToRefresh(null);
        waitFor("second page", () -> articles.getAdapter().getCount() == 12);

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
        next(more, DemoActivity.class);
        click(more, R.id.tv_more_feedback);
        FeedbackActivity feedback = next(more, FeedbackActivity.class);
        type(feedback, R.id.etphone, "12345");
        AccountJobsTest.clickTitleRight(feedback);
        assertEquals("您输入手机格式有误", lastToast());
        type(feedback, R.id.etphone, "13800138000");
        type(feedback, R.id.etcontent, "发货太慢");
        AccountJobsTest.clickTitleRight(feedback);
        waitFor("sent", feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", lastToast());
    }

    /** Checkout's pay-password screen accepts this password and returns it. */
    private static void assertPayPassword(String password) {
        InputPayPswActivity input = start(InputPayPswActivity.class);
        type(input, R.id.et_pay_psw, password);
        click(input, R.id.bt_confirm);
        waitFor("pay password accepted", input::isFinishing);
        assertEquals(104, shadowOf(input).getResultCode());
        assertEquals(password, shadowOf(input).getResultIntent().getStringExtra("info"));
    }

    /** Opens account safety from the profile screen's settings, as the user goes there. */
    private static AccoutSafeActivity safety() {
        SetUpActivity setup = start(SetUpActivity.class);
        click(setup, R.id.tv_setup_safe);
        return next(setup, AccoutSafeActivity.class);
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls, int entry) {
        click(from, entry);
        return next(from, cls);
    }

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
}
