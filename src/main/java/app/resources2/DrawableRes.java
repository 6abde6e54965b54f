/*
 * Maps a fixed set of names to int constants, one public static final field each, with no methods,
 * no state that changes and no order of calls to keep. Each field is a compile-time constant, so a
 * class that reads one gets the number copied into its own bytecode when it is compiled. A changed
 * value here reaches such a class only after it is recompiled too. The values rise strictly in
 * declaration order, so no two names share a number. Some neighbouring values are consecutive and
 * others leave gaps.
 */
package app.resources2;

/**
 * Declared final, with no methods and no instance fields, so it acts only as a namespace for the
 * constants below. Java still supplies an implicit public no-argument constructor, but an instance
 * holds nothing that a static reference does not.
 */
public final class DrawableRes {

    /**
     * First and lowest value in the table, 2131165190. Each field from here through
     * abc_vector_test takes the next integer, so these 86 names cover 2131165190 to 2131165275
     * without a gap.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

    public static final int abc_action_bar_item_background_material = 2131165191;

    public static final int abc_btn_borderless_material = 2131165192;

    public static final int abc_btn_check_material = 2131165193;

    public static final int abc_btn_check_material_anim = 2131165194;

    /**
     * Because these are constant variables, they can serve as case labels in a switch over an int.
     * The compiler rejects two labels with the same value, so the rising, distinct numbering here
     * is what lets such a switch compile.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

    public static final int abc_btn_colored_material = 2131165197;

    public static final int abc_btn_default_mtrl_shape = 2131165198;

    public static final int abc_btn_radio_material = 2131165199;

    public static final int abc_btn_radio_material_anim = 2131165200;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

    public static final int abc_cab_background_internal_bg = 2131165205;

    public static final int abc_cab_background_top_material = 2131165206;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

    public static final int abc_control_background_material = 2131165208;

    public static final int abc_dialog_material_background = 2131165209;

    public static final int abc_edit_text_material = 2131165210;

    public static final int abc_ic_ab_back_material = 2131165211;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

    public static final int abc_ic_clear_material = 2131165213;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

    public static final int abc_ic_go_search_api_material = 2131165215;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

    public static final int abc_ic_menu_overflow_material = 2131165218;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

    public static final int abc_ic_search_api_material = 2131165222;

    public static final int abc_ic_star_black_16dp = 2131165223;

    public static final int abc_ic_star_black_36dp = 2131165224;

    public static final int abc_ic_star_black_48dp = 2131165225;

    public static final int abc_ic_star_half_black_16dp = 2131165226;

    public static final int abc_ic_star_half_black_36dp = 2131165227;

    public static final int abc_ic_star_half_black_48dp = 2131165228;

    public static final int abc_ic_voice_search_api_material = 2131165229;

    public static final int abc_item_background_holo_dark = 2131165230;

    public static final int abc_item_background_holo_light = 2131165231;

    public static final int abc_list_divider_material = 2131165232;

    public static final int abc_list_divider_mtrl_alpha = 2131165233;

    public static final int abc_list_focused_holo = 2131165234;

    public static final int abc_list_longpressed_holo = 2131165235;

    public static final int abc_list_pressed_holo_dark = 2131165236;

    public static final int abc_list_pressed_holo_light = 2131165237;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;

    public static final int abc_list_selector_background_transition_holo_light = 2131165239;

    public static final int abc_list_selector_disabled_holo_dark = 2131165240;

    public static final int abc_list_selector_disabled_holo_light = 2131165241;

    public static final int abc_list_selector_holo_dark = 2131165242;

    public static final int abc_list_selector_holo_light = 2131165243;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;

    public static final int abc_popup_background_mtrl_mult = 2131165245;

    public static final int abc_ratingbar_indicator_material = 2131165246;

    public static final int abc_ratingbar_material = 2131165247;

    public static final int abc_ratingbar_small_material = 2131165248;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;

    public static final int abc_seekbar_thumb_material = 2131165254;

    public static final int abc_seekbar_tick_mark_material = 2131165255;

    public static final int abc_seekbar_track_material = 2131165256;

    public static final int abc_spinner_mtrl_am_alpha = 2131165257;

    public static final int abc_spinner_textfield_background_material = 2131165258;

    public static final int abc_switch_thumb_material = 2131165259;

    public static final int abc_switch_track_mtrl_alpha = 2131165260;

    public static final int abc_tab_indicator_material = 2131165261;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;

    public static final int abc_text_cursor_material = 2131165263;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;

    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;

    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;

    public static final int abc_textfield_default_mtrl_alpha = 2131165271;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;

    public static final int abc_textfield_search_material = 2131165274;

    public static final int abc_vector_test = 2131165275;

    /**
     * The unbroken run continues to 2131165278 at adtopleft. The next field then jumps to
     * 2131165283, leaving four integers unused.
     */
    public static final int ad_watermark_top = 2131165276;

    public static final int ads_icon = 2131165277;

    public static final int adtopleft = 2131165278;

    /**
     * From here the values keep rising but often skip integers, so a new name cannot simply take
     * the previous value plus one. For example, bg_btn_ad_red is 2131165288, and plus one gives
     * 2131165289, which bg_btn_click_item_rate already holds.
     */
    public static final int bg_banner_ads = 2131165283;

    public static final int bg_border_ads = 2131165284;

    public static final int bg_btn_ad_orange = 2131165287;

    public static final int bg_btn_ad_red = 2131165288;

    public static final int bg_btn_click_item_rate = 2131165289;

    public static final int bg_btn_click_item_rate_unselect = 2131165290;

    public static final int bg_btn_click_transparent = 2131165291;

    public static final int bg_btn_click_transparent_5dp = 2131165292;

    /**
     * bg_btn_install_ads follows 2131165292 with 2131165294, and the next field jumps seven to
     * 2131165301. The step between neighbours varies, and nothing in this class depends on it.
     */
    public static final int bg_btn_install_ads = 2131165294;

    public static final int bg_button_dialog_blue = 2131165301;

    public static final int bg_button_dialog_rate = 2131165302;

    public static final int bg_cross_border_bg = 2131165306;

    public static final int bg_cross_border_exit = 2131165307;

    public static final int bg_cross_button_close = 2131165308;

    public static final int bg_cross_button_install = 2131165309;

    /**
     * bg_white_10 skips from 2131165309 to 2131165316, and btn_checkbox_checked_mtrl skips one
     * more, to 2131165318. After that the btn_ fields run without gaps up to 2131165325.
     */
    public static final int bg_white_10 = 2131165316;

    public static final int btn_checkbox_checked_mtrl = 2131165318;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165319;

    public static final int btn_checkbox_unchecked_mtrl = 2131165320;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165321;

    public static final int btn_radio_off_mtrl = 2131165322;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165323;

    public static final int btn_radio_on_mtrl = 2131165324;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165325;

    /**
     * The twenty fields from here through cross_ripple take consecutive values from 2131165326 to
     * 2131165345, continuing straight on from btn_radio_on_to_off_mtrl_animation.
     */
    public static final int common_full_open_on_phone = 2131165326;

    public static final int common_google_signin_btn_icon_dark = 2131165327;

    public static final int common_google_signin_btn_icon_dark_focused = 2131165328;

    public static final int common_google_signin_btn_icon_dark_normal = 2131165329;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165330;

    public static final int common_google_signin_btn_icon_disabled = 2131165331;

    public static final int common_google_signin_btn_icon_light = 2131165332;

    public static final int common_google_signin_btn_icon_light_focused = 2131165333;

    public static final int common_google_signin_btn_icon_light_normal = 2131165334;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131165335;

    public static final int common_google_signin_btn_text_dark = 2131165336;

    public static final int common_google_signin_btn_text_dark_focused = 2131165337;

    public static final int common_google_signin_btn_text_dark_normal = 2131165338;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131165339;

    public static final int common_google_signin_btn_text_disabled = 2131165340;

    public static final int common_google_signin_btn_text_light = 2131165341;

    public static final int common_google_signin_btn_text_light_focused = 2131165342;

    public static final int common_google_signin_btn_text_light_normal = 2131165343;

    public static final int common_google_signin_btn_text_light_normal_background = 2131165344;

    public static final int cross_ripple = 2131165345;

    /**
     * Gap of six after cross_ripple: the values jump from 2131165345 to 2131165352.
     */
    public static final int googleg_disabled_color_18 = 2131165352;

    public static final int googleg_standard_color_18 = 2131165353;

    /**
     * Resumes at 2131165365 after googleg_standard_color_18 at 2131165353, a gap of eleven unused
     * integers.
     */
    public static final int ic_cross_arrow_back_white = 2131165365;

    public static final int ic_cross_popup_download = 2131165366;

    public static final int ic_cross_popup_rating = 2131165367;

    public static final int ic_crossads_bottomleft = 2131165368;

    public static final int ic_crossads_bottomright = 2131165369;

    public static final int ic_crossads_closeads = 2131165370;

    public static final int ic_crossads_topleft = 2131165371;

    public static final int ic_crossads_topright = 2131165372;

    public static final int ic_default_app = 2131165374;

    public static final int ic_googleplay_prism = 2131165378;

    public static final int ic_greate = 2131165379;

    public static final int ic_normal = 2131165392;

    public static final int ic_notgood = 2131165393;

    public static final int ic_seeall = 2131165396;

    /**
     * The widest gap in the table follows this field: ic_selected_rate is 2131165397 and
     * notification_action_background is 2131165424, leaving twenty-six integers unused.
     */
    public static final int ic_selected_rate = 2131165397;

    /**
     * The twelve notification fields run without gaps from 2131165424 to 2131165435, in
     * declaration order.
     */
    public static final int notification_action_background = 2131165424;

    public static final int notification_bg = 2131165425;

    public static final int notification_bg_low = 2131165426;

    public static final int notification_bg_low_normal = 2131165427;

    public static final int notification_bg_low_pressed = 2131165428;

    public static final int notification_bg_normal = 2131165429;

    public static final int notification_bg_normal_pressed = 2131165430;

    public static final int notification_icon_background = 2131165431;

    public static final int notification_template_icon_bg = 2131165432;

    public static final int notification_template_icon_low_bg = 2131165433;

    public static final int notification_tile_bg = 2131165434;

    public static final int notify_panel_notification_icon_bg = 2131165435;

    /**
     * These last two fields, 2131165441 and 2131165442, hold the highest values in the table. A
     * name added after them needs a value above 2131165442 to keep the rising order the rest of
     * the class follows.
     */
    public static final int tooltip_frame_dark = 2131165441;

    public static final int tooltip_frame_light = 2131165442;
}
