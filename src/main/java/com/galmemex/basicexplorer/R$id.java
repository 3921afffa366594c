package com.galmemex.basicexplorer;

/**
 * Integer ids for views, one constant per id. Names are sorted with capitals first, and unlike
 * R$drawable the values do not follow name order; e.g. CheckIcon holds 0x7f09000b while
 * FileActionDialogTextPartial, listed later, holds 0x7f090000.
 */
public final class R$id {
	public static final int CheckIcon = 0x7f09000b;
	/**
	 * The five FileActionDialog ids take the lowest values, 0x7f090000 to 0x7f090004: a text and a
	 * progress id for both Partial and Absolute, plus the cancel button.
	 */
	public static final int FileActionDialogButtonCancel = 0x7f090004;
	public static final int FileActionDialogProgressAbsolute = 0x7f090003;
	public static final int FileActionDialogProgressPartial = 0x7f090001;
	public static final int FileActionDialogTextAbsolute = 0x7f090002;
	public static final int FileActionDialogTextPartial = 0x7f090000;
	public static final int FileImageIcon = 0x7f090008;
	public static final int FileListView = 0x7f090006;
	public static final int TextContent = 0x7f09000c;
	public static final int TextFileName = 0x7f090009;
	public static final int TextFileSize = 0x7f09000a;
	public static final int TextPath = 0x7f090005;
	public static final int ad = 0x7f090007;
	public static final int adsList = 0x7f09001d;
	/**
	 * geInfo ids run from 0x7f09000d to 0x7f09001a; the horizontal and vertical image pairs are
	 * numbered 1 and 2.
	 */
	public static final int geInfoHorizontalImage1 = 0x7f090017;
	public static final int geInfoHorizontalImage2 = 0x7f090018;
	public static final int geInfoMultiple = 0x7f09000d;
	public static final int geInfoMultipleComm = 0x7f090010;
	public static final int geInfoMultipleIcon = 0x7f09000e;
	public static final int geInfoMultipleName = 0x7f09000f;
	public static final int geInfoScreenButton = 0x7f090011;
	public static final int geInfoScreenDescription = 0x7f090016;
	public static final int geInfoScreenIcon = 0x7f090012;
	public static final int geInfoScreenName = 0x7f090013;
	public static final int geInfoScreenSize = 0x7f090014;
	public static final int geInfoScreenTitle = 0x7f090015;
	public static final int geInfoVerticalImage1 = 0x7f090019;
	public static final int geInfoVerticalImage2 = 0x7f09001a;
	/**
	 * gelistfootTop holds a lower value than gelistfootTitle even though it is listed after it.
	 */
	public static final int gelistfootTitle = 0x7f09001c;
	public static final int gelistfootTop = 0x7f09001b;
	public static final int gelistmessageComm = 0x7f090022;
	public static final int gelistmessageDownButton = 0x7f090020;
	public static final int gelistmessageIcon = 0x7f09001f;
	/**
	 * Ids whose prefix matches a R$layout name, such as gelistmessage, gelistscreen, genotidown
	 * and genotiwatch, sit in adjacent value blocks.
	 */
	public static final int gelistmessageLinear = 0x7f09001e;
	public static final int gelistmessageName = 0x7f090021;
	public static final int gelistscreenBackButton = 0x7f090024;
	public static final int gelistscreenEgg = 0x7f090026;
	public static final int gelistscreenHeadLinear = 0x7f090023;
	public static final int gelistscreenList = 0x7f090027;
	/**
	 * The only value written in decimal; 16842752 is 0x01010000 in hex, outside the 0x7f09 range
	 * every other id here uses, so it does not follow their pattern.
	 */
	public static final int gelistscreenProgress = 16842752;
	public static final int gelistscreenTitle = 0x7f090025;
	public static final int genotidownIcon = 0x7f090028;
	public static final int genotidownProgress = 0x7f09002a;
	public static final int genotidownTitle = 0x7f090029;
	public static final int genotiwatchComm = 0x7f09002e;
	public static final int genotiwatchIcon = 0x7f09002b;
	public static final int genotiwatchNotice = 0x7f09002d;
	public static final int genotiwatchTitle = 0x7f09002c;
	/**
	 * The names from here on contain analyse_ and take 0x7f09002f through 0x7f090050, the highest
	 * value in this class.
	 */
	public static final int umeng_analyse_app = 0x7f09002f;
	public static final int umeng_analyse_appIcon = 0x7f090030;
	public static final int umeng_analyse_atomLinearLayout = 0x7f090036;
	public static final int umeng_analyse_atom_left_margin = 0x7f090037;
	public static final int umeng_analyse_atom_right_margin = 0x7f09003b;
	public static final int umeng_analyse_atomtxt = 0x7f090039;
	public static final int umeng_analyse_bottom_sub = 0x7f09003d;
	public static final int umeng_analyse_btnSendFb = 0x7f09003f;
	public static final int umeng_analyse_bubble = 0x7f090038;
	public static final int umeng_analyse_description = 0x7f090034;
	public static final int umeng_analyse_dev_reply = 0x7f090044;
	public static final int umeng_analyse_editTxtFb = 0x7f09003e;
	public static final int umeng_analyse_exitBtn = 0x7f090048;
	public static final int umeng_analyse_feedback_age_spinner = 0x7f09004e;
	public static final int umeng_analyse_feedback_content = 0x7f09004d;
	public static final int umeng_analyse_feedback_conversation_title = 0x7f09003c;
	public static final int umeng_analyse_feedback_gender_spinner = 0x7f09004f;
	public static final int umeng_analyse_feedback_see_list_btn = 0x7f09004c;
	public static final int umeng_analyse_feedback_submit = 0x7f090050;
	public static final int umeng_analyse_feedback_umeng_title = 0x7f09004b;
	public static final int umeng_analyse_feedbackpreview = 0x7f090043;
	public static final int umeng_analyse_imgBtn_submitFb = 0x7f090041;
	public static final int umeng_analyse_new_dev_reply_box = 0x7f090047;
	public static final int umeng_analyse_new_reply_alert_title = 0x7f090046;
	public static final int umeng_analyse_new_reply_notifier = 0x7f090042;
	public static final int umeng_analyse_notification = 0x7f090032;
	public static final int umeng_analyse_progress_bar = 0x7f090035;
	public static final int umeng_analyse_progress_text = 0x7f090031;
	public static final int umeng_analyse_rootId = 0x7f09004a;
	public static final int umeng_analyse_see_detail_btn = 0x7f090049;
	public static final int umeng_analyse_stateOrTime = 0x7f09003a;
	public static final int umeng_analyse_state_or_date = 0x7f090045;
	public static final int umeng_analyse_title = 0x7f090033;
	public static final int umeng_analyse_um_feedbacklist_title = 0x7f090040;
}
