package com.tordatec.gg;

/**
 * The type byte here is 0x0E: 2131623936 is 0x7F0E0000. Raw IDs open files stored unchanged, not
 * images.
 */
public final class R$raw {
    public static final int keep = 2131623936;
    /**
     * The name matches a mipmap entry, but the value differs, so the two are not interchangeable.
     */
    public static final int video11 = 2131623937;
    public static final int video12 = 2131623938;
    public static final int video13 = 2131623939;
    public static final int video14 = 2131623940;
    public static final int video_2 = 2131623941;
    public static final int zeus_keep_res_live = 2131623942;
}
