// Stand-in for the ByteDance ad SDK (not served by the registry): a small replacement
// with only the members the app calls; it shows a placeholder and loads no real ads.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
