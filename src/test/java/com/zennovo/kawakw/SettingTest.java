package com.zennovo.kawakw;

import static com.zennovo.kawakw.TestSupport.click;
import static com.zennovo.kawakw.TestSupport.login;
import static com.zennovo.kawakw.TestSupport.newPhone;
import static com.zennovo.kawakw.TestSupport.next;
import static com.zennovo.kawakw.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zennovo.kawakw.activity.FragmentTabHostMainActivity;
import com.zennovo.kawakw.activity.LoginActivity;
import com.zennovo.kawakw.activity.SettingActivity;
import com.zennovo.kawakw.activity.UserInfoActivity;
import com.zennovo.kawakw.activity.WebViewActivity;
import com.zennovo.kawakw.application.KaWaApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @After
    public void close() {
        TestSupport.closeAll();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void logoutAfterConfirmClearsTheUser() throws Exception {
        String phone = newPhone();
        login(open(LoginActivity.class, null), phone);
        FragmentTabHostMainActivity tabs = open(FragmentTabHostMainActivity.class, null);
        click(tabs.findViewById(R.id.ll_me));
        assertEquals(phone, text(tabs, R.id.tv_user));
        click(tabs.findViewById(R.id.rl_setting));
        SettingActivity settings = next(tabs, SettingActivity.class);
        click(settings.findViewById(R.id.tv_login_out));
        assertNotNull(KaWaApplication.user);
        ArrayList<View> confirm = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.removeIf(view -> !"确定".equals(((TextView) view).getText().toString()));
        click(confirm.get(0));
        assertNull(KaWaApplication.user);
        assertEquals(0, KaWaApplication.daoSession.getLoginUserDao().count());
        assertTrue(settings.isFinishing());
        assertEquals("登录/注册", text(tabs, R.id.tv_user));
    }

    @Test
    public void rowsOpenUserInfoAndTheAgreements() throws Exception {
        String phone = newPhone();
        login(open(LoginActivity.class, null), phone);
        SettingActivity settings = open(SettingActivity.class, null);
        click(settings.findViewById(R.id.rl_user_info));
        assertEquals(phone, text(next(settings, UserInfoActivity.class), R.id.tv_phone));
        String[][] pages = {
                {"file:///android_asset/agreement/User.html", "折上购财神卡用户服务协议"},
                {"file:///android_asset/agreement/Privacy.html", "折上购财神卡用户隐私政策"}};
        int[] rows = {R.id.rl_fuwutiaokuan, R.id.rl_yinsixieyi};
        for (int i = 0; i < rows.length; i++) {
            click(settings.findViewById(rows[i]));
            WebViewActivity page = next(settings, WebViewActivity.class);
            assertEquals(pages[i][0], shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
            assertEquals(pages[i][1], text(page, R.id.tv_title));
        }
    }
}
