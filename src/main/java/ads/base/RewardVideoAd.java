package ads.base;

/** A reward video ad: load plays it and tells the listener whether the reward arrived. */
public interface RewardVideoAd {

    /**
     * Loads and plays the video; the reward result reaches the listener.
     */
    void load(Listener<?> listener);

    void oonDestroy();

    interface Listener<T> {
        void onRewardVideoGG(T rewarded);
    }
}
