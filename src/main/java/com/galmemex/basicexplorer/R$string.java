package com.galmemex.basicexplorer;

/**
 * Integer ids for string resources, one per constant; code looks the text up at run time. For
 * example, FileCopyTask calls context.getString with pasting_clipboard, caching_files, pasting_2
 * and deleting_2 to build its progress messages.
 */
public final class R$string {
	/**
	 * Entries prefixed UM come first in the list but hold the upper part of the range, 0x7f06002d
	 * to 0x7f06004d; names are sorted with capitals first, so the values are not in list order.
	 */
	public static final int UMAppUpdate = 0x7f060049;
	public static final int UMBreak_Network = 0x7f060044;
	public static final int UMContentTooLong = 0x7f06002e;
	public static final int UMDeleteFeedback = 0x7f06003e;
	public static final int UMDeleteMsg = 0x7f060040;
	public static final int UMDeleteThread = 0x7f06003c;
	public static final int UMDialog_InstallAPK = 0x7f06004d;
	public static final int UMEmptyFbNotAllowed = 0x7f06002d;
	public static final int UMFbList_ListItem_State_Fail = 0x7f060031;
	public static final int UMFbList_ListItem_State_ReSend = 0x7f06002f;
	public static final int UMFbList_ListItem_State_Sending = 0x7f060030;
	public static final int UMFb_Atom_State_Resend = 0x7f060033;
	public static final int UMFb_Atom_State_Sending = 0x7f060032;
	public static final int UMFeedbackContent = 0x7f060038;
	public static final int UMFeedbackConversationTitle = 0x7f060036;
	public static final int UMFeedbackListTitle = 0x7f060035;
	public static final int UMFeedbackSummit = 0x7f060039;
	public static final int UMFeedbackTitle = 0x7f060037;
	public static final int UMFeedbackUmengTitle = 0x7f060034;
	public static final int UMGprsCondition = 0x7f060047;
	public static final int UMNewReplyAlertTitle = 0x7f06003b;
	public static final int UMNewReplyFlick = 0x7f060041;
	public static final int UMNewReplyHint = 0x7f060043;
	public static final int UMNewReplyTitle = 0x7f060042;
	public static final int UMNewVersion = 0x7f060046;
	public static final int UMNotNow = 0x7f06004b;
	public static final int UMResendFeedback = 0x7f06003f;
	public static final int UMToast_IsUpdating = 0x7f06004c;
	public static final int UMUpdateNow = 0x7f060048;
	public static final int UMUpdateTitle = 0x7f060045;
	public static final int UMUpdatingNow = 0x7f06004a;
	public static final int UMViewFeedback = 0x7f06003d;
	public static final int UMViewThread = 0x7f06003a;
	public static final int about = 0x7f06000d;
	public static final int about_msg = 0x7f06000e;
	public static final int app_name = 0x7f060007;
	/**
	 * FileCopyTask shows this as the main message while a source tree is being listed before
	 * copying.
	 */
	public static final int caching_files = 0x7f060028;
	public static final int can_not_rename = 0x7f060025;
	/**
	 * cancel, ok, yes and no take the consecutive ids 0x7f060008 to 0x7f06000b.
	 */
	public static final int cancel = 0x7f060008;
	public static final int copy = 0x7f060011;
	public static final int create_directory = 0x7f06001b;
	public static final int cut = 0x7f060010;
	public static final int delete = 0x7f060017;
	public static final int delete_confirm = 0x7f060018;
	public static final int deleting_1 = 0x7f060019;
	/**
	 * FileCopyTask appends the source file name to this text for each delete.
	 */
	public static final int deleting_2 = 0x7f06001a;
	public static final int deleting_selected = 0x7f060029;
	public static final int error_when_deleting = 0x7f060021;
	public static final int error_when_pasting = 0x7f060022;
	public static final int exit = 0x7f06000c;
	public static final int feedback = 0x7f06000f;
	public static final int folder_name = 0x7f06001c;
	/**
	 * The ge-prefixed strings hold the lowest ids, 0x7f060000 to 0x7f060006, with app_name next at
	 * 0x7f060007.
	 */
	public static final int geContentDes = 0x7f060000;
	public static final int geInfoBackText = 0x7f060006;
	public static final int geInfoBtnText = 0x7f060005;
	public static final int geInfoDesc = 0x7f060002;
	public static final int geInfoPic = 0x7f060003;
	public static final int geInfoVolText = 0x7f060004;
	public static final int geListFootText = 0x7f060001;
	public static final int new_name = 0x7f06001e;
	public static final int no = 0x7f06000b;
	public static final int not_every_cut_file_could_be_deleted = 0x7f060024;
	public static final int ok = 0x7f060009;
	public static final int paste = 0x7f060012;
	public static final int pasting_1 = 0x7f060013;
	/**
	 * FileCopyTask appends the target file name to this text for each copied file or created
	 * directory.
	 */
	public static final int pasting_2 = 0x7f060014;
	public static final int pasting_cancelled_by_user = 0x7f060023;
	/**
	 * FileCopyTask appends the position to this text, e.g. "2 / 5" for the second of five sources.
	 */
	public static final int pasting_clipboard = 0x7f06002a;
	public static final int permission_denied = 0x7f06002b;
	public static final int rename_ailed = 0x7f060026;
	public static final int rename_file = 0x7f06001d;
	/**
	 * select_all and select_none take the adjacent ids 0x7f06001f and 0x7f060020.
	 */
	public static final int select_all = 0x7f06001f;
	public static final int select_none = 0x7f060020;
	public static final int select_send_method = 0x7f060016;
	public static final int send = 0x7f060015;
	public static final int warning = 0x7f06002c;
	public static final int yes = 0x7f06000a;
	public static final int you_have_to_select_one_file = 0x7f060027;
}
