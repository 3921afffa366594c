package com.galmemex.basicexplorer;

/**
 * Integer ids for layout resources, listed alphabetically with consecutive values from 0x7f030000
 * to 0x7f030013. Several names share a stem with view ids in R$id, such as gelistmessage,
 * gelistscreen, genotidown and genotiwatch, whose ids likewise sit in adjacent blocks.
 */
public final class R$layout {
	/**
	 * file_action_dialog, file_explorer, file_row and file_viewer take the four lowest ids; the
	 * rest are the ge and analyse layouts.
	 */
	public static final int file_action_dialog = 0x7f030000;
	public static final int file_explorer = 0x7f030001;
	public static final int file_row = 0x7f030002;
	public static final int file_viewer = 0x7f030003;
	public static final int geinfodumultiple = 0x7f030004;
	public static final int geinfoscreen = 0x7f030005;
	public static final int gelistfoot = 0x7f030006;
	public static final int gelistmessage = 0x7f030007;
	public static final int gelistscreen = 0x7f030008;
	public static final int genotidown = 0x7f030009;
	public static final int genotiwatch = 0x7f03000a;
	public static final int umeng_analyse_download_notification = 0x7f03000b;
	public static final int umeng_analyse_feedback_atom = 0x7f03000c;
	public static final int umeng_analyse_feedback_conversation = 0x7f03000d;
	public static final int umeng_analyse_feedback_conversation_item = 0x7f03000e;
	public static final int umeng_analyse_feedback_conversations = 0x7f03000f;
	public static final int umeng_analyse_feedback_conversations_item = 0x7f030010;
	public static final int umeng_analyse_feedback_list_item = 0x7f030011;
	public static final int umeng_analyse_new_reply_alert_dialog = 0x7f030012;
	public static final int umeng_analyse_send_feedback = 0x7f030013;
}
