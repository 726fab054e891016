package com.tordatec.gg;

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
public final class R$drawable {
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
