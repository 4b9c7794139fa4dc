// Stand-in for the ByteDance ad SDK (not served by the registry): a small replacement
// with only the members the app calls; it shows a placeholder and loads no real ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTAdManager {
    public TTAdNative createAdNative(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
                main.post(() -> {
                    final TextView view = new TextView(context);
                    view.setBackgroundColor(0xFFE53935);
                    view.setTextColor(Color.WHITE);
                    view.setText("广告");
                    view.setGravity(Gravity.CENTER);
                    view.setTextSize(48);
                    view.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    listener.onSplashAdLoad(() -> view);
                });
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
                main.post(() -> {
                    listener.onRewardVideoAdLoad(new TTRewardVideoAd());
                    listener.onRewardVideoCached();
                });
            }
        };
    }

    /**
     * Empty, so no permission prompt appears.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
