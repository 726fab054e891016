package ads.base;

/** An interstitial ad that loads (and shows) itself, telling its listener what happens. */
public interface InterstitialAd {

    /**
     * Starts the load; success, failure and later show, click, skip and close reach the listener.
     */
    void load(Listener<Object> listener);

    void oonDestroy();

    interface Listener<T> {
        void loadAdSuccess(T ad);

        void loadAdFailure(String msg);

        void onAdShow();

        void onAdClose();

        void onAdClick();

        void onAdSkip();
    }
}
