package com.zennovo.kawakw;

import static com.zennovo.kawakw.TestSupport.backend;
import static com.zennovo.kawakw.TestSupport.click;
import static com.zennovo.kawakw.TestSupport.login;
import static com.zennovo.kawakw.TestSupport.newPhone;
import static com.zennovo.kawakw.TestSupport.open;
import static com.zennovo.kawakw.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennovo.kawakw.activity.FragmentTabHostMainActivity;
import com.zennovo.kawakw.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Clock;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @After
    public void close() {
        TestSupport.closeAll();
    }

    /** Logs a new user in, opens the sign-in tab and waits for the week from the backend. */
    private View openSignInTab() throws Exception {
        login(open(LoginActivity.class, null), newPhone());
        FragmentTabHostMainActivity tabs = open(FragmentTabHostMainActivity.class, null);
        click(tabs.findViewById(R.id.ll_sign));
        View view = tabs.getSupportFragmentManager().findFragmentById(R.id.framelayout).getView();
        waitFor(() -> ((ViewGroup) view.findViewById(R.id.ll_meirirenwu)).getChildCount() == 1);
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int balance(View view) {
        return Integer.parseInt(text(view, R.id.tv_caishenbi));
    }

    @Test
    public void videoSignCreditsDoubleAndPlainSignSingle() throws Exception {
        View first = openSignInTab();
        assertEquals(0, balance(first));
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        int rewardId = first.getResources().getIdentifier(today == 7 ? "tv_day_7" : "tv_day_" + today + "_sign", "id", "com.zennovo.kawakw");
        int reward = Integer.parseInt(text(first, rewardId).replaceAll("\\D", ""));
        assertEquals(1, ((ViewGroup) first.findViewById(R.id.ll_xinrenrenwu)).getChildCount());
        click(first.findViewById(R.id.tv_sign));
        waitFor(() -> "今日已完成签到".equals(text(first, R.id.tv_sign)));
        assertEquals(0, ((ViewGroup) first.findViewById(R.id.ll_xinrenrenwu)).getChildCount());

        View second = openSignInTab();
        click(second.findViewById(R.id.ll_checkbox));
        assertEquals("领财神币", text(second, R.id.tv_sign));
        assertEquals(R.drawable.sign_checkbox_no_check, shadowOf(second.findViewById(R.id.iv_checkbox).getBackground()).getCreatedFromResId());
        click(second.findViewById(R.id.tv_sign));
        waitFor(() -> "今日已完成签到".equals(text(second, R.id.tv_sign)));
        assertEquals(reward, balance(first) - balance(second));
    }

    @Test
    public void aDaySignedEarlierLeavesTodaysSignOpen() throws Exception {
        // The server signs on yesterday's date; on a Monday that falls in last week.
        backend().setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-1)));
        try {
            View view = openSignInTab();
            click(view.findViewById(R.id.ll_checkbox));
            click(view.findViewById(R.id.tv_sign));
            waitFor(() -> balance(view) > 0);
            assertEquals("领财神币", text(view, R.id.tv_sign));
            assertEquals(View.VISIBLE, view.findViewById(R.id.ll_checkbox).getVisibility());
        } finally {
            backend().setClock(Clock.systemDefaultZone());
        }
    }

    @Test
    public void videoTaskCreditsUntilItsTimesAreSpent() throws Exception {
        View view = openSignInTab();
        ViewGroup daily = view.findViewById(R.id.ll_meirirenwu);
        int reward = Integer.parseInt(text(daily, R.id.tv_task_reward).replace("+", ""));
        for (int left = 2; left >= 0; left--) {
            int before = balance(view);
            String times = "今日还剩" + left + "次";
            click(daily.findViewById(R.id.rl_do_task));
            waitFor(() -> times.equals(text(daily, R.id.tv_time)));
            assertEquals(before + reward, balance(view));
        }
        View spent = daily.findViewById(R.id.rl_do_task);
        assertFalse(spent.isClickable());
        assertEquals(R.drawable.signin_btn_bg_3, shadowOf(spent.getBackground()).getCreatedFromResId());
    }
}
