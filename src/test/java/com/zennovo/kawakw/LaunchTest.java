/*
 * Robolectric tests of app start-up. They cover the splash ad, the agree, disagree and link
 * actions of the agreement popup, the stored agreement flag, and restoring a saved user in
 * KaWaApplication. Each test opens MainActivity through TestSupport and idles its main looper. It
 * then checks views, shared preferences or the next started activity. close runs after every test
 * so that activities from one test do not reach the next.
 */
package com.zennovo.kawakw;

import static com.zennovo.kawakw.TestSupport.click;
import static com.zennovo.kawakw.TestSupport.open;
import static com.zennovo.kawakw.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zennovo.kawakw.activity.FragmentTabHostMainActivity;
import com.zennovo.kawakw.activity.WebViewActivity;
import com.zennovo.kawakw.application.KaWaApplication;
import com.zennovo.kawakw.model.LoginUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @After
    public void close() {
        TestSupport.closeAll();
    }


    private MainActivity launch() {
        MainActivity activity = open(MainActivity.class, null);
        // Idling runs whatever the activity posted to the main looper, so assertions see the
        // finished start-up state.
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void splashShowsTheAdInItsContainer() {
        ViewGroup container = launch().findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        assertEquals("广告", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void agreeingStoresTheFlagAndOpensTheTabs() {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.tv_agree));
        // The false default makes the test fail unless agreeing actually stored ISAGREE as true in
        // STOREHOUSE.
        assertTrue(activity.getSharedPreferences("STOREHOUSE", Context.MODE_PRIVATE).getBoolean("ISAGREE", false));
        next(activity, FragmentTabHostMainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeingClosesTheSplash() {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.tv_unagree));
        assertTrue(activity.isFinishing());
        // No next activity means disagreeing ends the splash without going on to the tabs.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onceAgreedTheTabsOpenWithoutThePopup() {
        // commit writes the flag synchronously, unlike apply, so it is stored before MainActivity
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("STOREHOUSE", Context.MODE_PRIVATE)
                .edit().putBoolean("ISAGREE", true).commit();
        MainActivity activity = launch();
        // With the flag already set, the agree button must be absent from the view tree.
        assertNull(activity.findViewById(R.id.tv_agree));
        next(activity, FragmentTabHostMainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementTitleOpensItsPage() {
        MainActivity activity = launch();
        TextView content = activity.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans does not promise text order, so this picks the span that starts earlier; the
        // content text must hold at least two clickable spans.
        ClickableSpan first = text.getSpanStart(spans[0]) < text.getSpanStart(spans[1]) ? spans[0] : spans[1];
        first.onClick(content);
        WebViewActivity page = next(activity, WebViewActivity.class);
        assertEquals("折上购财神卡用户服务协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/agreement/User.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the agreement page leaves the splash running underneath.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedUserIsRestoredOnStart() {
        // insertOrReplace with id 0 overwrites any row that already holds that id.
        KaWaApplication.daoSession.getLoginUserDao().insertOrReplace(new LoginUser(0L, "13900001111"));
        // Clearing the field first shows that the value comes from the second onCreate, which
        // reloads it from the database.
        KaWaApplication.user = null;
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("13900001111", KaWaApplication.user.phone);
    }
}
