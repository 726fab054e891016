package com.tordatec.gg;

public final class R {

    /**
     * Resource IDs for drawables, one static final int per drawable. Each value packs three fields:
     * the top byte 0x7f is the package ID, the next byte 0x08 is the resource type shared by every
     * entry here, and the low 16 bits are the entry index within that type. For example, 0x7f080007 is
     * package 0x7f, type 0x08, entry 7. Because these are compile-time constants, Java copies each
     * value into every class that reads it. Editing a value here therefore changes nothing in code
     * already compiled against the old one, and a stale value would resolve to a different drawable or
     * to none. Every value must keep the 0x7f08 prefix, or it no longer falls in this type's range and
     * a drawable lookup with it fails.
     */
    public static final class drawable {
      /**
       * Entries are assigned in name order, so a drawable's index follows from where its name sorts
       * among the others. Adding or renaming a drawable can shift the index of every entry after it.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
      
      public static final int abc_action_bar_item_background_material = 0x7f080008;
      
      public static final int abc_btn_borderless_material = 0x7f080009;
      
      public static final int abc_btn_check_material = 0x7f08000a;
      
      /**
       * The suffixes 000 and 015 are zero-padded to the same width, which keeps string order equal to
       * numeric order for these two frames.
       */
      public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
      
      public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
      
      public static final int abc_btn_colored_material = 0x7f08000d;
      
      public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
      
      public static final int abc_btn_radio_material = 0x7f08000f;
      
      public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
      
      public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
      
      /**
       * The 00001 and 00012 suffixes are padded to the same width as well, so they also sort in
       * numeric order.
       */
      public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
      
      public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
      
      public static final int abc_cab_background_internal_bg = 0x7f080014;
      
      public static final int abc_cab_background_top_material = 0x7f080015;
      
      public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;
      
      public static final int abc_control_background_material = 0x7f080017;
      
      public static final int abc_dialog_material_background = 0x7f080018;
      
      public static final int abc_edit_text_material = 0x7f080019;
      
      public static final int abc_ic_ab_back_material = 0x7f08001a;
      
      public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
      
      public static final int abc_ic_clear_material = 0x7f08001c;
      
      public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
      
      public static final int abc_ic_go_search_api_material = 0x7f08001e;
      
      public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
      
      public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
      
      public static final int abc_ic_menu_overflow_material = 0x7f080021;
      
      public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
      
      public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
      
      public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
      
      public static final int abc_ic_search_api_material = 0x7f080025;
      
      public static final int abc_ic_star_black_16dp = 0x7f080026;
      
      public static final int abc_ic_star_black_36dp = 0x7f080027;
      
      public static final int abc_ic_star_black_48dp = 0x7f080028;
      
      public static final int abc_ic_star_half_black_16dp = 0x7f080029;
      
      public static final int abc_ic_star_half_black_36dp = 0x7f08002a;
      
      public static final int abc_ic_star_half_black_48dp = 0x7f08002b;
      
      public static final int abc_ic_voice_search_api_material = 0x7f08002c;
      
      public static final int abc_item_background_holo_dark = 0x7f08002d;
      
      public static final int abc_item_background_holo_light = 0x7f08002e;
      
      public static final int abc_list_divider_material = 0x7f08002f;
      
      public static final int abc_list_divider_mtrl_alpha = 0x7f080030;
      
      public static final int abc_list_focused_holo = 0x7f080031;
      
      public static final int abc_list_longpressed_holo = 0x7f080032;
      
      public static final int abc_list_pressed_holo_dark = 0x7f080033;
      
      public static final int abc_list_pressed_holo_light = 0x7f080034;
      
      public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;
      
      public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;
      
      public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;
      
      public static final int abc_list_selector_disabled_holo_light = 0x7f080038;
      
      public static final int abc_list_selector_holo_dark = 0x7f080039;
      
      public static final int abc_list_selector_holo_light = 0x7f08003a;
      
      public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;
      
      public static final int abc_popup_background_mtrl_mult = 0x7f08003c;
      
      public static final int abc_ratingbar_indicator_material = 0x7f08003d;
      
      public static final int abc_ratingbar_material = 0x7f08003e;
      
      public static final int abc_ratingbar_small_material = 0x7f08003f;
      
      public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;
      
      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;
      
      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;
      
      public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;
      
      public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;
      
      public static final int abc_seekbar_thumb_material = 0x7f080045;
      
      public static final int abc_seekbar_tick_mark_material = 0x7f080046;
      
      public static final int abc_seekbar_track_material = 0x7f080047;
      
      public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;
      
      public static final int abc_spinner_textfield_background_material = 0x7f080049;
      
      public static final int abc_switch_thumb_material = 0x7f08004a;
      
      public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
      
      public static final int abc_tab_indicator_material = 0x7f08004c;
      
      public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
      
      public static final int abc_text_cursor_material = 0x7f08004e;
      
      public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004f;
      
      public static final int abc_text_select_handle_left_mtrl_light = 0x7f080050;
      
      public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080051;
      
      public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080052;
      
      public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080053;
      
      public static final int abc_text_select_handle_right_mtrl_light = 0x7f080054;
      
      public static final int abc_textfield_activated_mtrl_alpha = 0x7f080055;
      
      public static final int abc_textfield_default_mtrl_alpha = 0x7f080056;
      
      public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080057;
      
      public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080058;
      
      public static final int abc_textfield_search_material = 0x7f080059;
      
      public static final int abc_vector_test = 0x7f08005a;
      
      public static final int ad_cover_btn_bg = 0x7f08005b;
      
      public static final int ad_oval_manage = 0x7f08005c;
      
      public static final int arror_foreground = 0x7f08005d;
      
      public static final int arrow_down = 0x7f08005e;
      
      public static final int arrow_go_out = 0x7f08005f;
      
      public static final int arrow_right = 0x7f080060;
      
      public static final int arrow_up = 0x7f080061;
      
      public static final int avd_hide_password = 0x7f080062;
      
      public static final int avd_show_password = 0x7f080063;
      
      public static final int background_button = 0x7f080064;
      
      public static final int background_circle = 0x7f080065;
      
      public static final int bd_bg_blur_white = 0x7f080066;
      
      public static final int bd_bg_round_corner_blue = 0x7f080067;
      
      public static final int bd_bg_square_round_corner_blue = 0x7f080068;
      
      public static final int bd_progress_bar_horizontal_blue = 0x7f080069;
      
      public static final int bd_rsp_big_red_heart = 0x7f08006a;
      
      public static final int bd_rsp_small_red_heart = 0x7f08006b;
      
      /**
       * The index jumps from 0x6b to 0x6d here, so consecutive names do not always get consecutive
       * numbers. Code must not derive one ID from another by adding an offset; each drawable has to be
       * read through its own field.
       */
      public static final int bg_et = 0x7f08006d;
      
      public static final int border_input_box = 0x7f08006f;
      
      public static final int btn_bg_blue = 0x7f080070;
      
      public static final int btn_bg_blue_playable = 0x7f080071;
      
      public static final int btn_bg_check = 0x7f080072;
      
      public static final int btn_bg_creative = 0x7f080073;
      
      public static final int btn_bg_red = 0x7f080074;
      
      public static final int btn_bg_state = 0x7f080075;
      
      public static final int btn_shutter_photo = 0x7f080076;
      
      public static final int call = 0x7f080077;
      
      public static final int cat = 0x7f080078;
      
      public static final int checkbox_style = 0x7f080079;
      
      public static final int circle_big_red = 0x7f08007a;
      
      public static final int circle_solid_main = 0x7f08007b;
      
      public static final int clear_button_bg = 0x7f08007c;
      
      public static final int clear_button_bg_enable = 0x7f08007d;
      
      public static final int clear_button_bg_selector = 0x7f08007e;
      
      public static final int clear_button_text_selector = 0x7f08007f;
      
      public static final int common_lock_bg = 0x7f080080;
      
      public static final int common_sticker_header_bg_shape = 0x7f080081;
      
      public static final int cpu_drama_video = 0x7f080082;
      
      public static final int custom_dialog_bg = 0x7f080083;
      
      public static final int demo_adapter = 0x7f080084;
      
      public static final int demo_dislike_icon = 0x7f080085;
      
      public static final int demo_mute = 0x7f080086;
      
      public static final int demo_native = 0x7f080087;
      
      public static final int demo_tools = 0x7f080088;
      
      public static final int demo_video = 0x7f080089;
      
      public static final int design_bottom_navigation_item_background = 0x7f08008a;
      
      public static final int design_fab_background = 0x7f08008b;
      
      public static final int design_ic_visibility = 0x7f08008c;
      
      public static final int design_ic_visibility_off = 0x7f08008d;
      
      public static final int design_password_eye = 0x7f08008e;
      
      public static final int design_snackbar_background = 0x7f08008f;
      
      public static final int dislike_icon = 0x7f080092;
      
      public static final int divider_line = 0x7f080093;
      
      public static final int download_confirm_background_confirm = 0x7f080094;
      
      public static final int download_confirm_background_landscape = 0x7f080095;
      
      public static final int download_confirm_background_portrait = 0x7f080096;
      
      public static final int downloadicon = 0x7f080097;
      
      public static final int draw_back = 0x7f080098;
      
      public static final int draw_forward = 0x7f080099;
      
      public static final int ensure_button_bg = 0x7f08009a;
      
      /**
       * A jump from 0x9a to 0x102 sits between the two neighbouring names. This is further reason not
       * to compute an ID from its position in this list.
       */
      public static final int feed_live_ad_status_icon = 0x7f080102;
      
      public static final int feed_live_icon_red = 0x7f080103;
      
      public static final int gdt_ic_express_pause = 0x7f080105;
      
      public static final int gdt_ic_express_play = 0x7f080106;
      
      public static final int ic_download_confirm_close = 0x7f080109;
      
      public static final int ic_launcher = 0x7f08010a;
      
      public static final int ic_launcher_background = 0x7f08010b;
      
      public static final int ic_lock_charge_four = 0x7f08010d;
      
      public static final int ic_lock_charge_one = 0x7f08010e;
      
      public static final int ic_lock_charge_three = 0x7f08010f;
      
      public static final int ic_lock_charge_two = 0x7f080110;
      
      public static final int ic_lock_cross_one = 0x7f080111;
      
      public static final int ic_lock_icon = 0x7f080112;
      
      public static final int ic_lock_logo = 0x7f080113;
      
      public static final int ic_lock_setting = 0x7f080114;
      
      public static final int ic_mtrl_chip_checked_black = 0x7f080115;
      
      public static final int ic_mtrl_chip_checked_circle = 0x7f080116;
      
      public static final int ic_mtrl_chip_close_circle = 0x7f080117;
      
      public static final int ic_page_indicator = 0x7f080118;
      
      public static final int ic_page_indicator_focused = 0x7f080119;
      
      public static final int ic_stat_bd_notif_download = 0x7f08011a;
      
      public static final int icon_ok = 0x7f08011b;
      
      public static final int image_disable = 0x7f08011c;
      
      public static final int item_head = 0x7f080120;
      
      public static final int item_select = 0x7f080121;
      
      public static final int item_unselect = 0x7f080122;
      
      public static final int ksad_ad_dislike_bottom = 0x7f080123;
      
      public static final int ksad_ad_dislike_gray = 0x7f080124;
      
      public static final int ksad_ad_dislike_white = 0x7f080125;
      
      public static final int ksad_ad_hand = 0x7f080126;
      
      public static final int ksad_ad_live_end = 0x7f080127;
      
      public static final int ksad_api_default_app_icon = 0x7f080128;
      
      public static final int ksad_arrow_left = 0x7f080129;
      
      public static final int ksad_author_icon_bg = 0x7f08012a;
      
      public static final int ksad_click_wave_bg = 0x7f08012b;
      
      public static final int ksad_compliance_view_bg = 0x7f08012c;
      
      public static final int ksad_compliance_white_bg = 0x7f08012d;
      
      public static final int ksad_coupon_dialog_action_btn_bg = 0x7f08012e;
      
      public static final int ksad_coupon_dialog_bg = 0x7f08012f;
      
      public static final int ksad_default_app_icon = 0x7f080130;
      
      public static final int ksad_download_progress_mask_bg = 0x7f080131;
      
      public static final int ksad_draw_bottom_bg = 0x7f080132;
      
      public static final int ksad_draw_card_close = 0x7f080133;
      
      public static final int ksad_draw_card_white_bg = 0x7f080134;
      
      public static final int ksad_draw_concert_light_bg = 0x7f080135;
      
      public static final int ksad_draw_convert_light_press = 0x7f080136;
      
      public static final int ksad_draw_convert_light_unpress = 0x7f080137;
      
      public static final int ksad_draw_convert_normal_bg = 0x7f080138;
      
      public static final int ksad_draw_download_progress = 0x7f080139;
      
      public static final int ksad_feed_app_download_before_bg = 0x7f08013a;
      
      public static final int ksad_feed_download_progress = 0x7f08013b;
      
      public static final int ksad_feed_immerse_image_bg = 0x7f08013c;
      
      public static final int ksad_feed_immerse_video_bg = 0x7f08013d;
      
      public static final int ksad_feed_shake_bg = 0x7f08013e;
      
      public static final int ksad_feed_webview_bg = 0x7f08013f;
      
      public static final int ksad_ic_arrow_right = 0x7f080140;
      
      public static final int ksad_ic_arrow_right_main_color = 0x7f080141;
      
      public static final int ksad_ic_clock = 0x7f080142;
      
      public static final int ksad_ic_clock_grey = 0x7f080143;
      
      public static final int ksad_ic_default_user_avatar = 0x7f080144;
      
      public static final int ksad_ic_fire = 0x7f080145;
      
      public static final int ksad_ic_reflux_recommend = 0x7f080146;
      
      public static final int ksad_ic_rotate_line = 0x7f080147;
      
      public static final int ksad_ic_rotate_phone = 0x7f080148;
      
      public static final int ksad_ic_shake_hand = 0x7f080149;
      
      public static final int ksad_ic_shake_phone = 0x7f08014a;
      
      public static final int ksad_icon_auto_close = 0x7f08014b;
      
      public static final int ksad_image_player_sweep1 = 0x7f08014c;
      
      public static final int ksad_image_player_sweep2 = 0x7f08014d;
      
      public static final int ksad_install_dialog_bg = 0x7f08014e;
      
      public static final int ksad_install_tips_bg = 0x7f08014f;
      
      public static final int ksad_install_tips_bottom_bg = 0x7f080150;
      
      public static final int ksad_install_tips_btn_install_bg = 0x7f080151;
      
      public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080152;
      
      public static final int ksad_install_tips_ic_close = 0x7f080153;
      
      public static final int ksad_interstitial_actionbar_app_progress = 0x7f080154;
      
      public static final int ksad_interstitial_btn_bg = 0x7f080155;
      
      public static final int ksad_interstitial_btn_voice = 0x7f080156;
      
      public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f080157;
      
      public static final int ksad_interstitial_close = 0x7f080158;
      
      public static final int ksad_interstitial_intercept_dialog_bg = 0x7f080159;
      
      public static final int ksad_interstitial_left_arrow = 0x7f08015a;
      
      public static final int ksad_interstitial_left_slide_bg = 0x7f08015b;
      
      public static final int ksad_interstitial_mute = 0x7f08015c;
      
      public static final int ksad_interstitial_playable_timer_bg = 0x7f08015d;
      
      public static final int ksad_interstitial_right_arrow = 0x7f08015e;
      
      public static final int ksad_interstitial_right_slide_bg = 0x7f08015f;
      
      public static final int ksad_interstitial_toast_bg = 0x7f080160;
      
      public static final int ksad_interstitial_toast_logo = 0x7f080161;
      
      public static final int ksad_interstitial_unmute = 0x7f080162;
      
      public static final int ksad_interstitial_video_play = 0x7f080163;
      
      public static final int ksad_jinniu_light_sweep = 0x7f080164;
      
      public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080165;
      
      public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080166;
      
      public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080167;
      
      public static final int ksad_live_icon_corner_badge_bg = 0x7f080168;
      
      public static final int ksad_live_top_back = 0x7f080169;
      
      public static final int ksad_logo_bg_big_radius = 0x7f08016a;
      
      public static final int ksad_logo_gray = 0x7f08016b;
      
      public static final int ksad_logo_white = 0x7f08016c;
      
      public static final int ksad_main_color_card_bg = 0x7f08016d;
      
      public static final int ksad_message_toast_2_bg = 0x7f08016e;
      
      public static final int ksad_message_toast_bg = 0x7f08016f;
      
      public static final int ksad_native_video_duration_bg = 0x7f080170;
      
      public static final int ksad_navi_back_selector = 0x7f080171;
      
      public static final int ksad_navi_close_selector = 0x7f080172;
      
      public static final int ksad_navigation_back = 0x7f080173;
      
      public static final int ksad_navigation_back_pressed = 0x7f080174;
      
      public static final int ksad_navigation_close = 0x7f080175;
      
      public static final int ksad_navigation_close_pressed = 0x7f080176;
      
      public static final int ksad_notification_control_btn_bg_checked = 0x7f080177;
      
      public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080178;
      
      public static final int ksad_notification_default_icon = 0x7f080179;
      
      public static final int ksad_notification_install_bg = 0x7f08017a;
      
      public static final int ksad_notification_progress = 0x7f08017b;
      
      public static final int ksad_notification_small_icon = 0x7f08017c;
      
      public static final int ksad_page_close = 0x7f08017d;
      
      public static final int ksad_photo_video_play_icon_2 = 0x7f08017e;
      
      public static final int ksad_play_again_dialog_img = 0x7f08017f;
      
      public static final int ksad_play_again_dialog_img_bg = 0x7f080180;
      
      public static final int ksad_playable_pre_tips_bg = 0x7f080181;
      
      public static final int ksad_reward_apk_stars_divider = 0x7f080182;
      
      public static final int ksad_reward_apk_tags_divider = 0x7f080183;
      
      public static final int ksad_reward_call_bg = 0x7f080184;
      
      public static final int ksad_reward_card_bg = 0x7f080185;
      
      public static final int ksad_reward_card_close = 0x7f080186;
      
      public static final int ksad_reward_card_tag_bg = 0x7f080187;
      
      public static final int ksad_reward_card_tag_white_bg = 0x7f080188;
      
      public static final int ksad_reward_deep_task_icon_bg = 0x7f080189;
      
      public static final int ksad_reward_deep_task_view_bg = 0x7f08018a;
      
      public static final int ksad_reward_follow_add = 0x7f08018b;
      
      public static final int ksad_reward_follow_arrow_down = 0x7f08018c;
      
      public static final int ksad_reward_gift = 0x7f08018d;
      
      public static final int ksad_reward_install_btn_bg = 0x7f08018e;
      
      public static final int ksad_reward_jinniu_close = 0x7f08018f;
      
      public static final int ksad_reward_live_action_bottom_bg = 0x7f080190;
      
      public static final int ksad_reward_live_app_download_bg = 0x7f080191;
      
      public static final int ksad_reward_live_download_progress = 0x7f080192;
      
      public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080193;
      
      public static final int ksad_reward_live_end_bottom_bg = 0x7f080194;
      
      public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080195;
      
      public static final int ksad_reward_open_land_page_time_bg = 0x7f080196;
      
      public static final int ksad_reward_order_card_coupon_divider = 0x7f080197;
      
      public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080198;
      
      public static final int ksad_reward_origrin_live_button_bg = 0x7f080199;
      
      public static final int ksad_reward_preview_bottom_bg = 0x7f08019a;
      
      public static final int ksad_reward_preview_close = 0x7f08019b;
      
      public static final int ksad_reward_preview_top_gift = 0x7f08019c;
      
      public static final int ksad_reward_preview_topbar_progress = 0x7f08019d;
      
      public static final int ksad_reward_red_right_arrow = 0x7f08019e;
      
      public static final int ksad_reward_reflux_recommand = 0x7f08019f;
      
      public static final int ksad_reward_reflux_title_close = 0x7f0801a0;
      
      public static final int ksad_reward_step_big_icon_forground = 0x7f0801a1;
      
      public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0801a2;
      
      public static final int ksad_reward_step_icon_checked = 0x7f0801a3;
      
      public static final int ksad_reward_task_dialog_bg = 0x7f0801a4;
      
      public static final int ksad_sdk_logo = 0x7f0801a5;
      
      public static final int ksad_seconed_confirm_bg = 0x7f0801a6;
      
      public static final int ksad_seekbar_btn_slider = 0x7f0801a7;
      
      public static final int ksad_seekbar_btn_slider_gray = 0x7f0801a8;
      
      public static final int ksad_shake_center_bg = 0x7f0801a9;
      
      public static final int ksad_shake_layout_bg = 0x7f0801aa;
      
      public static final int ksad_shake_tips_bg = 0x7f0801ab;
      
      public static final int ksad_shake_tips_icon_bg = 0x7f0801ac;
      
      public static final int ksad_skip_view_bg = 0x7f0801ad;
      
      public static final int ksad_slide_hand = 0x7f0801ae;
      
      public static final int ksad_slide_hand_bg = 0x7f0801af;
      
      public static final int ksad_splash_actionbar_bg = 0x7f0801b0;
      
      public static final int ksad_splash_bg_slide = 0x7f0801b1;
      
      public static final int ksad_splash_default_bgimg = 0x7f0801b2;
      
      public static final int ksad_splash_default_icon = 0x7f0801b3;
      
      public static final int ksad_splash_endcard_btn_bg = 0x7f0801b4;
      
      public static final int ksad_splash_endcard_close = 0x7f0801b5;
      
      public static final int ksad_splash_endcard_close_bg = 0x7f0801b6;
      
      public static final int ksad_splash_endcard_giftbox = 0x7f0801b7;
      
      public static final int ksad_splash_endcard_title = 0x7f0801b8;
      
      public static final int ksad_splash_float_white_bg = 0x7f0801b9;
      
      public static final int ksad_splash_hand = 0x7f0801ba;
      
      public static final int ksad_splash_hand_lb = 0x7f0801bb;
      
      public static final int ksad_splash_hand_lt = 0x7f0801bc;
      
      public static final int ksad_splash_hand_rb = 0x7f0801bd;
      
      public static final int ksad_splash_hand_rt = 0x7f0801be;
      
      public static final int ksad_splash_logo = 0x7f0801bf;
      
      public static final int ksad_splash_logo_bg = 0x7f0801c0;
      
      public static final int ksad_splash_mute = 0x7f0801c1;
      
      public static final int ksad_splash_mute_pressed = 0x7f0801c2;
      
      public static final int ksad_splash_side_bg = 0x7f0801c3;
      
      public static final int ksad_splash_sound_selector = 0x7f0801c4;
      
      public static final int ksad_splash_unmute = 0x7f0801c5;
      
      public static final int ksad_splash_unmute_pressed = 0x7f0801c6;
      
      public static final int ksad_splash_vplus_close = 0x7f0801c7;
      
      public static final int ksad_split_mini_video_close_btn = 0x7f0801c8;
      
      public static final int ksad_star_checked = 0x7f0801c9;
      
      public static final int ksad_star_half = 0x7f0801ca;
      
      public static final int ksad_star_unchecked = 0x7f0801cb;
      
      public static final int ksad_tips_card_bg = 0x7f0801cc;
      
      public static final int ksad_toast_corner_bg = 0x7f0801cd;
      
      public static final int ksad_toast_text = 0x7f0801ce;
      
      public static final int ksad_video_actionbar_app_progress = 0x7f0801cf;
      
      public static final int ksad_video_actionbar_cover_bg = 0x7f0801d0;
      
      public static final int ksad_video_actionbar_cover_normal = 0x7f0801d1;
      
      public static final int ksad_video_actionbar_cover_pressed = 0x7f0801d2;
      
      public static final int ksad_video_actionbar_h5_bg = 0x7f0801d3;
      
      public static final int ksad_video_app_12_bg = 0x7f0801d4;
      
      public static final int ksad_video_app_16_bg = 0x7f0801d5;
      
      public static final int ksad_video_app_20_bg = 0x7f0801d6;
      
      public static final int ksad_video_btn_bg = 0x7f0801d7;
      
      public static final int ksad_video_closedialog_bg = 0x7f0801d8;
      
      public static final int ksad_video_install_bg = 0x7f0801d9;
      
      public static final int ksad_video_play_165 = 0x7f0801da;
      
      public static final int ksad_video_play_176 = 0x7f0801db;
      
      public static final int ksad_video_player_back_btn = 0x7f0801dc;
      
      public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0801dd;
      
      public static final int ksad_video_player_fullscreen_btn = 0x7f0801de;
      
      public static final int ksad_video_player_pause_btn = 0x7f0801df;
      
      public static final int ksad_video_player_pause_center = 0x7f0801e0;
      
      public static final int ksad_video_player_play_btn = 0x7f0801e1;
      
      public static final int ksad_video_progress = 0x7f0801e2;
      
      public static final int ksad_video_progress_normal = 0x7f0801e3;
      
      public static final int ksad_video_reward_deep_task_icon = 0x7f0801e4;
      
      public static final int ksad_video_reward_icon = 0x7f0801e5;
      
      public static final int ksad_video_skip_icon = 0x7f0801e6;
      
      public static final int ksad_video_sound_close = 0x7f0801e7;
      
      public static final int ksad_video_sound_open = 0x7f0801e8;
      
      public static final int ksad_video_sound_selector = 0x7f0801e9;
      
      public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0801ea;
      
      public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0801eb;
      
      public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0801ec;
      
      public static final int ksad_web_reward_task_img = 0x7f0801ed;
      
      public static final int ksad_web_reward_task_text_bg = 0x7f0801ee;
      
      public static final int ksad_web_tip_bar_close_button = 0x7f0801ef;
      
      public static final int live_loading_anim = 0x7f0801f1;
      
      public static final int live_loading_background = 0x7f0801f2;
      
      /**
       * The charging levels 30, 60 and 90 are all two digits, so their string order happens to match
       * numeric order. A new level with a different digit count would break that match.
       */
      public static final int lock_battery_charging_30 = 0x7f0801f3;
      
      public static final int lock_battery_charging_60 = 0x7f0801f4;
      
      public static final int lock_battery_charging_90 = 0x7f0801f5;
      
      public static final int mediation_btn_bg_creative = 0x7f0801f6;
      
      public static final int mtrl_tabs_default_indicator = 0x7f0801f8;
      
      public static final int navigation_empty_icon = 0x7f0801f9;
      
      public static final int notification_action_background = 0x7f0801fa;
      
      public static final int notification_bg = 0x7f0801fb;
      
      public static final int notification_bg_low = 0x7f0801fc;
      
      public static final int notification_bg_low_normal = 0x7f0801fd;
      
      public static final int notification_bg_low_pressed = 0x7f0801fe;
      
      public static final int notification_bg_normal = 0x7f0801ff;
      
      public static final int notification_bg_normal_pressed = 0x7f080200;
      
      public static final int notification_icon_background = 0x7f080201;
      
      public static final int notification_template_icon_bg = 0x7f080202;
      
      public static final int notification_template_icon_low_bg = 0x7f080203;
      
      public static final int notification_tile_bg = 0x7f080204;
      
      public static final int notify_panel_notification_icon_bg = 0x7f080205;
      
      public static final int play_arrow = 0x7f08020c;
      
      public static final int preview_dialog_header_bg = 0x7f08020d;
      
      public static final int radio_checked = 0x7f08020e;
      
      public static final int radio_selector = 0x7f08020f;
      
      public static final int radio_unchecked = 0x7f080210;
      
      public static final int shape_dialog_header_bg = 0x7f080215;
      
      public static final int shape_oval_ad = 0x7f080217;
      
      public static final int shape_oval_ad_pressed = 0x7f080218;
      
      public static final int splash_back = 0x7f08021b;
      
      public static final int splash_back_layerlist = 0x7f08021c;
      
      public static final int splash_banner = 0x7f08021d;
      
      public static final int splash_bg = 0x7f08021e;
      
      public static final int splash_layerlist = 0x7f08021f;
      
      /**
       * The tex entries are numbered in string sort order, not by their numeric suffix. After tex1
       * come tex10 through tex15, and only then tex2 through tex9. Code that builds an ID as tex0 plus
       * n would select the wrong texture for any n from 2 up. For n = 2, for example, it yields
       * 0x7f080222, which is tex10. Each frame has to be mapped to its own field.
       */
      public static final int tex0 = 0x7f080220;
      
      public static final int tex1 = 0x7f080221;
      
      /**
       * tex10 takes the slot right after tex1 because "tex10" sorts before "tex2" character by
       * character.
       */
      public static final int tex10 = 0x7f080222;
      
      public static final int tex11 = 0x7f080223;
      
      public static final int tex12 = 0x7f080224;
      
      public static final int tex13 = 0x7f080225;
      
      public static final int tex14 = 0x7f080226;
      
      public static final int tex15 = 0x7f080227;
      
      /**
       * tex2 is 0x7f080228, eight above tex0, because tex10 through tex15 were numbered first.
       */
      public static final int tex2 = 0x7f080228;
      
      public static final int tex3 = 0x7f080229;
      
      public static final int tex4 = 0x7f08022a;
      
      public static final int tex5 = 0x7f08022b;
      
      public static final int tex6 = 0x7f08022c;
      
      public static final int tex7 = 0x7f08022d;
      
      public static final int tex8 = 0x7f08022e;
      
      public static final int tex9 = 0x7f08022f;
      
      public static final int tooltip_frame_dark = 0x7f080230;
      
      public static final int tooltip_frame_light = 0x7f080231;
      
      public static final int tt_ad_cover_btn_begin_bg = 0x7f080232;
      
      public static final int tt_appdownloader_action_bg = 0x7f080233;
      
      public static final int tt_appdownloader_action_new_bg = 0x7f080234;
      
      public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080235;
      
      public static final int tt_appdownloader_app_icon = 0x7f080236;
      
      public static final int tt_appdownloader_detail_download_success_bg = 0x7f080237;
      
      public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080238;
      
      public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080239;
      
      public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08023a;
      
      public static final int tt_dislike = 0x7f08023b;
      
      /**
       * The tt_live_loading frames follow the same string order: 0, 1, then 10 through 19, then 2,
       * then 20 through 23, then 3 through 9. An animation that steps frames by adding to the ID of
       * frame 0 would play them out of sequence. For example, frame 0 plus 2 gives 0x7f08023e, which
       * is tt_live_loading_10.
       */
      public static final int tt_live_loading_0 = 0x7f08023c;
      
      public static final int tt_live_loading_1 = 0x7f08023d;
      
      public static final int tt_live_loading_10 = 0x7f08023e;
      
      public static final int tt_live_loading_11 = 0x7f08023f;
      
      public static final int tt_live_loading_12 = 0x7f080240;
      
      public static final int tt_live_loading_13 = 0x7f080241;
      
      public static final int tt_live_loading_14 = 0x7f080242;
      
      public static final int tt_live_loading_15 = 0x7f080243;
      
      public static final int tt_live_loading_16 = 0x7f080244;
      
      public static final int tt_live_loading_17 = 0x7f080245;
      
      public static final int tt_live_loading_18 = 0x7f080246;
      
      public static final int tt_live_loading_19 = 0x7f080247;
      
      /**
       * tt_live_loading_2 is 0x7f080248, twelve above frame 0, because frames 10 through 19 sort ahead
       * of it.
       */
      public static final int tt_live_loading_2 = 0x7f080248;
      
      /**
       * tt_live_loading_20 directly follows 2, since "20" sorts right after "2" and before "3".
       */
      public static final int tt_live_loading_20 = 0x7f080249;
      
      public static final int tt_live_loading_21 = 0x7f08024a;
      
      public static final int tt_live_loading_22 = 0x7f08024b;
      
      public static final int tt_live_loading_23 = 0x7f08024c;
      
      /**
       * Frames 3 through 9 come last in this group, after every two-digit frame that begins with 2.
       */
      public static final int tt_live_loading_3 = 0x7f08024d;
      
      public static final int tt_live_loading_4 = 0x7f08024e;
      
      public static final int tt_live_loading_5 = 0x7f08024f;
      
      public static final int tt_live_loading_6 = 0x7f080250;
      
      public static final int tt_live_loading_7 = 0x7f080251;
      
      public static final int tt_live_loading_8 = 0x7f080252;
      
      public static final int tt_live_loading_9 = 0x7f080253;
      
      public static final int tt_mute = 0x7f080254;
      
      public static final int ttdownloader_bg_appinfo_btn = 0x7f080255;
      
      public static final int ttdownloader_bg_appinfo_dialog = 0x7f080256;
      
      public static final int ttdownloader_bg_button_blue_corner = 0x7f080257;
      
      public static final int ttdownloader_bg_kllk_btn1 = 0x7f080258;
      
      public static final int ttdownloader_bg_kllk_btn2 = 0x7f080259;
      
      public static final int ttdownloader_bg_transparent = 0x7f08025a;
      
      public static final int ttdownloader_bg_white_corner = 0x7f08025b;
      
      public static final int ttdownloader_dash_line = 0x7f08025c;
      
      public static final int ttdownloader_icon_back_arrow = 0x7f08025d;
      
      public static final int ttdownloader_icon_download = 0x7f08025e;
      
      public static final int ttdownloader_icon_yes = 0x7f08025f;
      
      public static final int ttt_ad_cover_btn_begin_bg = 0x7f080260;
      
      public static final int ttt_ad_load_bg_selector = 0x7f080261;
      
      public static final int ttt_ad_load_btn_bg_shape = 0x7f080262;
      
      public static final int ttt_ad_load_fail_bg_shape = 0x7f080263;
      
      public static final int ttt_ad_load_success_bg_shape = 0x7f080264;
      
      public static final int ttt_ad_unload_bg_shape = 0x7f080265;
      
      public static final int ttt_alert_selector = 0x7f080266;
      
      public static final int ttt_arrow_selector = 0x7f080267;
      
      public static final int ttt_btn_bg_blue = 0x7f080268;
      
      public static final int ttt_btn_bg_creative = 0x7f080269;
      
      public static final int ttt_btn_bg_red = 0x7f08026a;
      
      public static final int ttt_card_bg = 0x7f08026b;
      
      public static final int ttt_dialog_bg_shape = 0x7f08026c;
      
      public static final int ttt_dislike_icon = 0x7f08026d;
      
      public static final int ttt_feedback = 0x7f08026e;
      
      public static final int ttt_mediation_card_bg = 0x7f08026f;
      
      public static final int ttt_mute = 0x7f080270;
      
      public static final int ttt_rit_bidding_bg_shape = 0x7f080271;
    }

    /**
     * Every value is an Android resource ID in the form 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. Here 2131558400 is 0x7F0D0000, so package 0x7F (the app itself), type 0x0D,
     * entry 0.
     */
    public static final class mipmap {
        /**
         * These are static final int constants set to literals, so javac copies each value into any
         * class that reads it. Changing a number here without recompiling those classes leaves them
         * holding the old ID.
         */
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
         * The entry indexes are not consecutive here: 2131558408 jumps to 2131558411. Never compute
         * one ID by adding an offset to another; always refer to the named field.
         */
        public static final int header_icon_2 = 2131558411;
        public static final int heart_icon = 2131558412;
        public static final int huanghl = 2131558413;
        public static final int ic_action_cancel = 2131558414;
        /**
         * Another jump in entry index, from 2131558414 to 2131558417. Code that walks a range of IDs
         * would hit entries that do not belong to this list.
         */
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
        /**
         * A further jump, from 2131558446 to 2131558449. Order follows the resource names, not any
         * numeric pattern a caller could rely on.
         */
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
         * These names also appear in R$raw, but with different values there. Pass this ID only to
         * mipmap lookups, not to calls that open raw files.
         */
        public static final int video11 = 2131558466;
        public static final int video12 = 2131558467;
        public static final int video13 = 2131558468;
        public static final int video14 = 2131558469;
    }

    /**
     * The type byte here is 0x0E: 2131623936 is 0x7F0E0000. Raw IDs open files stored unchanged, not
     * images.
     */
    public static final class raw {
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

    /**
     * The type byte here is 0x0F: 2131689472 is 0x7F0F0000. These IDs must go to string lookups such
     * as getString; drawable or raw calls fail on them.
     */
    public static final class string {
        /**
         * Entries are ordered by resource name, and each index is one higher than the last where no
         * gap occurs. For example, 2131689473 minus 2131689472 is entry 1.
         */
        public static final int abc_action_bar_home_description = 2131689472;
        public static final int abc_action_bar_up_description = 2131689473;
        public static final int abc_action_menu_overflow_description = 2131689474;
        public static final int abc_action_mode_done = 2131689475;
        public static final int abc_activity_chooser_view_see_all = 2131689476;
        public static final int abc_activitychooserview_choose_application = 2131689477;
        public static final int abc_capital_off = 2131689478;
        public static final int abc_capital_on = 2131689479;
        public static final int abc_font_family_body_1_material = 2131689480;
        public static final int abc_font_family_body_2_material = 2131689481;
        public static final int abc_font_family_button_material = 2131689482;
        public static final int abc_font_family_caption_material = 2131689483;
        public static final int abc_font_family_display_1_material = 2131689484;
        public static final int abc_font_family_display_2_material = 2131689485;
        public static final int abc_font_family_display_3_material = 2131689486;
        public static final int abc_font_family_display_4_material = 2131689487;
        public static final int abc_font_family_headline_material = 2131689488;
        public static final int abc_font_family_menu_material = 2131689489;
        public static final int abc_font_family_subhead_material = 2131689490;
        public static final int abc_font_family_title_material = 2131689491;
        public static final int abc_menu_alt_shortcut_label = 2131689492;
        public static final int abc_menu_ctrl_shortcut_label = 2131689493;
        public static final int abc_menu_delete_shortcut_label = 2131689494;
        public static final int abc_menu_enter_shortcut_label = 2131689495;
        public static final int abc_menu_function_shortcut_label = 2131689496;
        public static final int abc_menu_meta_shortcut_label = 2131689497;
        public static final int abc_menu_shift_shortcut_label = 2131689498;
        public static final int abc_menu_space_shortcut_label = 2131689499;
        public static final int abc_menu_sym_shortcut_label = 2131689500;
        public static final int abc_prepend_shortcut_label = 2131689501;
        public static final int abc_search_hint = 2131689502;
        public static final int abc_searchview_description_clear = 2131689503;
        public static final int abc_searchview_description_query = 2131689504;
        public static final int abc_searchview_description_search = 2131689505;
        public static final int abc_searchview_description_submit = 2131689506;
        public static final int abc_searchview_description_voice = 2131689507;
        public static final int abc_shareactionprovider_share_with = 2131689508;
        public static final int abc_shareactionprovider_share_with_application = 2131689509;
        public static final int abc_toolbar_collapse_description = 2131689510;
        /**
         * The entry index jumps from 2131689510 to 2131689512 here. IDs are not a dense range, so
         * loops over numeric ranges of string IDs are unsound.
         */
        public static final int ad_mediation_id = 2131689512;
        /**
         * These values are plain compile-time constants copied into callers. Renaming or renumbering a
         * resource needs every dependent class rebuilt, or callers keep stale IDs.
         */
        public static final int admob_adapter_banner = 2131689513;
        public static final int admob_adapter_full = 2131689514;
        public static final int admob_adapter_interstitial = 2131689515;
        public static final int admob_adapter_reward = 2131689516;
        public static final int admob_app_id = 2131689517;
        public static final int admob_banner_id = 2131689518;
        public static final int admob_full_video_id = 2131689519;
        public static final int admob_interstitial_id = 2131689520;
        public static final int admob_reward_video_id = 2131689521;
        /**
         * The index jumps from 2131689521 to 2131689525. Adjacent names in this file do not imply
         * adjacent numbers.
         */
        public static final int appId_csj = 2131689525;
        public static final int app_name = 2131689526;
        public static final int appbar_scrolling_view_behavior = 2131689527;
        public static final int banner_bidding_media_id = 2131689528;
        public static final int banner_media_id = 2131689529;
        public static final int bottom_sheet_behavior = 2131689530;
        public static final int character_counter_content_description = 2131689531;
        public static final int character_counter_pattern = 2131689532;
        /**
         * Another jump, from 2131689532 to 2131689538. Look each string up by its field, never by
         * arithmetic on a neighbour.
         */
        public static final int demo_ad = 2131689538;
        public static final int demo_reward_feedback = 2131689539;
        public static final int draw_express_media_id = 2131689543;
        public static final int draw_native_media_id = 2131689544;
        public static final int express_native_ad = 2131689545;
        public static final int fab_transformation_scrim_behavior = 2131689546;
        public static final int fab_transformation_sheet_behavior = 2131689547;
        public static final int feed_express_media_id = 2131689549;
        public static final int feed_native_media_id = 2131689550;
        public static final int full_media_id = 2131689552;
        public static final int hide_bottom_view_on_scroll_behavior = 2131689553;
        /**
         * A single-letter field name; it is used as it stands, and only its numeric ID is defined
         * here.
         */
        public static final int i = 2131689554;
        public static final int init_csj_sdk = 2131689559;
        public static final int interstitial_full_full_media_id = 2131689560;
        public static final int interstitial_full_interstitial_media_id = 2131689561;
        /**
         * This run of entries runs without gaps from 2131689562 to 2131689595, 34 consecutive indexes.
         * That still holds only as long as no resource is added between these names.
         */
        public static final int ksad_ad_default_username_normal = 2131689562;
        public static final int ksad_card_tips_interested = 2131689563;
        public static final int ksad_card_tips_pre = 2131689564;
        public static final int ksad_click_immediate = 2131689565;
        public static final int ksad_data_error_toast = 2131689566;
        public static final int ksad_deep_link_dialog_content = 2131689567;
        public static final int ksad_default_no_more_tip_or_toast_txt = 2131689568;
        public static final int ksad_download_kwai_waiting = 2131689569;
        public static final int ksad_half_page_loading_error_tip = 2131689570;
        public static final int ksad_install_tips = 2131689571;
        public static final int ksad_launch_tips = 2131689572;
        public static final int ksad_leave_persist = 2131689573;
        public static final int ksad_left_slide_to_next = 2131689574;
        public static final int ksad_live_end = 2131689575;
        public static final int ksad_network_error_toast = 2131689576;
        public static final int ksad_no_title_common_dialog_negativebtn_title = 2131689577;
        public static final int ksad_no_title_common_dialog_positivebtn_title = 2131689578;
        public static final int ksad_page_load_no_more_tip = 2131689579;
        public static final int ksad_page_loading_data_error_sub_title = 2131689580;
        public static final int ksad_page_loading_data_error_title = 2131689581;
        public static final int ksad_page_loading_error_retry = 2131689582;
        public static final int ksad_page_loading_network_error_sub_title = 2131689583;
        public static final int ksad_page_loading_network_error_title = 2131689584;
        public static final int ksad_request_install_content = 2131689585;
        public static final int ksad_request_install_nagative = 2131689586;
        public static final int ksad_request_install_positive = 2131689587;
        public static final int ksad_request_install_title = 2131689588;
        public static final int ksad_reward_playable_load_error_toast = 2131689589;
        public static final int ksad_reward_success_tip = 2131689590;
        public static final int ksad_right_slide_to_return = 2131689591;
        public static final int ksad_see_detail = 2131689592;
        public static final int ksad_skip_text = 2131689593;
        public static final int ksad_splash_preload_tips_text = 2131689594;
        public static final int ksad_watch_continue = 2131689595;
        public static final int live_fans_text = 2131689596;
        public static final int live_feed_btn = 2131689597;
        public static final int live_in_loading = 2131689598;
        public static final int live_in_loading_failed = 2131689599;
        public static final int live_watch_text = 2131689600;
        /**
         * The index jumps from 2131689600 to 2131689603 at this point.
         */
        public static final int load_full_interaction_horizontal = 2131689603;
        public static final int load_full_interaction_vertical = 2131689604;
        public static final int load_horizontal_fullscreen_video = 2131689605;
        public static final int load_vertical_fullscreen_video = 2131689606;
        /**
         * The main_menu entries run from 2131689608 to 2131689657 without a gap: 50 IDs, one per field
         * below.
         */
        public static final int main_menu_adapter = 2131689608;
        public static final int main_menu_banner = 2131689609;
        public static final int main_menu_banner_kotlin = 2131689610;
        public static final int main_menu_banner_native = 2131689611;
        public static final int main_menu_banner_webview = 2131689612;
        public static final int main_menu_csj_splash = 2131689613;
        public static final int main_menu_draw = 2131689614;
        public static final int main_menu_draw_kotlin = 2131689615;
        public static final int main_menu_draw_native = 2131689616;
        public static final int main_menu_draw_webview = 2131689617;
        public static final int main_menu_feed = 2131689618;
        public static final int main_menu_feed_icon_ad = 2131689619;
        public static final int main_menu_feed_kotlin = 2131689620;
        public static final int main_menu_feed_list_view = 2131689621;
        /**
         * Two fields can differ only in an underscore, as with feed_list_view above and feed_listview
         * here. They are separate resources with separate IDs, so choose the exact name.
         */
        public static final int main_menu_feed_listview = 2131689622;
        public static final int main_menu_feed_onepoihalf = 2131689623;
        public static final int main_menu_feed_recycler_view = 2131689624;
        public static final int main_menu_feed_recyclerview = 2131689625;
        public static final int main_menu_feed_webview = 2131689626;
        public static final int main_menu_feed_webview_list = 2131689627;
        public static final int main_menu_feed_webview_onepoihalf = 2131689628;
        public static final int main_menu_feed_webview_onepoihalf_recycler = 2131689629;
        public static final int main_menu_full = 2131689630;
        public static final int main_menu_full_interaction = 2131689631;
        public static final int main_menu_full_interaction_half = 2131689632;
        public static final int main_menu_full_native = 2131689633;
        public static final int main_menu_full_webview = 2131689634;
        public static final int main_menu_interaction = 2131689635;
        public static final int main_menu_interaction_native = 2131689636;
        public static final int main_menu_interaction_webview = 2131689637;
        public static final int main_menu_new_interaction = 2131689638;
        public static final int main_menu_new_interaction_kotlin = 2131689639;
        public static final int main_menu_reward = 2131689640;
        public static final int main_menu_reward_kotlin = 2131689641;
        public static final int main_menu_reward_native = 2131689642;
        public static final int main_menu_reward_webview = 2131689643;
        public static final int main_menu_splash = 2131689644;
        public static final int main_menu_splash_click_eye = 2131689645;
        public static final int main_menu_splash_half = 2131689646;
        public static final int main_menu_splash_hand = 2131689647;
        public static final int main_menu_splash_horizontal = 2131689648;
        public static final int main_menu_splash_kotlin = 2131689649;
        public static final int main_menu_splash_native = 2131689650;
        public static final int main_menu_splash_shake = 2131689651;
        public static final int main_menu_splash_slideup = 2131689652;
        public static final int main_menu_splash_twist = 2131689653;
        public static final int main_menu_splash_webview = 2131689654;
        public static final int main_menu_splash_webview_horizontal = 2131689655;
        public static final int main_menu_stream = 2131689656;
        public static final int main_menu_tools = 2131689657;
        public static final int main_sdk_version_tip = 2131689658;
        /**
         * The index steps 2131689658 to 2131689659 without a gap, then skips to 2131689664 at the next
         * field.
         */
        public static final int mopub_adapter_banner = 2131689659;
        public static final int mopub_adapter_full = 2131689660;
        public static final int mopub_adapter_interstitial = 2131689661;
        public static final int mopub_adapter_reward = 2131689662;
        public static final int mtrl_chip_close_icon_content_description = 2131689664;
        /**
         * A jump from 2131689664 to 2131689669. The name mixes cases, and a lookup by name must match
         * that case exactly.
         */
        public static final int pangleSplashBottom_id = 2131689669;
        public static final int password_toggle_content_description = 2131689670;
        public static final int path_password_eye = 2131689671;
        public static final int path_password_eye_mask_strike_through = 2131689672;
        public static final int path_password_eye_mask_visible = 2131689673;
        public static final int path_password_strike_through = 2131689674;
        /**
         * A jump from 2131689674 to 2131689683 before this entry.
         */
        public static final int privacy_tips_zzm = 2131689683;
        /**
         * The progressActivity names use camel case, unlike most entries here. Resource lookup by name
         * is case-sensitive, so the exact spelling matters.
         */
        public static final int progressActivityEmptyContentPlaceholder = 2131689684;
        public static final int progressActivityEmptyTitlePlaceholder = 2131689685;
        public static final int progressActivityErrorButton = 2131689686;
        public static final int progressActivityErrorContentPlaceholder = 2131689687;
        public static final int progressActivityErrorTitlePlaceholder = 2131689688;
        public static final int pull_canceled = 2131689689;
        public static final int release_to_unlock = 2131689690;
        public static final int reward_media_id = 2131689691;
        /**
         * A jump from 2131689691 to 2131689694.
         */
        public static final int search_menu_title = 2131689694;
        /**
         * A jump from 2131689694 to 2131689696.
         */
        public static final int show_full_interaction = 2131689696;
        public static final int show_fullscreen_video = 2131689697;
        public static final int slide_up_to_unlock = 2131689698;
        public static final int splash_media_id = 2131689699;
        public static final int start_show_ad = 2131689700;
        public static final int status_bar_notification_info_overflow = 2131689701;
        public static final int tab_text_base = 2131689702;
        public static final int tab_text_config = 2131689703;
        public static final int tab_text_rit = 2131689704;
        /**
         * A jump from 2131689704 to 2131689706.
         */
        public static final int text_feed_back = 2131689706;
        public static final int text_feedback_hint = 2131689707;
        public static final int title_activity_tools = 2131689708;
        /**
         * The tt_appdownloader entries run without gaps from 2131689709 to 2131689757: 49 IDs in name
         * order.
         */
        public static final int tt_appdownloader_button_cancel_download = 2131689709;
        public static final int tt_appdownloader_button_queue_for_wifi = 2131689710;
        public static final int tt_appdownloader_button_start_now = 2131689711;
        /**
         * This ID names a string resource only. Any placeholders in the text are filled by the
         * caller's format arguments, and nothing about them is fixed by this file.
         */
        public static final int tt_appdownloader_download_percent = 2131689712;
        public static final int tt_appdownloader_download_remaining = 2131689713;
        public static final int tt_appdownloader_download_unknown_title = 2131689714;
        public static final int tt_appdownloader_duration_hours = 2131689715;
        public static final int tt_appdownloader_duration_minutes = 2131689716;
        public static final int tt_appdownloader_duration_seconds = 2131689717;
        public static final int tt_appdownloader_jump_unknown_source = 2131689718;
        public static final int tt_appdownloader_label_cancel = 2131689719;
        public static final int tt_appdownloader_label_cancel_directly = 2131689720;
        public static final int tt_appdownloader_label_ok = 2131689721;
        public static final int tt_appdownloader_label_reserve_wifi = 2131689722;
        public static final int tt_appdownloader_notification_download = 2131689723;
        public static final int tt_appdownloader_notification_download_complete_open = 2131689724;
        public static final int tt_appdownloader_notification_download_complete_with_install = 2131689725;
        public static final int tt_appdownloader_notification_download_complete_without_install = 2131689726;
        public static final int tt_appdownloader_notification_download_continue = 2131689727;
        public static final int tt_appdownloader_notification_download_delete = 2131689728;
        public static final int tt_appdownloader_notification_download_failed = 2131689729;
        public static final int tt_appdownloader_notification_download_install = 2131689730;
        public static final int tt_appdownloader_notification_download_open = 2131689731;
        public static final int tt_appdownloader_notification_download_pause = 2131689732;
        public static final int tt_appdownloader_notification_download_restart = 2131689733;
        public static final int tt_appdownloader_notification_download_resume = 2131689734;
        public static final int tt_appdownloader_notification_download_space_failed = 2131689735;
        public static final int tt_appdownloader_notification_download_waiting_net = 2131689736;
        public static final int tt_appdownloader_notification_download_waiting_wifi = 2131689737;
        public static final int tt_appdownloader_notification_downloading = 2131689738;
        public static final int tt_appdownloader_notification_install_finished_open = 2131689739;
        public static final int tt_appdownloader_notification_insufficient_space_error = 2131689740;
        public static final int tt_appdownloader_notification_need_wifi_for_size = 2131689741;
        public static final int tt_appdownloader_notification_no_internet_error = 2131689742;
        public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131689743;
        public static final int tt_appdownloader_notification_paused_in_background = 2131689744;
        public static final int tt_appdownloader_notification_pausing = 2131689745;
        public static final int tt_appdownloader_notification_prepare = 2131689746;
        public static final int tt_appdownloader_notification_request_btn_no = 2131689747;
        public static final int tt_appdownloader_notification_request_btn_yes = 2131689748;
        public static final int tt_appdownloader_notification_request_message = 2131689749;
        public static final int tt_appdownloader_notification_request_title = 2131689750;
        public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131689751;
        public static final int tt_appdownloader_resume_in_wifi = 2131689752;
        public static final int tt_appdownloader_tip = 2131689753;
        public static final int tt_appdownloader_wifi_recommended_body = 2131689754;
        public static final int tt_appdownloader_wifi_recommended_title = 2131689755;
        public static final int tt_appdownloader_wifi_required_body = 2131689756;
        public static final int tt_appdownloader_wifi_required_title = 2131689757;
    }

    /**
     * The type byte here is 0x12: 2131886080 is 0x7F120000. These IDs address XML resources, not
     * strings or files in raw.
     */
    public static final class xml {
        public static final int bd_file_paths = 2131886080;
        public static final int file_paths = 2131886081;
        public static final int gdt_file_path = 2131886082;
        /**
         * The index jumps from 2131886082 to 2131886084, so XML IDs also cannot be enumerated by
         * simple counting.
         */
        public static final int ksad_file_paths = 2131886084;
        public static final int mb_provider_paths = 2131886085;
        public static final int network_config = 2131886086;
        public static final int network_security_config = 2131886087;
        public static final int sigmob_provider_paths = 2131886088;
        public static final int zzmfilepaths = 2131886089;
    }

    public static final class id {
        public static final int exit_container = 0x7f0a0400;
        public static final int exit_adcontainer = 0x7f0a0401;
        public static final int exit_yes = 0x7f0a0402;
        public static final int exit_no = 0x7f0a0403;
        public static final int pop_container = 0x7f0a0404;
        public static final int pop_adcontainer = 0x7f0a0405;
        public static final int pop_close = 0x7f0a0406;
        public static final int express_ad_container = 0x7f0a0407;
    }

    public static final class layout {
        public static final int exit_container_dialog_layout = 0x7f0c0400;
        public static final int exit_container_dialog_layout_horizontal = 0x7f0c0401;
        public static final int pop_container_layout = 0x7f0c0402;
        public static final int item_express_ad = 0x7f0c0403;
        public static final int item_express_ad_recyclerview = 0x7f0c0404;
        public static final int unit_ad = 0x7f0c0405;
    }
}
