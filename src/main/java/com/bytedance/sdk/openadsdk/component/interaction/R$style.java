/*
 * Re-exports style resource ids in the same way as the string ids: each public static int field is
 * set in the static initializer from the same-named field of com.bytedance.R$style when this class
 * is first initialized.
 */
package com.bytedance.sdk.openadsdk.component.interaction;

public final class R$style {

	public static int Theme_Dialog_TTDownload;

	public static int Theme_Dialog_TTDownloadOld;

	public static int tt_Widget_ProgressBar_Horizontal;

	public static int tt_back_view;

	public static int tt_custom_dialog;

	public static int tt_dislikeDialog;

	public static int tt_dislikeDialogAnimation;

	public static int tt_privacy_dialogTheme;

	public static int tt_ss_popup_toast_anim;

	public static int tt_wg_insert_dialog;

	public static int tt_widget_gifView;

	static {
		// Every field declared above needs a line in this block. A field left out stays 0, which
		// names no style.
		Theme_Dialog_TTDownload = com.bytedance.R$style.Theme_Dialog_TTDownload;
		Theme_Dialog_TTDownloadOld = com.bytedance.R$style.Theme_Dialog_TTDownloadOld;
		tt_Widget_ProgressBar_Horizontal = com.bytedance.R$style.tt_Widget_ProgressBar_Horizontal;
		tt_back_view = com.bytedance.R$style.tt_back_view;
		tt_custom_dialog = com.bytedance.R$style.tt_custom_dialog;
		tt_dislikeDialog = com.bytedance.R$style.tt_dislikeDialog;
		tt_dislikeDialogAnimation = com.bytedance.R$style.tt_dislikeDialogAnimation;
		tt_privacy_dialogTheme = com.bytedance.R$style.tt_privacy_dialogTheme;
		tt_ss_popup_toast_anim = com.bytedance.R$style.tt_ss_popup_toast_anim;
		tt_wg_insert_dialog = com.bytedance.R$style.tt_wg_insert_dialog;
		tt_widget_gifView = com.bytedance.R$style.tt_widget_gifView;
	}
}
