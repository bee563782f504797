/*
 * Holds a flat table of named integer identifiers for drawable images, each kept in a public
 * static int field that other code reads by name. The class has no behaviour: no methods, no
 * constructor body, and no way to look up a name from a number. The values rise strictly in the
 * order the fields are declared, so no two fields share a value and the order of lines is also a
 * sort by value. The fields are not final, so they are not compile-time constants. Each reader
 * fetches the current value at run time, and any class can assign a new value that every later
 * reader then sees.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new, so it only serves as a namespace for its
 * static fields. A subclass would gain nothing, because static fields belong to this class alone
 * and are shared, not copied per subclass.
 */
public abstract class DrawableIds {
	/**
	 * The abc_ block runs from 2131231060 to 2131231138 with no gaps. It has 79 fields, each
	 * exactly one above the field before it, since 2131231060 + 78 = 2131231138. A field inserted
	 * inside this run without renumbering the rest would repeat an existing value or break the
	 * ascending order.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131231060;
	public static int abc_action_bar_item_background_material = 2131231061;
	public static int abc_btn_borderless_material = 2131231062;
	public static int abc_btn_check_material = 2131231063;
	public static int abc_btn_check_material_anim = 2131231064;
	public static int abc_btn_check_to_on_mtrl_000 = 2131231065;
	public static int abc_btn_check_to_on_mtrl_015 = 2131231066;
	public static int abc_btn_colored_material = 2131231067;
	public static int abc_btn_default_mtrl_shape = 2131231068;
	public static int abc_btn_radio_material = 2131231069;
	public static int abc_btn_radio_material_anim = 2131231070;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131231071;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131231072;
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131231073;
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131231074;
	public static int abc_cab_background_internal_bg = 2131231075;
	public static int abc_cab_background_top_material = 2131231076;
	public static int abc_cab_background_top_mtrl_alpha = 2131231077;
	public static int abc_control_background_material = 2131231078;
	public static int abc_dialog_material_background = 2131231079;
	public static int abc_edit_text_material = 2131231080;
	public static int abc_ic_ab_back_material = 2131231081;
	public static int abc_ic_arrow_drop_right_black_24dp = 2131231082;
	public static int abc_ic_clear_material = 2131231083;
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131231084;
	public static int abc_ic_go_search_api_material = 2131231085;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131231086;
	public static int abc_ic_menu_cut_mtrl_alpha = 2131231087;
	public static int abc_ic_menu_overflow_material = 2131231088;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131231089;
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131231090;
	public static int abc_ic_menu_share_mtrl_alpha = 2131231091;
	public static int abc_ic_search_api_material = 2131231092;
	public static int abc_ic_voice_search_api_material = 2131231093;
	public static int abc_item_background_holo_dark = 2131231094;
	public static int abc_item_background_holo_light = 2131231095;
	public static int abc_list_divider_material = 2131231096;
	public static int abc_list_divider_mtrl_alpha = 2131231097;
	public static int abc_list_focused_holo = 2131231098;
	public static int abc_list_longpressed_holo = 2131231099;
	public static int abc_list_pressed_holo_dark = 2131231100;
	public static int abc_list_pressed_holo_light = 2131231101;
	public static int abc_list_selector_background_transition_holo_dark = 2131231102;
	public static int abc_list_selector_background_transition_holo_light = 2131231103;
	public static int abc_list_selector_disabled_holo_dark = 2131231104;
	public static int abc_list_selector_disabled_holo_light = 2131231105;
	public static int abc_list_selector_holo_dark = 2131231106;
	public static int abc_list_selector_holo_light = 2131231107;
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131231108;
	public static int abc_popup_background_mtrl_mult = 2131231109;
	public static int abc_ratingbar_indicator_material = 2131231110;
	public static int abc_ratingbar_material = 2131231111;
	public static int abc_ratingbar_small_material = 2131231112;
	public static int abc_scrubber_control_off_mtrl_alpha = 2131231113;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231114;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231115;
	public static int abc_scrubber_primary_mtrl_alpha = 2131231116;
	public static int abc_scrubber_track_mtrl_alpha = 2131231117;
	public static int abc_seekbar_thumb_material = 2131231118;
	public static int abc_seekbar_tick_mark_material = 2131231119;
	public static int abc_seekbar_track_material = 2131231120;
	public static int abc_spinner_mtrl_am_alpha = 2131231121;
	public static int abc_spinner_textfield_background_material = 2131231122;
	public static int abc_star_black_48dp = 2131231123;
	public static int abc_star_half_black_48dp = 2131231124;
	public static int abc_switch_thumb_material = 2131231125;
	public static int abc_switch_track_mtrl_alpha = 2131231126;
	public static int abc_tab_indicator_material = 2131231127;
	public static int abc_tab_indicator_mtrl_alpha = 2131231128;
	public static int abc_text_cursor_material = 2131231129;
	public static int abc_text_select_handle_left_mtrl = 2131231130;
	public static int abc_text_select_handle_middle_mtrl = 2131231131;
	public static int abc_text_select_handle_right_mtrl = 2131231132;
	public static int abc_textfield_activated_mtrl_alpha = 2131231133;
	public static int abc_textfield_default_mtrl_alpha = 2131231134;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131231135;
	public static int abc_textfield_search_default_mtrl_alpha = 2131231136;
	public static int abc_textfield_search_material = 2131231137;
	public static int abc_vector_test = 2131231138;
	/**
	 * The sequence jumps here from 2131231138 to 2131231474, a gap of 336. No field in this class
	 * holds any value in that range, so a number from it cannot be mapped to a name here.
	 */
	public static int avd_hide_password = 2131231474;
	public static int avd_show_password = 2131231475;
	/**
	 * The btn_ block holds eight consecutive values, 2131231572 through 2131231579. It starts 97
	 * above the avd_show_password value of 2131231475 just before it.
	 */
	public static int btn_checkbox_checked_mtrl = 2131231572;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231573;
	public static int btn_checkbox_unchecked_mtrl = 2131231574;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231575;
	public static int btn_radio_off_mtrl = 2131231576;
	public static int btn_radio_off_to_on_mtrl_animation = 2131231577;
	public static int btn_radio_on_mtrl = 2131231578;
	public static int btn_radio_on_to_off_mtrl_animation = 2131231579;
	/**
	 * The design_ fields take five consecutive values, 2131231599 through 2131231603, after a gap
	 * of 20 from the last btn_ value.
	 */
	public static int design_fab_background = 2131231599;
	public static int design_ic_visibility = 2131231600;
	public static int design_ic_visibility_off = 2131231601;
	public static int design_password_eye = 2131231602;
	public static int design_snackbar_background = 2131231603;
	/**
	 * After these two consecutive ic_ values the next field is 2131231633, six higher. That leaves
	 * 2131231628 through 2131231632 without a name in this class.
	 */
	public static int ic_clock_black_24dp = 2131231626;
	public static int ic_keyboard_black_24dp = 2131231627;
	public static int ic_mtrl_checked_circle = 2131231633;
	public static int ic_mtrl_chip_checked_black = 2131231634;
	public static int ic_mtrl_chip_checked_circle = 2131231635;
	public static int ic_mtrl_chip_close_circle = 2131231636;
	/**
	 * The material_ block is ten consecutive values, 2131231985 through 2131231994. It follows a
	 * gap of 349 after 2131231636.
	 */
	public static int material_cursor_drawable = 2131231985;
	public static int material_ic_calendar_black_24dp = 2131231986;
	public static int material_ic_clear_black_24dp = 2131231987;
	public static int material_ic_edit_black_24dp = 2131231988;
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131231989;
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131231990;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231991;
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131231992;
	public static int material_ic_menu_arrow_down_black_24dp = 2131231993;
	public static int material_ic_menu_arrow_up_black_24dp = 2131231994;
	/**
	 * The mtrl_ values are not contiguous. After 2131232012 the next is 2131232016 and then
	 * 2131232018, so 2131232013 to 2131232015 and 2131232017 have no field. A search by value
	 * should not assume neighbouring numbers exist.
	 */
	public static int mtrl_dialog_background = 2131232008;
	public static int mtrl_dropdown_arrow = 2131232009;
	public static int mtrl_ic_arrow_drop_down = 2131232010;
	public static int mtrl_ic_arrow_drop_up = 2131232011;
	public static int mtrl_ic_cancel = 2131232012;
	public static int mtrl_ic_error = 2131232016;
	public static int mtrl_navigation_bar_item_background = 2131232018;
	public static int mtrl_popupmenu_background = 2131232019;
	/**
	 * mtrl_tabs_default_indicator jumps 14 above the previous field. From here on the values run
	 * without a break through 2131232042.
	 */
	public static int mtrl_tabs_default_indicator = 2131232033;
	public static int navigation_empty_icon = 2131232034;
	public static int notification_action_background = 2131232035;
	public static int notification_bg = 2131232036;
	public static int notification_bg_low = 2131232037;
	public static int notification_bg_low_normal = 2131232038;
	public static int notification_bg_low_pressed = 2131232039;
	public static int notification_bg_normal = 2131232040;
	public static int notification_bg_normal_pressed = 2131232041;
	public static int notification_icon_background = 2131232042;
	/**
	 * The value 2131232043 is skipped between notification_icon_background and this field. The
	 * next four fields then continue consecutively to 2131232047.
	 */
	public static int notification_template_icon_bg = 2131232044;
	public static int notification_template_icon_low_bg = 2131232045;
	public static int notification_tile_bg = 2131232046;
	public static int notify_panel_notification_icon_bg = 2131232047;
	/**
	 * The qmui_ block is the longest unbroken run after abc_, with 33 fields from 2131232114 to
	 * 2131232146 (2131232146 − 2131232114 + 1 = 33). It starts 67 above
	 * notify_panel_notification_icon_bg.
	 */
	public static int qmui_divider = 2131232114;
	public static int qmui_divider_bottom_bitmap = 2131232115;
	public static int qmui_divider_top_bitmap = 2131232116;
	public static int qmui_icon_checkbox_checked = 2131232117;
	public static int qmui_icon_checkbox_normal = 2131232118;
	public static int qmui_icon_checkmark = 2131232119;
	public static int qmui_icon_chevron = 2131232120;
	public static int qmui_icon_notify_done = 2131232121;
	public static int qmui_icon_notify_error = 2131232122;
	public static int qmui_icon_notify_info = 2131232123;
	public static int qmui_icon_popup_close = 2131232124;
	public static int qmui_icon_popup_close_with_bg = 2131232125;
	public static int qmui_icon_pull_down = 2131232126;
	public static int qmui_icon_quick_action_more_arrow_left = 2131232127;
	public static int qmui_icon_quick_action_more_arrow_right = 2131232128;
	public static int qmui_icon_scroll_bar = 2131232129;
	public static int qmui_icon_switch_checked = 2131232130;
	public static int qmui_icon_switch_normal = 2131232131;
	public static int qmui_icon_tip_new = 2131232132;
	public static int qmui_icon_topbar_back = 2131232133;
	public static int qmui_popup_arrow_down = 2131232134;
	public static int qmui_popup_bg = 2131232135;
	/**
	 * These qmui_s_ fields sit in the middle of the qmui_ run. They take 2131232136 through
	 * 2131232141, in the same one-step sequence as their neighbours.
	 */
	public static int qmui_s_checkbox = 2131232136;
	public static int qmui_s_icon_switch = 2131232137;
	public static int qmui_s_list_item_bg_1 = 2131232138;
	public static int qmui_s_list_item_bg_2 = 2131232139;
	public static int qmui_s_switch_thumb = 2131232140;
	public static int qmui_s_switch_track = 2131232141;
	/**
	 * The four switch fields alternate a plain name and a _checked name. Each pair holds adjacent
	 * values, for example 2131232142 and 2131232143.
	 */
	public static int qmui_switch_thumb = 2131232142;
	public static int qmui_switch_thumb_checked = 2131232143;
	public static int qmui_switch_track = 2131232144;
	public static int qmui_switch_track_checked = 2131232145;
	public static int qmui_tips_point = 2131232146;
	/**
	 * The last three fields hold the highest values, 2131232325 through 2131232327, after a gap of
	 * 179 from qmui_tips_point. A field added at the end keeps the ascending order only if its
	 * value is above 2131232327.
	 */
	public static int test_level_drawable = 2131232325;
	public static int tooltip_frame_dark = 2131232326;
	public static int tooltip_frame_light = 2131232327;
}
