package com.tordatec.privacy;

/**
 * Raw resource IDs, type byte 0x0E. For example, keep is 2131623936, which is 0x7F0E0000, entry 0.
 * As constants, these are inlined into callers like the other R classes.
 */
public final class R$raw {
    public static final int keep = 2131623936;
    public static final int video11 = 2131623937;
    public static final int video12 = 2131623938;
    public static final int video13 = 2131623939;
    public static final int video14 = 2131623940;
    public static final int video_2 = 2131623941;
    public static final int zeus_keep_res_live = 2131623942;
}
