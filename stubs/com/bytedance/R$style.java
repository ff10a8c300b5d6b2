/* Stand-in for the Pangle SDK's resource-id class com.bytedance.R$style (the ids of its style resources): only the fields read in this project. Not the real SDK. */
package com.bytedance;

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
}
