package com.tordatec.privacy;

/**
 * Resource IDs for mipmap images. Each value follows the Android 0xPPTTEEEE layout: package byte,
 * type byte, then entry index. For example, add_bg is 2131558400, which is 0x7F0D0000: package
 * 0x7F, type 0x0D, entry 0. Because these are static final int constants, Java inlines them into
 * any class that reads them. Editing a value here without recompiling those callers leaves them
 * holding the old number, so resource lookups fail or hit the wrong image.
 */
public final class R$mipmap {
    public static final int add_bg = 2131558400;
    public static final int add_icon = 2131558401;
    public static final int app_icon = 2131558402;
    public static final int back = 2131558403;
    public static final int btn_shutter_photo_normal = 2131558404;
    public static final int btn_shutter_photo_pressed = 2131558405;
    public static final int checked_false = 2131558406;
    public static final int checked_true = 2131558407;
    public static final int close = 2131558408;
    /**
     * Entries count up from add_bg in the same type. For example, header_icon_2 is 2131558411,
     * which is 0x7F0D000B, entry 11. An ID is valid only against the resource table built
     * alongside it.
     */
    public static final int header_icon_2 = 2131558411;
    public static final int heart_icon = 2131558412;
    public static final int huanghl = 2131558413;
    public static final int ic_action_cancel = 2131558414;
    public static final int ic_cancel_popup = 2131558417;
    public static final int ic_nodata_reminder = 2131558420;
    public static final int icon = 2131558421;
    public static final int icon_zzm = 2131558434;
    public static final int image_disable = 2131558435;
    public static final int image_loading = 2131558436;
    public static final int img_video_2 = 2131558437;
    public static final int live_loading = 2131558438;
    public static final int live_loading_cancel = 2131558439;
    public static final int msg_icon = 2131558440;
    public static final int pop_bg = 2131558441;
    public static final int pop_bg2 = 2131558442;
    public static final int privacy_setting = 2131558443;
    public static final int reward_video = 2131558444;
    public static final int sayzzm = 2131558445;
    public static final int search_icon = 2131558446;
    public static final int share_icon = 2131558449;
    public static final int ttt_alert_error = 2131558450;
    public static final int ttt_alert_success = 2131558451;
    public static final int ttt_alert_warning = 2131558452;
    public static final int ttt_arrow_down = 2131558453;
    public static final int ttt_arrow_right = 2131558454;
    public static final int ttt_back_icon = 2131558455;
    public static final int ttt_icon_admob = 2131558456;
    public static final int ttt_icon_baidu = 2131558457;
    public static final int ttt_icon_custom = 2131558458;
    public static final int ttt_icon_gdt = 2131558459;
    public static final int ttt_icon_klevin = 2131558460;
    public static final int ttt_icon_ks = 2131558461;
    public static final int ttt_icon_mintegral = 2131558462;
    public static final int ttt_icon_pangle = 2131558463;
    public static final int ttt_icon_sigmob = 2131558464;
    public static final int ttt_icon_unity = 2131558465;
    /**
     * video11 to video14 share names with entries in R$raw but have different IDs, so a mipmap ID
     * cannot be passed where a raw ID is expected.
     */
    public static final int video11 = 2131558466;
    public static final int video12 = 2131558467;
    public static final int video13 = 2131558468;
    public static final int video14 = 2131558469;
}
