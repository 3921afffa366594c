package com.galmemex.basicexplorer;

/**
 * Integer ids for drawable resources, one constant per image or selector. Names are listed
 * alphabetically and the values run consecutively in that same order, from 0x7f020000 for check to
 * 0x7f020049 for the last entry, so each constant's position matches its value.
 */
public final class R$drawable {
	public static final int check = 0x7f020000;
	/**
	 * ge_ ids come in sets sharing a stem, such as ge_down, ge_down_pressed and ge_down_style or
	 * ge_list_bg with its pressed and unpressed forms; because values follow name order, each set
	 * occupies adjacent ids.
	 */
	public static final int ge_black = 0x7f020001;
	public static final int ge_blue = 0x7f020002;
	public static final int ge_down = 0x7f020003;
	public static final int ge_down_pressed = 0x7f020004;
	public static final int ge_down_style = 0x7f020005;
	public static final int ge_green = 0x7f020006;
	public static final int ge_info_bg = 0x7f020007;
	public static final int ge_info_down = 0x7f020008;
	public static final int ge_info_down_pressed = 0x7f020009;
	public static final int ge_info_down_style = 0x7f02000a;
	public static final int ge_info_head = 0x7f02000b;
	public static final int ge_line = 0x7f02000c;
	public static final int ge_list_bg = 0x7f02000d;
	public static final int ge_list_bg_pressed = 0x7f02000e;
	public static final int ge_list_bg_unpressed = 0x7f02000f;
	public static final int ge_money = 0x7f020010;
	public static final int ge_more_bg = 0x7f020011;
	public static final int ge_more_pressed = 0x7f020012;
	public static final int ge_more_unpressed = 0x7f020013;
	public static final int ge_red = 0x7f020014;
	public static final int ge_ret = 0x7f020015;
	public static final int ge_ret_pressed = 0x7f020016;
	public static final int ge_ret_style = 0x7f020017;
	public static final int ic_launcher = 0x7f020018;
	/**
	 * The ic_menu_ names about, cancel, copy, cut, delete, exit, paste and select_all have
	 * same-named entries in R$string, while edit, logout, new_folder and share have none.
	 */
	public static final int ic_menu_about = 0x7f020019;
	public static final int ic_menu_cancel = 0x7f02001a;
	public static final int ic_menu_copy = 0x7f02001b;
	public static final int ic_menu_cut = 0x7f02001c;
	public static final int ic_menu_delete = 0x7f02001d;
	public static final int ic_menu_edit = 0x7f02001e;
	public static final int ic_menu_exit = 0x7f02001f;
	public static final int ic_menu_logout = 0x7f020020;
	public static final int ic_menu_new_folder = 0x7f020021;
	public static final int ic_menu_paste = 0x7f020022;
	public static final int ic_menu_select_all = 0x7f020023;
	public static final int ic_menu_share = 0x7f020024;
	/**
	 * icon_ names line up with the R$array categories apk, db, doc, image, music, pdf, ppt, text,
	 * video, xls and zip; icon_default and icon_folder have no array counterpart.
	 */
	public static final int icon_apk = 0x7f020025;
	public static final int icon_db = 0x7f020026;
	public static final int icon_default = 0x7f020027;
	public static final int icon_doc = 0x7f020028;
	public static final int icon_folder = 0x7f020029;
	public static final int icon_image = 0x7f02002a;
	public static final int icon_music = 0x7f02002b;
	public static final int icon_pdf = 0x7f02002c;
	public static final int icon_ppt = 0x7f02002d;
	public static final int icon_text = 0x7f02002e;
	public static final int icon_video = 0x7f02002f;
	public static final int icon_xls = 0x7f020030;
	public static final int icon_zip = 0x7f020031;
	/**
	 * The remaining names, starting here, all contain analyse_ and hold the top of the range,
	 * 0x7f020032 to 0x7f020049; several come as normal, pressed and selector triples.
	 */
	public static final int old_umeng_analyse_write_feedback_normal = 0x7f020032;
	public static final int old_umeng_analyse_write_feedback_pressed = 0x7f020033;
	public static final int umeng_analyse_blank_selector = 0x7f020034;
	public static final int umeng_analyse_bottom_banner = 0x7f020035;
	public static final int umeng_analyse_dev_bubble = 0x7f020036;
	public static final int umeng_analyse_feedback_bar_bg = 0x7f020037;
	public static final int umeng_analyse_feedback_list_item = 0x7f020038;
	public static final int umeng_analyse_feedback_list_item_pressed = 0x7f020039;
	public static final int umeng_analyse_feedback_list_item_selector = 0x7f02003a;
	public static final int umeng_analyse_feedback_statusbar_icon = 0x7f02003b;
	public static final int umeng_analyse_gradient_green = 0x7f02003c;
	public static final int umeng_analyse_gradient_orange = 0x7f02003d;
	public static final int umeng_analyse_gray_frame = 0x7f02003e;
	public static final int umeng_analyse_point_new = 0x7f02003f;
	public static final int umeng_analyse_point_normal = 0x7f020040;
	public static final int umeng_analyse_see_list_normal = 0x7f020041;
	public static final int umeng_analyse_see_list_pressed = 0x7f020042;
	public static final int umeng_analyse_see_list_selector = 0x7f020043;
	public static final int umeng_analyse_submit_selector = 0x7f020044;
	public static final int umeng_analyse_top_banner = 0x7f020045;
	public static final int umeng_analyse_user_bubble = 0x7f020046;
	public static final int umeng_analyse_write_feedback_normal = 0x7f020047;
	public static final int umeng_analyse_write_feedback_pressed = 0x7f020048;
	public static final int umeng_analyse_write_feedback_selector = 0x7f020049;
}
