/*
 * Holds named int constants that identify drawable resources, so other code can refer to an image
 * or shape by a field name instead of a raw number. Every field is public static final with a
 * literal initializer, which makes each one a compile-time constant: javac copies the number into
 * any class that reads it, so a changed value only reaches callers after they are recompiled. The
 * class keeps no state and has no methods. The values ascend in the same order as the
 * alphabetically sorted names.
 */
package app.resources;

/**
 * This class contains resource identifiers for resources of type: drawable.
 */
public final class DrawableIds {

    /* Drawables. */

    public static final int abc_ab_share_pack_mtrl_alpha                        = 2131165190;
    /**
     * Each identifier in this first run is exactly one more than the one above it. The list starts
     * at 2131165190 on the field before this one, this field is 2131165191, and the run continues
     * without a gap through abc_vector_test at 2131165275, 86 values in all.
     */
    public static final int abc_action_bar_item_background_material             = 2131165191;
    public static final int abc_btn_borderless_material                         = 2131165192;
    public static final int abc_btn_check_material                              = 2131165193;
    public static final int abc_btn_check_material_anim                         = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000                        = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015                        = 2131165196;
    public static final int abc_btn_colored_material                            = 2131165197;
    public static final int abc_btn_default_mtrl_shape                          = 2131165198;
    public static final int abc_btn_radio_material                              = 2131165199;
    public static final int abc_btn_radio_material_anim                         = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000                        = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015                        = 2131165202;
    /**
     * Because these are constant expressions, they may be used as case labels in a switch. Any two
     * fields given the same number would make a switch that lists both fail to compile, so each
     * value here must stay unique.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001                     = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012                     = 2131165204;
    public static final int abc_cab_background_internal_bg                      = 2131165205;
    public static final int abc_cab_background_top_material                     = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha                   = 2131165207;
    public static final int abc_control_background_material                     = 2131165208;
    public static final int abc_dialog_material_background                      = 2131165209;
    public static final int abc_edit_text_material                              = 2131165210;
    public static final int abc_ic_ab_back_material                             = 2131165211;
    /**
     * Nothing here checks at run time that a value is still valid. The numbers are fixed literals,
     * so they do not change unless this file is edited.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp                  = 2131165212;
    public static final int abc_ic_clear_material                               = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha                 = 2131165214;
    public static final int abc_ic_go_search_api_material                       = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha                      = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha                          = 2131165217;
    public static final int abc_ic_menu_overflow_material                       = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha                     = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha                    = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha                        = 2131165221;
    public static final int abc_ic_search_api_material                          = 2131165222;
    /**
     * All fields are plain int, so the compiler does not stop a drawable identifier from being
     * passed where a string identifier or any other int is expected. Only the numeric range tells
     * them apart: every value here lies between 2131165190 and 2131165442, below every value in
     * StringIds.
     */
    public static final int abc_ic_star_black_16dp                              = 2131165223;
    public static final int abc_ic_star_black_36dp                              = 2131165224;
    public static final int abc_ic_star_black_48dp                              = 2131165225;
    public static final int abc_ic_star_half_black_16dp                         = 2131165226;
    public static final int abc_ic_star_half_black_36dp                         = 2131165227;
    public static final int abc_ic_star_half_black_48dp                         = 2131165228;
    public static final int abc_ic_voice_search_api_material                    = 2131165229;
    public static final int abc_item_background_holo_dark                       = 2131165230;
    public static final int abc_item_background_holo_light                      = 2131165231;
    public static final int abc_list_divider_material                           = 2131165232;
    public static final int abc_list_divider_mtrl_alpha                         = 2131165233;
    public static final int abc_list_focused_holo                               = 2131165234;
    public static final int abc_list_longpressed_holo                           = 2131165235;
    public static final int abc_list_pressed_holo_dark                          = 2131165236;
    public static final int abc_list_pressed_holo_light                         = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark   = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light  = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark                = 2131165240;
    public static final int abc_list_selector_disabled_holo_light               = 2131165241;
    public static final int abc_list_selector_holo_dark                         = 2131165242;
    public static final int abc_list_selector_holo_light                        = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult                    = 2131165244;
    public static final int abc_popup_background_mtrl_mult                      = 2131165245;
    public static final int abc_ratingbar_indicator_material                    = 2131165246;
    public static final int abc_ratingbar_material                              = 2131165247;
    public static final int abc_ratingbar_small_material                        = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha                 = 2131165249;
    /**
     * The order is plain character order of the full names. That is why the _000 entry at
     * 2131165250 sits directly before the _005 entry at 2131165251. Likewise
     * abc_text_select_handle_ names come before abc_textfield_ names, because '_' sorts before
     * 'f'.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000            = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005            = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha                     = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha                       = 2131165253;
    public static final int abc_seekbar_thumb_material                          = 2131165254;
    public static final int abc_seekbar_tick_mark_material                      = 2131165255;
    public static final int abc_seekbar_track_material                          = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha                           = 2131165257;
    public static final int abc_spinner_textfield_background_material           = 2131165258;
    public static final int abc_switch_thumb_material                           = 2131165259;
    public static final int abc_switch_track_mtrl_alpha                         = 2131165260;
    public static final int abc_tab_indicator_material                          = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha                        = 2131165262;
    public static final int abc_text_cursor_material                            = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark               = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light              = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark             = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light            = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark              = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light             = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha                  = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha                    = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha           = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha             = 2131165273;
    public static final int abc_textfield_search_material                       = 2131165274;
    public static final int abc_vector_test                                     = 2131165275;
    /**
     * A gap opens here: the field above is 2131165275 and this one is 2131165318, a jump of 43.
     * The identifiers are therefore not one contiguous range, and one identifier must not be
     * computed from another by adding an offset. The btn_ run then counts up by one through
     * 2131165325.
     */
    public static final int btn_checkbox_checked_mtrl                           = 2131165318;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation    = 2131165319;
    public static final int btn_checkbox_unchecked_mtrl                         = 2131165320;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation    = 2131165321;
    public static final int btn_radio_off_mtrl                                  = 2131165322;
    public static final int btn_radio_off_to_on_mtrl_animation                  = 2131165323;
    public static final int btn_radio_on_mtrl                                  = 2131165324;
    public static final int btn_radio_on_to_off_mtrl_animation                  = 2131165325;
    /**
     * A second gap follows: 2131165325 above, 2131165424 here, a jump of 99. The notification_ and
     * notify_ names then run consecutively to 2131165435. notification_ sorts before notify_
     * because 'i' comes before 'y'.
     */
    public static final int notification_action_background                      = 2131165424;
    public static final int notification_bg                                     = 2131165425;
    public static final int notification_bg_low                                 = 2131165426;
    public static final int notification_bg_low_normal                          = 2131165427;
    public static final int notification_bg_low_pressed                         = 2131165428;
    public static final int notification_bg_normal                              = 2131165429;
    public static final int notification_bg_normal_pressed                      = 2131165430;
    public static final int notification_icon_background                        = 2131165431;
    public static final int notification_template_icon_bg                       = 2131165432;
    public static final int notification_template_icon_low_bg                   = 2131165433;
    public static final int notification_tile_bg                                = 2131165434;
    public static final int notify_panel_notification_icon_bg                   = 2131165435;
    /**
     * The last gap is from 2131165435 to 2131165441, a jump of 6. tooltip_frame_light at
     * 2131165442 is the largest value, and the class holds 108 fields in all: 86, 8, 12 and 2
     * across the four runs.
     */
    public static final int tooltip_frame_dark                                  = 2131165441;
    public static final int tooltip_frame_light                                 = 2131165442;

}
