// Stand-in for the ByteDance (Pangle/CSJ) ad SDK (not served): SDK configuration built with TTAdConfig.Builder.
package com.bytedance.sdk.openadsdk;

/**
 * Holds the builder's settings, but this stub has no getters to read them back, unlike the SDK's
 * TTAdConfig, which exposes them.
 */
public final class TTAdConfig {

    private final String appId;
    private final String appName;
    private final boolean debug;
    private final boolean useMediation;

    private TTAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.debug = builder.debug;
        this.useMediation = builder.useMediation;
    }

    public static final class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private boolean useMediation;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
