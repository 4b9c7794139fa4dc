package com.zennovo.kawakw;

import static com.zennovo.kawakw.TestSupport.click;
import static com.zennovo.kawakw.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zennovo.kawakw.activity.FragmentTabHostMainActivity;
import com.zennovo.kawakw.eventbus.MessageWrap;
import com.zennovo.kawakw.fragment.CaiShenKaFragment;
import com.zennovo.kawakw.fragment.HomeFragment;
import com.zennovo.kawakw.fragment.MeFragment;
import com.zennovo.kawakw.fragment.PrivilegeFragment;
import com.zennovo.kawakw.fragment.SignInFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @After
    public void close() {
        TestSupport.closeAll();
    }

    private FragmentTabHostMainActivity activity;

    @Before
    public void start() {
        activity = open(FragmentTabHostMainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout);
    }

    /** Looks in the bottom bar, since the sign-in fragment has a tv_sign of its own. */
    private void assertTab(String color, int text, int icon, int drawable) {
        View bar = activity.findViewById(R.id.ll_bottom);
        assertEquals(Color.parseColor(color), ((TextView) bar.findViewById(text)).getCurrentTextColor());
        assertEquals(drawable, shadowOf(((ImageView) bar.findViewById(icon)).getBackground()).getCreatedFromResId());
    }

    @Test
    public void eachTabSwitchesFragmentTextAndIcon() {
        assertTrue(shown() instanceof HomeFragment);
        assertTab("#333333", R.id.tv_home, R.id.iv_home, R.drawable.icon_tabbar_home_sel);
        int[][] tabs = {
                {R.id.ll_sign, R.id.tv_sign, R.id.iv_sign, R.drawable.icon_tabbar_sign_in_sel, R.drawable.icon_tabbar_sign_in_nor},
                {R.id.ll_privilege, R.id.tv_privilege, R.id.iv_privilege, R.drawable.icon_tabbar_privilege_sel, R.drawable.icon_tabbar_privilege_nor},
                {R.id.ll_me, R.id.tv_me, R.id.iv_me, R.drawable.icon_tabbar_me_sel, R.drawable.icon_tabbar_me_nor},
                {R.id.ll_caishen, R.id.tv_caishen, R.id.iv_caishen, R.drawable.icon_tabbar_caishenka_sel, R.drawable.icon_tabbar_caishenka_nor},
                {R.id.ll_home, R.id.tv_home, R.id.iv_home, R.drawable.icon_tabbar_home_sel, R.drawable.icon_tabbar_home_nor}};
        Class<?>[] fragments = {SignInFragment.class, PrivilegeFragment.class, MeFragment.class, CaiShenKaFragment.class, HomeFragment.class};
        int[] previous = tabs[4];
        for (int i = 0; i < tabs.length; i++) {
            click(activity.findViewById(tabs[i][0]));
            assertEquals(fragments[i], shown().getClass());
            assertTab("#333333", tabs[i][1], tabs[i][2], tabs[i][3]);
            assertTab("#999999", previous[1], previous[2], previous[4]);
            previous = tabs[i];
        }
    }

    @Test
    public void tappingTheSelectedTabChangesNothing() {
        Fragment home = shown();
        click(activity.findViewById(R.id.ll_home));
        assertSame(home, shown());
        assertTab("#333333", R.id.tv_home, R.id.iv_home, R.drawable.icon_tabbar_home_sel);
    }

    @Test
    public void message1003OpensTheSignInTab() {
        EventBus.getDefault().post(new MessageWrap(1003));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof SignInFragment);
        assertTab("#333333", R.id.tv_sign, R.id.iv_sign, R.drawable.icon_tabbar_sign_in_sel);
        assertTab("#999999", R.id.tv_home, R.id.iv_home, R.drawable.icon_tabbar_home_nor);
    }
}
