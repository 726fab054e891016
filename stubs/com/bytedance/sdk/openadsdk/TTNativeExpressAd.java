/*
 * Stand-in for the ad SDK's TTNativeExpressAd (the SDK is not served): an express ad to release.
 */
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    void destroy();
}
