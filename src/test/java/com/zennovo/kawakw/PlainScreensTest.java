package com.zennovo.kawakw;

import static com.zennovo.kawakw.TestSupport.click;
import static com.zennovo.kawakw.TestSupport.next;
import static com.zennovo.kawakw.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.zennovo.kawakw.activity.BusinessCooperationActivity;
import com.zennovo.kawakw.activity.FragmentTabHostMainActivity;
import com.zennovo.kawakw.activity.HomeActivity;
import com.zennovo.kawakw.activity.LoginOneKeyActivity;
import com.zennovo.kawakw.activity.LoginStep2Activity;
import com.zennovo.kawakw.activity.OrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {
    @After
    public void close() {
        TestSupport.closeAll();
    }

    @Test
    public void meTabOpensOrdersAndCooperation() {
        FragmentTabHostMainActivity tabs = open(FragmentTabHostMainActivity.class, null);
        click(tabs.findViewById(R.id.ll_me));
        click(tabs.findViewById(R.id.rl_order));
        assertEquals("我的订单", ((TextView) next(tabs, OrderActivity.class).findViewById(R.id.tv_title)).getText().toString());
        click(tabs.findViewById(R.id.rl_business_cooperation));
        assertEquals("商务合作", ((TextView) next(tabs, BusinessCooperationActivity.class).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void eachScreenOpensAndBackClosesIt() {
        Class<?>[] screens = {OrderActivity.class, BusinessCooperationActivity.class, HomeActivity.class, LoginOneKeyActivity.class, LoginStep2Activity.class};
        for (Class<?> screen : screens) {
            Activity activity = open(screen.asSubclass(Activity.class), null);
            click(activity.findViewById(R.id.img_back));
            assertTrue(activity.isFinishing());
        }
    }
}
