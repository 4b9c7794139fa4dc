// Stand-in for the ByteDance ad SDK (not served by the registry): a small replacement
// with only the members the app calls; it shows a placeholder and loads no real ads.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
    interface SplashAdListener {
        void onError(int code, String message);
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }

    void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout);
    void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener);
}
