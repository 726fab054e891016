package com.tordatec.blurkit;

/**
 * Attribute ids for the blur layout; the styleable array lists these same values.
 */
public final class R$attr {
        public static final int blk_alpha = 0x7f04004e;
        public static final int blk_blurRadius = 0x7f04004f;
        public static final int blk_cornerRadius = 0x7f040050;
        public static final int blk_downscaleFactor = 0x7f040051;
        public static final int blk_fps = 0x7f040052;
    }
