package com.zennovo.kawakw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zennovo.kawakw.activity.LoginActivity;
import com.zennovo.kawakw.application.KaWaApplication;
import com.zennovo.kawakw.internet.Api;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * Shared steps: the backend replacement on the port that server.url names, the main looper, the
 * next screen and a login through LoginActivity.
 */
public class TestSupport {
    private static final BackendServer backend;
    private static int phones;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    // Started before any test step that may send a request.
    static {
        try {
            backend = BackendServer.start(URI.create(Api.BASE_URL).getPort());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static BackendServer backend() {
        return backend;
    }

    /** A phone that no earlier test used, so each test meets a new user on the backend. */
    public static String newPhone() {
        return String.format("1390000%04d", ++phones);
    }

    /** Runs the main looper until the condition holds, since HTTP answers come from other threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(20);
        }
    }

    /** Taps a view and lets the main looper run, which also re-enables ButterKnife's debouncing. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts a screen; closeAll destroys it, so no earlier test's screen stays on EventBus. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Starts the screen that the activity asked for, after checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Asks the backend for a code and logs the phone in on the given login screen. */
    public static void login(LoginActivity activity, String phone) throws Exception {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        click(activity.findViewById(R.id.tv_verification_code_btn));
        waitFor(() -> backend().verificationCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et_verification_code)).setText(backend().verificationCode(phone));
        click(activity.findViewById(R.id.tv_login_btn));
        waitFor(() -> KaWaApplication.user != null);
    }
}
