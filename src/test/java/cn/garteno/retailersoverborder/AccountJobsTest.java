package cn.garteno.retailersoverborder;

import org.junit.Test;

import cn.garteno.retailersoverborder.activity.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs: log in, register, forgot password, the Mine page, profile, real name, addresses. */
public class AccountJobsTest extends AppTest {

    @Test
    public void loginStoresTokenAndCloses() {
        login();
        assertTrue(loggedIn());
        assertEquals("登录成功", lastToast());
    }

    @Test
    public void loginRefusalsShowTheirMessage() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_login);
        assertEquals("请输入手机号码或用户名", lastToast());
        type(login, R.id.edt_phone, "ab!");
        click(login, R.id.btn_login);
        assertEquals("用户名由4-20个字符，由英文或数字组成", lastToast());
        type(login, R.id.edt_phone, ACCOUNT);
        type(login, R.id.edt_pass, "wrong1");
        click(login, R.id.btn_login);
        waitFor("refusal", () -> "账号或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertFalse(loggedIn());
    }
}
