package ads.base;

/** A splash ad held by AdManager. */
public interface SplashAd {
    /**
     * Releases the splash ad held by AdManager.
     */
    void destroy();
}
