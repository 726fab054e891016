package com.tordatec.videopipzxj;

public final class R {

    public static final class string {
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
      
      public static final int ad_mediation_id = 2131689512;
      
      public static final int admob_adapter_banner = 2131689513;
      
      public static final int admob_adapter_full = 2131689514;
      
      public static final int admob_adapter_interstitial = 2131689515;
      
      public static final int admob_adapter_reward = 2131689516;
      
      public static final int admob_app_id = 2131689517;
      
      public static final int admob_banner_id = 2131689518;
      
      public static final int admob_full_video_id = 2131689519;
      
      public static final int admob_interstitial_id = 2131689520;
      
      public static final int admob_reward_video_id = 2131689521;
      
      public static final int all_image = 2131689522;
      
      public static final int all_media = 2131689523;
      
      public static final int all_video = 2131689524;
      
      public static final int appId_csj = 2131689525;
      
      public static final int app_name = 2131689526;
      
      public static final int appbar_scrolling_view_behavior = 2131689527;
      
      public static final int banner_bidding_media_id = 2131689528;
      
      public static final int banner_media_id = 2131689529;
      
      public static final int bottom_sheet_behavior = 2131689530;
      
      public static final int character_counter_content_description = 2131689531;
      
      public static final int character_counter_pattern = 2131689532;
      
      public static final int confirm = 2131689533;
      
      public static final int confirm_msg = 2131689534;
      
      public static final int del = 2131689536;
      
      public static final int del_msg = 2131689537;
      
      public static final int demo_ad = 2131689538;
      
      public static final int demo_reward_feedback = 2131689539;
      
      public static final int dialog_cancel = 2131689540;
      
      public static final int dialog_comfirm = 2131689541;
      
      public static final int dialog_go_setting = 2131689542;
      
      public static final int draw_express_media_id = 2131689543;
      
      public static final int draw_native_media_id = 2131689544;
      
      public static final int express_native_ad = 2131689545;
      
      public static final int fab_transformation_scrim_behavior = 2131689546;
      
      public static final int fab_transformation_sheet_behavior = 2131689547;
      
      public static final int feed_express_media_id = 2131689549;
      
      public static final int feed_native_media_id = 2131689550;
      
      public static final int full_media_id = 2131689552;
      
      public static final int hide_bottom_view_on_scroll_behavior = 2131689553;
      
      public static final int i = 2131689554;
      
      public static final int image_num = 2131689555;
      
      public static final int image_picker = 2131689556;
      
      public static final int image_select = 2131689557;
      
      public static final int image_share = 2131689558;
      
      public static final int init_csj_sdk = 2131689559;
      
      public static final int interstitial_full_full_media_id = 2131689560;
      
      public static final int interstitial_full_interstitial_media_id = 2131689561;
      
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
      
      public static final int load_end = 2131689601;
      
      public static final int load_failed = 2131689602;
      
      public static final int load_full_interaction_horizontal = 2131689603;
      
      public static final int load_full_interaction_vertical = 2131689604;
      
      public static final int load_horizontal_fullscreen_video = 2131689605;
      
      public static final int load_vertical_fullscreen_video = 2131689606;
      
      public static final int loading = 2131689607;
      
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
      
      public static final int mopub_adapter_banner = 2131689659;
      
      public static final int mopub_adapter_full = 2131689660;
      
      public static final int mopub_adapter_interstitial = 2131689661;
      
      public static final int mopub_adapter_reward = 2131689662;
      
      public static final int mtrl_chip_close_icon_content_description = 2131689664;
      
      public static final int password_toggle_content_description = 2131689670;
      
      public static final int path_password_eye = 2131689671;
      
      public static final int path_password_eye_mask_strike_through = 2131689672;
      
      public static final int path_password_eye_mask_visible = 2131689673;
      
      public static final int path_password_strike_through = 2131689674;
      
      public static final int permission_tip = 2131689675;
      
      public static final int permission_tips = 2131689676;
      
      public static final int pangleSplashBottom_id = 2131689669;
      
      public static final int privacy_tips_zzm = 2131689683;
      
      public static final int progressActivityEmptyContentPlaceholder = 2131689684;
      
      public static final int progressActivityEmptyTitlePlaceholder = 2131689685;
      
      public static final int progressActivityErrorButton = 2131689686;
      
      public static final int progressActivityErrorContentPlaceholder = 2131689687;
      
      public static final int progressActivityErrorTitlePlaceholder = 2131689688;
      
      public static final int pull_canceled = 2131689689;
      
      public static final int release_to_unlock = 2131689690;
      
      public static final int reward_media_id = 2131689691;
      
      public static final int scanner_image = 2131689692;
      
      public static final int scanner_image_no_found = 2131689693;
      
      public static final int search_menu_title = 2131689694;
      
      public static final int select_image_max = 2131689695;
      
      public static final int show_full_interaction = 2131689696;
      
      public static final int show_fullscreen_video = 2131689697;
      
      public static final int slide_up_to_unlock = 2131689698;
      
      public static final int splash_media_id = 2131689699;
      
      public static final int start_show_ad = 2131689700;
      
      public static final int status_bar_notification_info_overflow = 2131689701;
      
      public static final int tab_text_base = 2131689702;
      
      public static final int tab_text_config = 2131689703;
      
      public static final int tab_text_rit = 2131689704;
      
      public static final int take_photo = 2131689705;
      
      public static final int text_feed_back = 2131689706;
      
      public static final int text_feedback_hint = 2131689707;
      
      public static final int title_activity_tools = 2131689708;
      
      public static final int tt_appdownloader_button_cancel_download = 2131689709;
      
      public static final int tt_appdownloader_button_queue_for_wifi = 2131689710;
      
      public static final int tt_appdownloader_button_start_now = 2131689711;
      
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
      
      public static final int users_note = 2131689760;
    }

    public static final class xml {
      public static final int bd_file_paths = 2131886080;
      
      public static final int file_paths = 2131886081;
      
      public static final int gdt_file_path = 2131886082;
      
      public static final int image_picker = 2131886083;
      
      public static final int ksad_file_paths = 2131886084;
      
      public static final int mb_provider_paths = 2131886085;
      
      public static final int network_config = 2131886086;
      
      public static final int network_security_config = 2131886087;
      
      public static final int sigmob_provider_paths = 2131886088;
      
      public static final int zzmfilepaths = 2131886089;
    }

    public static final class drawable {
      public static final int videopip_mask_0 = 0x7f081800;
      public static final int videopip_mask_1 = 0x7f081801;
      public static final int videopip_mask_2 = 0x7f081802;
      public static final int videopip_mask_3 = 0x7f081803;
      public static final int videopip_frame_0 = 0x7f081804;
      public static final int videopip_frame_1 = 0x7f081805;
      public static final int videopip_frame_2 = 0x7f081806;
      public static final int videopip_frame_3 = 0x7f081807;
    }

    public static final class id {
      public static final int bt_photo = 0x7f0a0800;
      public static final int btn_other = 0x7f0a0801;
      public static final int cameraview_container = 0x7f0a0802;
      public static final int image_v = 0x7f0a0803;
      public static final int layout_flipperrecyclerview = 0x7f0a0804;
      public static final int rv_mask_checked_list = 0x7f0a0805;
      public static final int switch_iv = 0x7f0a0806;
      public static final int videopip_album = 0x7f0a0807;
      public static final int videopip_back = 0x7f0a0808;
      public static final int videopip_top_ll = 0x7f0a0809;
      public static final int to_photopip = 0x7f0a080a;
      public static final int to_xiangkuang = 0x7f0a080b;
      public static final int mask_checked = 0x7f0a080c;
      public static final int frame_icon = 0x7f0a080d;
      public static final int mask_icon = 0x7f0a080e;
    }

    public static final class layout {
      public static final int fragment_texturepip = 0x7f0c0800;
      public static final int video_pop_layout = 0x7f0c0801;
      public static final int mask_checked = 0x7f0c0802;
    }
}
