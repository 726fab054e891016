package com.tordatec.blurkit;

/**
 * Drawable resource id for the logo image.
 */
public final class R$drawable {
        public static final int original_bk_logo = 0x7f080206;
    }
