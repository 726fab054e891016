/*
 * Stand-in for the ad SDK's mediation manager of a full-screen or reward ad (the SDK is not
 * served): the ad is ready until it has been shown once or destroyed.
 */
package com.bytedance.sdk.openadsdk;

public final class MediationManager {

    private boolean used;

    public boolean isReady() {
        return !used;
    }

    public void destroy() {
        used = true;
    }

    /** Takes the ad for one showing; false when it is not ready. */
    boolean use() {
        boolean ready = !used;
        used = true;
        return ready;
    }
}
