/*
 * Stand-in for the ad SDK's TTRewardVideoAd (the SDK is not served): showing it plays once, calling
 * show, video complete, reward verified, reward arrived and close in order on the main thread. The
 * reward is valid as rewardValid says (true unless a test sets it false).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public static boolean rewardValid = true;

    private final MediationManager mediationManager = new MediationManager();
    private final int rewardAmount;
    private final String rewardName;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(MediationAdSlot reward) {
        rewardAmount = reward == null ? 0 : reward.getRewardAmount();
        rewardName = reward == null ? "" : reward.getRewardName();
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored here, while the SDK shows its ad from it and calls close only when
     * the viewer closes the ad.
     */
    public void showRewardVideoAd(Activity activity) {
        if (!mediationManager.use()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(rewardValid, rewardAmount, rewardName, 0, "");
                Bundle extra = new Bundle();
                extra.putInt("reward_amount", rewardAmount);
                extra.putString("reward_name", rewardName);
                listener.onRewardArrived(rewardValid, 0, extra);
                listener.onAdClose();
            }
        });
    }
}
