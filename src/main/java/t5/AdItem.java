/*
 * Wraps one express ad view as a multi-type adapter entity. The constant 1 is the view type the
 * adapter uses to pick this row's layout.
 */
package t5;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.ads.nativ.NativeExpressADView;

/** A flipper row (type 1) showing an express ad view. */
public class AdItem implements MultiItemEntity {
    private final NativeExpressADView adView;

    public AdItem(NativeExpressADView adView) {
        this.adView = adView;
    }

    public NativeExpressADView getAdView() {
        return adView;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
