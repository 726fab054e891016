package com.tordatec.blurkit;

public final class R {

    /**
     * Attribute ids for the blur layout; the styleable array lists these same values.
     */
    public static final class attr {
            public static final int blk_alpha = 0x7f04004e;
            public static final int blk_blurRadius = 0x7f04004f;
            public static final int blk_cornerRadius = 0x7f040050;
            public static final int blk_downscaleFactor = 0x7f040051;
            public static final int blk_fps = 0x7f040052;
        }

    /**
     * Drawable resource id for the logo image.
     */
    public static final class drawable {
            public static final int original_bk_logo = 0x7f080206;
        }

    public static final class styleable {
            /**
             * Attribute ids in index order; the BlurLayout_ constants below are positions in this
             * array, so reordering it breaks attribute lookups.
             */
            public static final int[] BlurLayout = {
                    0x7f04004e, 0x7f04004f, 0x7f040050, 0x7f040051,
                    0x7f040052
            };
            public static final int BlurLayout_blk_alpha = 0;
            public static final int BlurLayout_blk_blurRadius = 1;
            public static final int BlurLayout_blk_cornerRadius = 2;
            public static final int BlurLayout_blk_downscaleFactor = 3;
            public static final int BlurLayout_blk_fps = 4;
        }
}
