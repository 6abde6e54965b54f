/*
 * Holds a fixed table of named int identifiers in one final class that other code reads as static
 * fields. Most fields are compile-time constants. Six fields
 * (design_bottom_navigation_item_background, design_password_eye, mtrl_dropdown_arrow,
 * mtrl_ic_arrow_drop_down, mtrl_ic_cancel and navigation_empty_icon) are declared without a value
 * and filled in by the static block at the bottom. No method reads or changes the values, so every
 * field holds one value for the life of the class.
 */
package app.res.drawable;

/**
 * The class declares no constructor, so Java supplies a public no-argument one. All access goes
 * through the static fields and never needs an instance. The fields are listed alphabetically, and
 * their values rise in the same order. Each of the 138 fields holds a different number, including
 * the six set in the static block, so a value maps back to exactly one name.
 */
public final class DrawableIds {
    /**
     * From this field down to abc_vector_test the values run without gaps: 2131165275 minus
     * 2131165190 is 85, which gives 86 consecutive values for the 86 fields on these lines.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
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
     * The values jump from 2131165275 to 2131165281 here, so no field in this class uses
     * 2131165276 through 2131165280.
     */
    public static final int avd_hide_password = 2131165281;
    public static final int avd_show_password = 2131165282;
    /**
     * After avd_show_password at 2131165282 the next value is 2131165318. The 35 values in between
     * belong to no field here, and the eight btn_ fields that follow run 2131165318 to 2131165325
     * in order.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165318;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165319;
    public static final int btn_checkbox_unchecked_mtrl = 2131165320;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165321;
    public static final int btn_radio_off_mtrl = 2131165322;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165323;
    public static final int btn_radio_on_mtrl = 2131165324;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165325;
    /**
     * This is a blank final with no initializer. Java requires the static block to assign it
     * exactly once, so deleting that assignment, or adding a second one, fails to compile. Its
     * value, 2131165346, sits just before design_fab_background, which keeps the rising order.
     */
    public static final int design_bottom_navigation_item_background;
    public static final int design_fab_background = 2131165347;
    public static final int design_ic_visibility = 2131165348;
    public static final int design_ic_visibility_off = 2131165349;
    /**
     * Another blank final, set in the static block to 2131165350. That fills the slot between
     * design_ic_visibility_off at 2131165349 and design_snackbar_background at 2131165351.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131165351;
    /**
     * The values skip from 2131165351 to 2131165386, and the four ic_mtrl_ fields then take
     * 2131165386 through 2131165389.
     */
    public static final int ic_mtrl_checked_circle = 2131165386;
    public static final int ic_mtrl_chip_checked_black = 2131165387;
    public static final int ic_mtrl_chip_checked_circle = 2131165388;
    public static final int ic_mtrl_chip_close_circle = 2131165389;
    /**
     * Another gap opens here, and the material_ic_ fields resume at 2131165407 and run to
     * 2131165413.
     */
    public static final int material_ic_calendar_black_24dp = 2131165407;
    public static final int material_ic_clear_black_24dp = 2131165408;
    public static final int material_ic_edit_black_24dp = 2131165409;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165410;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165411;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165412;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165413;
    public static final int mtrl_dialog_background = 2131165414;
    /**
     * Both this field and the next are set in the static block to 2131165415 and 2131165416.
     * Together with mtrl_ic_arrow_drop_up at 2131165417, they keep the mtrl_ run consecutive from
     * 2131165414.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 2131165417;
    /**
     * Set in the static block to 2131165418, between mtrl_ic_arrow_drop_up at 2131165417 and
     * mtrl_ic_error at 2131165419.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 2131165419;
    public static final int mtrl_popupmenu_background = 2131165420;
    public static final int mtrl_popupmenu_background_dark = 2131165421;
    public static final int mtrl_tabs_default_indicator = 2131165422;
    /**
     * Set in the static block to 2131165423, one below notification_action_background. The
     * notification_ and notify_ fields then run unbroken from 2131165424 to 2131165435.
     */
    public static final int navigation_empty_icon;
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
     * The last three fields resume at 2131165440 after a gap of four values and end at 2131165442,
     * the largest value in the class.
     */
    public static final int test_custom_background = 2131165440;
    public static final int tooltip_frame_dark = 2131165441;
    public static final int tooltip_frame_light = 2131165442;

    // These ids are set at class initialization instead of being compile-time constants.
    static {
        // These six assignments run once, when the class is initialized. Any read of these fields
        // from another class therefore triggers that initialization. A read of a compile-time
        // constant field does not trigger it, because such a constant is copied into the reading
        // code at compile time. For the same reason, these six fields cannot be used as switch
        // case labels, while the constant fields can.
        design_bottom_navigation_item_background = 2131165346;
        design_password_eye = 2131165350;
        mtrl_dropdown_arrow = 2131165415;
        mtrl_ic_arrow_drop_down = 2131165416;
        mtrl_ic_cancel = 2131165418;
        // The static block assigns each of the six blank finals exactly once. Each of the six
        // values fills a number left free by the constant fields, which keeps every value in the
        // class distinct.
        navigation_empty_icon = 2131165423;
    }
}
