package com.zennovo.kawakw;

import static com.zennovo.kawakw.TestSupport.backend;
import static com.zennovo.kawakw.TestSupport.click;
import static com.zennovo.kawakw.TestSupport.open;
import static com.zennovo.kawakw.TestSupport.login;
import static com.zennovo.kawakw.TestSupport.newPhone;
import static com.zennovo.kawakw.TestSupport.next;
import static com.zennovo.kawakw.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.zennovo.kawakw.activity.FragmentTabHostMainActivity;
import com.zennovo.kawakw.activity.LoginActivity;
import com.zennovo.kawakw.application.KaWaApplication;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @After
    public void close() {
        TestSupport.closeAll();
    }

    private LoginActivity activity;

    @Before
    public void start() {
        activity = open(LoginActivity.class, null);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void loginFromTheMeTabStoresTheUser() throws Exception {
        FragmentTabHostMainActivity tabs = open(FragmentTabHostMainActivity.class, null);
        click(tabs.findViewById(R.id.ll_me));
        TextView user = tabs.findViewById(R.id.tv_user);
        click(user);
        LoginActivity login = next(tabs, LoginActivity.class);
        String phone = newPhone();
        login(login, phone);
        assertEquals(phone, KaWaApplication.user.phone);
        assertEquals(phone, KaWaApplication.daoSession.getLoginUserDao().loadAll().get(0).phone);
        assertTrue(login.isFinishing());
        assertEquals(phone, user.getText().toString());
    }

    @Test
    public void codeButtonCountsDownAndIgnoresTaps() throws Exception {
        String phone = newPhone();
        type(R.id.et_phone, phone);
        click(activity.findViewById(R.id.tv_verification_code_btn));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = backend().verificationCode(phone);
        TextView button = activity.findViewById(R.id.tv_verification_code_btn);
        assertTrue(button.getText().toString().matches("\\d+秒"));
        click(button);
        Thread.sleep(300);
        click(button);
        assertEquals(code, backend().verificationCode(phone));
    }

    @Test
    public void wrongCodeToastsTheServersMessage() throws Exception {
        String phone = newPhone();
        type(R.id.et_phone, phone);
        click(activity.findViewById(R.id.tv_verification_code_btn));
        waitFor(() -> backend().verificationCode(phone) != null);
        type(R.id.et_verification_code, "000000".equals(backend().verificationCode(phone)) ? "111111" : "000000");
        click(activity.findViewById(R.id.tv_login_btn));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(KaWaApplication.user);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void badInputToastsWithoutARequest() throws Exception {
        click(activity.findViewById(R.id.tv_login_btn));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone, "1390000");
        click(activity.findViewById(R.id.tv_verification_code_btn));
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone, "12345678901");
        click(activity.findViewById(R.id.tv_login_btn));
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone, newPhone());
        click(activity.findViewById(R.id.tv_login_btn));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertNull(backend().verificationCode("1390000"));
        assertNull(KaWaApplication.user);
    }
}
