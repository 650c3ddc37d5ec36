// Stand-in for the ByteDance (Pangle/CSJ) ad SDK (not served): ad request description built with AdSlot.Builder.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    private final String codeId;
    private final int orientation;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.orientation = builder.orientation;
    }

    public static final class Builder {
        private String codeId;
        private int orientation;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
