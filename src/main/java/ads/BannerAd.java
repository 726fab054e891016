package ads;

/** A banner ad that can be released. */
public interface BannerAd {
    /**
     * Releases the banner and what it holds.
     */
    void destroy();
}
