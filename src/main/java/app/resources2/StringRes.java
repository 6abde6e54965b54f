/*
 * Maps a fixed set of names to int constants, one public static final field each, with no methods
 * and no state that changes. As compile-time constants, the values are copied into each class that
 * reads them when that class is compiled, so editing a number here does not reach callers that are
 * already compiled. After one out-of-order first field, the values rise in declaration order, with
 * gaps.
 */
package app.resources2;

/**
 * Final and without members other than constants, so it works only as a namespace. The implicit
 * constructor creates objects that carry no data.
 */
public final class StringRes {

    /**
     * The only field out of numeric order. Its value, 2131755086, lies between
     * common_signin_button_text_long at 2131755083 and gcm_fallback_notification_channel_label at
     * 2131755093, so the order of declarations here cannot be read as the order of values.
     */
    public static final int data_default_av = 2131755086;

    /**
     * The twenty-seven fields from here to abc_toolbar_collapse_description take consecutive
     * values from 2131755024 to 2131755050. action_cancel, action_later and action_ok continue the
     * run to 2131755053.
     */
    public static final int abc_action_bar_home_description = 2131755024;

    public static final int abc_action_bar_up_description = 2131755025;

    public static final int abc_action_menu_overflow_description = 2131755026;

    public static final int abc_action_mode_done = 2131755027;

    public static final int abc_activity_chooser_view_see_all = 2131755028;

    public static final int abc_activitychooserview_choose_application = 2131755029;

    public static final int abc_capital_off = 2131755030;

    public static final int abc_capital_on = 2131755031;

    public static final int abc_menu_alt_shortcut_label = 2131755032;

    public static final int abc_menu_ctrl_shortcut_label = 2131755033;

    public static final int abc_menu_delete_shortcut_label = 2131755034;

    public static final int abc_menu_enter_shortcut_label = 2131755035;

    public static final int abc_menu_function_shortcut_label = 2131755036;

    public static final int abc_menu_meta_shortcut_label = 2131755037;

    public static final int abc_menu_shift_shortcut_label = 2131755038;

    public static final int abc_menu_space_shortcut_label = 2131755039;

    public static final int abc_menu_sym_shortcut_label = 2131755040;

    public static final int abc_prepend_shortcut_label = 2131755041;

    public static final int abc_search_hint = 2131755042;

    public static final int abc_searchview_description_clear = 2131755043;

    public static final int abc_searchview_description_query = 2131755044;

    public static final int abc_searchview_description_search = 2131755045;

    public static final int abc_searchview_description_submit = 2131755046;

    public static final int abc_searchview_description_voice = 2131755047;

    public static final int abc_shareactionprovider_share_with = 2131755048;

    public static final int abc_shareactionprovider_share_with_application = 2131755049;

    public static final int abc_toolbar_collapse_description = 2131755050;

    public static final int action_cancel = 2131755051;

    public static final int action_later = 2131755052;

    public static final int action_ok = 2131755053;

    /**
     * app_name jumps from action_ok's 2131755053 to 2131755056, the first gap in the rising
     * sequence, and the next field skips again, to 2131755065.
     */
    public static final int app_name = 2131755056;

    public static final int click_switch_for_enable_auto_run = 2131755065;

    /**
     * The eighteen fields from here through common_signin_button_text_long take consecutive values
     * from 2131755066 to 2131755083.
     */
    public static final int common_google_play_services_enable_button = 2131755066;

    public static final int common_google_play_services_enable_text = 2131755067;

    public static final int common_google_play_services_enable_title = 2131755068;

    public static final int common_google_play_services_install_button = 2131755069;

    public static final int common_google_play_services_install_text = 2131755070;

    public static final int common_google_play_services_install_title = 2131755071;

    public static final int common_google_play_services_notification_channel_name = 2131755072;

    public static final int common_google_play_services_notification_ticker = 2131755073;

    public static final int common_google_play_services_unknown_issue = 2131755074;

    public static final int common_google_play_services_unsupported_text = 2131755075;

    public static final int common_google_play_services_update_button = 2131755076;

    public static final int common_google_play_services_update_text = 2131755077;

    public static final int common_google_play_services_update_title = 2131755078;

    public static final int common_google_play_services_updating_text = 2131755079;

    public static final int common_google_play_services_wear_update_text = 2131755080;

    public static final int common_open_on_phone = 2131755081;

    public static final int common_signin_button_text = 2131755082;

    public static final int common_signin_button_text_long = 2131755083;

    public static final int gcm_fallback_notification_channel_label = 2131755093;

    /**
     * From here the values keep rising but skip often, for example from 2131755102 to 2131755107
     * at lbl_compass. A new name therefore cannot take the previous value plus one:
     * lbl_des_fake_icons_2 is 2131755116, and plus one gives lbl_des_good's value.
     */
    public static final int lbl_calculator = 2131755102;

    public static final int lbl_compass = 2131755107;

    public static final int lbl_des_fake_icons_1 = 2131755115;

    public static final int lbl_des_fake_icons_2 = 2131755116;

    public static final int lbl_des_good = 2131755117;

    public static final int lbl_des_good_2 = 2131755118;

    public static final int lbl_des_normal = 2131755119;

    public static final int lbl_des_normal_2 = 2131755120;

    public static final int lbl_des_not_good = 2131755121;

    public static final int lbl_des_not_good_2 = 2131755122;

    public static final int lbl_enjoining = 2131755124;

    public static final int lbl_fake_icons = 2131755125;

    public static final int lbl_great = 2131755127;

    public static final int lbl_mess_update_app = 2131755135;

    public static final int lbl_never = 2131755138;

    public static final int lbl_normal = 2131755140;

    public static final int lbl_not_good = 2131755141;

    public static final int lbl_ok_send_feedback = 2131755143;

    public static final int lbl_ok_sure = 2131755144;

    public static final int lbl_open_with = 2131755146;

    public static final int lbl_random_code = 2131755151;

    public static final int lbl_restart = 2131755155;

    public static final int lbl_send_feedback = 2131755160;

    public static final int lbl_title_rates = 2131755169;

    /**
     * The seven offline_ fields run without gaps from 2131755226 to 2131755232.
     */
    public static final int offline_notification_text = 2131755226;

    public static final int offline_notification_title = 2131755227;

    public static final int offline_opt_in_confirm = 2131755228;

    public static final int offline_opt_in_confirmation = 2131755229;

    public static final int offline_opt_in_decline = 2131755230;

    public static final int offline_opt_in_message = 2131755231;

    public static final int offline_opt_in_title = 2131755232;

    public static final int s1 = 2131755242;

    public static final int s2 = 2131755243;

    public static final int s3 = 2131755244;

    public static final int s4 = 2131755245;

    public static final int s5 = 2131755246;

    public static final int s6 = 2131755247;

    public static final int s7 = 2131755248;

    /**
     * 2131755249 directly follows the run before it. The last field skips 2131755250 and ends the
     * table at its highest value, 2131755251.
     */
    public static final int search_menu_title = 2131755249;

    public static final int status_bar_notification_info_overflow = 2131755251;
}
