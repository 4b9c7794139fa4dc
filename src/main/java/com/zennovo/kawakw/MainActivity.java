/*
 * Startup screen that starts loading a splash ad into a container while it decides where to go
 * from a stored consent flag. If the flag is set it opens the tab host and finishes at once;
 * otherwise it shows an agreement popup and stays. The ad callback adds its view only while this
 * activity is not finishing.
 */
package com.zennovo.kawakw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lxj.xpopup.XPopup;
import com.zennovo.kawakw.activity.FragmentTabHostMainActivity;
import com.zennovo.kawakw.config.TTAdManagerHolder;
import com.zennovo.kawakw.widget.XieYiPopup;

public class MainActivity extends AppCompatActivity {
    private static final int AD_TIME_OUT = 3000;
    private FrameLayout mSplashContainer;
    private TTAdNative mTTAdNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.mSplashContainer = findViewById(R.id.splash_container);
        this.mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_SPLASH_CODE_ID").setImageAcceptedSize(1080, 1920).build();
        // loadAD uses this holder-created instance, because this line replaces the one assigned
        // two lines earlier.
        this.mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        loadAD(adSlot);
        // The flag defaults to false, so on a first run with no saved value the popup is shown.
        if (getSharedPreferences("STOREHOUSE", Context.MODE_PRIVATE).getBoolean("ISAGREE", false)) {
            startActivity(new Intent(this, FragmentTabHostMainActivity.class));
            finish();
        } else {
            new XPopup.Builder(this).asCustom(new XieYiPopup(this)).show();
        }
    }

    private void loadAD(AdSlot adSlot) {
        // The last argument is the AD_TIME_OUT timeout in ms. The timeout and
        // error callbacks do nothing, so the screen stays as it is.
        this.mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onTimeout() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A missing ad, view or container, or a finishing activity, skips display. This
                // covers the case where the consent branch has already called finish.
                if (ad == null) {
                    return;
                }
                View view = ad.getSplashView();
                if (view == null || MainActivity.this.mSplashContainer == null || MainActivity.this.isFinishing()) {
                    return;
                }
                // Clearing first keeps exactly one splash view in the container.
                MainActivity.this.mSplashContainer.removeAllViews();
                MainActivity.this.mSplashContainer.addView(view);
            }
        }, AD_TIME_OUT);
    }
}
