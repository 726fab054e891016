package com.tordatec.blurkit;

public final class R$styleable {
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
