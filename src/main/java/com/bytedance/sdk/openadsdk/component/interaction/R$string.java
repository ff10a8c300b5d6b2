/*
 * Re-exports string resource ids under this package: each public static int field is filled with
 * the value of the same-named field of com.bytedance.R$string. There are no methods, and the only
 * logic is the static initializer. The JVM runs it once, on the first access to any field here,
 * and it assigns all fields before that access returns. Code in this package can therefore write
 * R$string.tt_ad and get the base library's id, as long as both classes declare that name.
 */
package com.bytedance.sdk.openadsdk.component.interaction;

/**
 * Final and holding only static state; the JVM initializes it lazily, so its reads of the base
 * class happen no earlier than the first access to one of its own fields.
 */
public final class R$string {

	/**
	 * Like every field below, this is static but not final, so it holds 0 until the static block
	 * runs. Because it is not a constant variable, a reader fetches the value at run time rather
	 * than having the number fixed when that reader was built. The field is also public and
	 * writable, so an assignment from any code changes what all later readers see.
	 */
	public static int app_name;

	public static int no_thank_you;

	public static int tt_00_00;

	public static int tt_ad;

	public static int tt_ad_clicked_text;

	public static int tt_ad_close_text;

	public static int tt_ad_data_error;

	public static int tt_ad_logo_txt;

	public static int tt_ad_showed_text;

	public static int tt_adslot_empty;

	public static int tt_adslot_id_error;

	public static int tt_adslot_size_empty;

	/**
	 * Names here are matched one-to-one with the base class, so tt_adtype_not_match_rit and every
	 * other field must keep exactly the spelling of its counterpart. A rename on either side stops
	 * the static block from compiling until both agree.
	 */
	public static int tt_adtype_not_match_rit;

	public static int tt_app_empty;

	public static int tt_app_name;

	public static int tt_auto_play_cancel_text;

	public static int tt_banner_ad_load_image_error;

	public static int tt_cancel;

	public static int tt_comment_num;

	public static int tt_comment_num_backup;

	public static int tt_comment_score;

	public static int tt_confirm_download;

	public static int tt_confirm_download_have_app_name;

	public static int tt_content_type;

	public static int tt_count_down_view;

	public static int tt_dislike_header_tv_back;

	public static int tt_dislike_header_tv_title;

	/**
	 * A field added to this list does nothing on its own. Without a matching line in the static
	 * block it keeps the default 0, which Android treats as no resource, and lookups with it fail
	 * at run time instead of at compile time.
	 */
	public static int tt_error_access_method_pass;

	public static int tt_error_ad_type;

	public static int tt_error_adtype_differ;

	public static int tt_error_apk_sign_check_error;

	public static int tt_error_code_adcount_error;

	public static int tt_error_code_click_event_error;

	public static int tt_error_image_size;

	public static int tt_error_media_id;

	public static int tt_error_media_type;

	public static int tt_error_new_register_limit;

	public static int tt_error_origin_ad_error;

	public static int tt_error_package_name;

	public static int tt_error_redirect;

	public static int tt_error_request_invalid;

	public static int tt_error_slot_id_app_id_differ;

	public static int tt_error_splash_ad_type;

	public static int tt_error_union_os_error;

	public static int tt_error_union_sdk_too_old;

	public static int tt_error_unknow;

	public static int tt_error_verify_reward;

	public static int tt_feedback_experience_text;

	public static int tt_feedback_submit_text;

	public static int tt_feedback_thank_text;

	public static int tt_frequent_call_erroe;

	public static int tt_full_screen_skip_tx;

	public static int tt_get_reward;

	public static int tt_insert_ad_load_image_error;

	public static int tt_label_cancel;

	public static int tt_label_ok;

	public static int tt_lack_android_manifest_configuration;

	public static int tt_load_creative_icon_error;

	public static int tt_load_creative_icon_response_error;

	public static int tt_load_failed_text;

	public static int tt_load_success_text;

	/**
	 * Removing a field here also requires deleting its line in the static block. Any code in this
	 * package that reads the field then stops compiling, which surfaces every use before the
	 * change goes out.
	 */
	public static int tt_msgPlayable;

	public static int tt_negtiveBtnBtnText;

	public static int tt_negtive_txt;

	public static int tt_net_error;

	public static int tt_no_ad;

	public static int tt_no_ad_parse;

	public static int tt_no_network;

	public static int tt_parse_fail;

	public static int tt_permission_denied;

	public static int tt_postiveBtnText;

	public static int tt_postiveBtnTextPlayable;

	public static int tt_postive_txt;

	/**
	 * The values are plain ints rather than a dedicated type, so nothing in the type checker stops
	 * a string id such as this one from being passed where a style id from R$style is expected.
	 */
	public static int tt_reder_ad_load_timeout;

	public static int tt_render_diff_template_invalid;

	public static int tt_render_fail_meta_invalid;

	public static int tt_render_fail_template_parse_error;

	public static int tt_render_fail_timeout;

	public static int tt_render_fail_unknown;

	public static int tt_render_main_template_invalid;

	public static int tt_render_render_parse_error;

	public static int tt_request_body_error;

	public static int tt_request_pb_error;

	public static int tt_request_permission_descript_external_storage;

	public static int tt_request_permission_descript_location;

	public static int tt_request_permission_descript_read_phone_state;

	public static int tt_reward_feedback;

	public static int tt_reward_msg;

	public static int tt_reward_screen_skip_tx;

	public static int tt_reward_video_show_error;

	public static int tt_ror_code_show_event_error;

	public static int tt_skip_ad_time_text;

	/**
	 * Class initialization is synchronized by the JVM. If two threads first read fields here at
	 * the same time, one runs the static block and the other waits, so neither sees a partly
	 * filled set of ids.
	 */
	public static int tt_splash_ad_load_image_error;

	public static int tt_splash_cache_expired_error;

	public static int tt_splash_cache_parse_error;

	public static int tt_splash_not_have_cache_error;

	public static int tt_splash_skip_tv;

	public static int tt_sys_error;

	public static int tt_tip;

	public static int tt_toast_ad_on_rewarded;

	public static int tt_toast_later_download;

	public static int tt_toast_no_ad;

	public static int tt_toast_start_loading;

	public static int tt_toast_tiktok_ad_failed;

	public static int tt_txt_skip;

	public static int tt_unlike;

	/**
	 * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB are three separate ids
	 * copied from three separate base fields. Their suffixes are part of each name, and the values
	 * are not derived from one another here.
	 */
	public static int tt_video_bytesize;

	public static int tt_video_bytesize_M;

	public static int tt_video_bytesize_MB;

	public static int tt_video_continue_play;

	public static int tt_video_dial_phone;

	public static int tt_video_download_apk;

	public static int tt_video_mobile_go_detail;

	public static int tt_video_retry_des;

	public static int tt_video_retry_des_txt;

	public static int tt_video_without_wifi_tips;

	public static int tt_wap_empty;

	public static int tt_web_title_default;

	public static int tt_will_play;

	/**
	 * This is the last declared field. The static block assigns fields in this same order, which
	 * keeps the two lists easy to compare but is not required for correctness.
	 */
	public static int yes_i_agree;

	static {
		// Mirror the resource ids of the base bytedance library
		app_name = com.bytedance.R$string.app_name;
		// Each line reads one base field and writes its twin here, and no line depends on another,
		// so the lines can be reordered freely. Referring to a base field that does not exist
		// fails at compile time, not at run time.
		no_thank_you = com.bytedance.R$string.no_thank_you;
		tt_00_00 = com.bytedance.R$string.tt_00_00;
		tt_ad = com.bytedance.R$string.tt_ad;
		tt_ad_clicked_text = com.bytedance.R$string.tt_ad_clicked_text;
		tt_ad_close_text = com.bytedance.R$string.tt_ad_close_text;
		tt_ad_data_error = com.bytedance.R$string.tt_ad_data_error;
		tt_ad_logo_txt = com.bytedance.R$string.tt_ad_logo_txt;
		tt_ad_showed_text = com.bytedance.R$string.tt_ad_showed_text;
		tt_adslot_empty = com.bytedance.R$string.tt_adslot_empty;
		tt_adslot_id_error = com.bytedance.R$string.tt_adslot_id_error;
		tt_adslot_size_empty = com.bytedance.R$string.tt_adslot_size_empty;
		tt_adtype_not_match_rit = com.bytedance.R$string.tt_adtype_not_match_rit;
		tt_app_empty = com.bytedance.R$string.tt_app_empty;
		tt_app_name = com.bytedance.R$string.tt_app_name;
		tt_auto_play_cancel_text = com.bytedance.R$string.tt_auto_play_cancel_text;
		tt_banner_ad_load_image_error = com.bytedance.R$string.tt_banner_ad_load_image_error;
		tt_cancel = com.bytedance.R$string.tt_cancel;
		tt_comment_num = com.bytedance.R$string.tt_comment_num;
		tt_comment_num_backup = com.bytedance.R$string.tt_comment_num_backup;
		tt_comment_score = com.bytedance.R$string.tt_comment_score;
		tt_confirm_download = com.bytedance.R$string.tt_confirm_download;
		tt_confirm_download_have_app_name = com.bytedance.R$string.tt_confirm_download_have_app_name;
		tt_content_type = com.bytedance.R$string.tt_content_type;
		tt_count_down_view = com.bytedance.R$string.tt_count_down_view;
		tt_dislike_header_tv_back = com.bytedance.R$string.tt_dislike_header_tv_back;
		tt_dislike_header_tv_title = com.bytedance.R$string.tt_dislike_header_tv_title;
		tt_error_access_method_pass = com.bytedance.R$string.tt_error_access_method_pass;
		tt_error_ad_type = com.bytedance.R$string.tt_error_ad_type;
		tt_error_adtype_differ = com.bytedance.R$string.tt_error_adtype_differ;
		tt_error_apk_sign_check_error = com.bytedance.R$string.tt_error_apk_sign_check_error;
		tt_error_code_adcount_error = com.bytedance.R$string.tt_error_code_adcount_error;
		tt_error_code_click_event_error = com.bytedance.R$string.tt_error_code_click_event_error;
		tt_error_image_size = com.bytedance.R$string.tt_error_image_size;
		tt_error_media_id = com.bytedance.R$string.tt_error_media_id;
		tt_error_media_type = com.bytedance.R$string.tt_error_media_type;
		tt_error_new_register_limit = com.bytedance.R$string.tt_error_new_register_limit;
		tt_error_origin_ad_error = com.bytedance.R$string.tt_error_origin_ad_error;
		tt_error_package_name = com.bytedance.R$string.tt_error_package_name;
		tt_error_redirect = com.bytedance.R$string.tt_error_redirect;
		tt_error_request_invalid = com.bytedance.R$string.tt_error_request_invalid;
		tt_error_slot_id_app_id_differ = com.bytedance.R$string.tt_error_slot_id_app_id_differ;
		tt_error_splash_ad_type = com.bytedance.R$string.tt_error_splash_ad_type;
		tt_error_union_os_error = com.bytedance.R$string.tt_error_union_os_error;
		tt_error_union_sdk_too_old = com.bytedance.R$string.tt_error_union_sdk_too_old;
		tt_error_unknow = com.bytedance.R$string.tt_error_unknow;
		tt_error_verify_reward = com.bytedance.R$string.tt_error_verify_reward;
		tt_feedback_experience_text = com.bytedance.R$string.tt_feedback_experience_text;
		tt_feedback_submit_text = com.bytedance.R$string.tt_feedback_submit_text;
		tt_feedback_thank_text = com.bytedance.R$string.tt_feedback_thank_text;
		tt_frequent_call_erroe = com.bytedance.R$string.tt_frequent_call_erroe;
		tt_full_screen_skip_tx = com.bytedance.R$string.tt_full_screen_skip_tx;
		// If the base class cannot be loaded or its own initialization throws, the error ends this
		// block partway through. The JVM then marks R$string as unusable, and every later access
		// to its fields throws NoClassDefFoundError instead of returning an id.
		tt_get_reward = com.bytedance.R$string.tt_get_reward;
		tt_insert_ad_load_image_error = com.bytedance.R$string.tt_insert_ad_load_image_error;
		tt_label_cancel = com.bytedance.R$string.tt_label_cancel;
		tt_label_ok = com.bytedance.R$string.tt_label_ok;
		tt_lack_android_manifest_configuration = com.bytedance.R$string.tt_lack_android_manifest_configuration;
		tt_load_creative_icon_error = com.bytedance.R$string.tt_load_creative_icon_error;
		tt_load_creative_icon_response_error = com.bytedance.R$string.tt_load_creative_icon_response_error;
		tt_load_failed_text = com.bytedance.R$string.tt_load_failed_text;
		tt_load_success_text = com.bytedance.R$string.tt_load_success_text;
		tt_msgPlayable = com.bytedance.R$string.tt_msgPlayable;
		tt_negtiveBtnBtnText = com.bytedance.R$string.tt_negtiveBtnBtnText;
		tt_negtive_txt = com.bytedance.R$string.tt_negtive_txt;
		tt_net_error = com.bytedance.R$string.tt_net_error;
		tt_no_ad = com.bytedance.R$string.tt_no_ad;
		tt_no_ad_parse = com.bytedance.R$string.tt_no_ad_parse;
		tt_no_network = com.bytedance.R$string.tt_no_network;
		tt_parse_fail = com.bytedance.R$string.tt_parse_fail;
		tt_permission_denied = com.bytedance.R$string.tt_permission_denied;
		tt_postiveBtnText = com.bytedance.R$string.tt_postiveBtnText;
		tt_postiveBtnTextPlayable = com.bytedance.R$string.tt_postiveBtnTextPlayable;
		tt_postive_txt = com.bytedance.R$string.tt_postive_txt;
		tt_reder_ad_load_timeout = com.bytedance.R$string.tt_reder_ad_load_timeout;
		tt_render_diff_template_invalid = com.bytedance.R$string.tt_render_diff_template_invalid;
		tt_render_fail_meta_invalid = com.bytedance.R$string.tt_render_fail_meta_invalid;
		tt_render_fail_template_parse_error = com.bytedance.R$string.tt_render_fail_template_parse_error;
		tt_render_fail_timeout = com.bytedance.R$string.tt_render_fail_timeout;
		tt_render_fail_unknown = com.bytedance.R$string.tt_render_fail_unknown;
		tt_render_main_template_invalid = com.bytedance.R$string.tt_render_main_template_invalid;
		tt_render_render_parse_error = com.bytedance.R$string.tt_render_render_parse_error;
		tt_request_body_error = com.bytedance.R$string.tt_request_body_error;
		tt_request_pb_error = com.bytedance.R$string.tt_request_pb_error;
		tt_request_permission_descript_external_storage = com.bytedance.R$string.tt_request_permission_descript_external_storage;
		tt_request_permission_descript_location = com.bytedance.R$string.tt_request_permission_descript_location;
		tt_request_permission_descript_read_phone_state = com.bytedance.R$string.tt_request_permission_descript_read_phone_state;
		tt_reward_feedback = com.bytedance.R$string.tt_reward_feedback;
		tt_reward_msg = com.bytedance.R$string.tt_reward_msg;
		tt_reward_screen_skip_tx = com.bytedance.R$string.tt_reward_screen_skip_tx;
		tt_reward_video_show_error = com.bytedance.R$string.tt_reward_video_show_error;
		tt_ror_code_show_event_error = com.bytedance.R$string.tt_ror_code_show_event_error;
		tt_skip_ad_time_text = com.bytedance.R$string.tt_skip_ad_time_text;
		tt_splash_ad_load_image_error = com.bytedance.R$string.tt_splash_ad_load_image_error;
		tt_splash_cache_expired_error = com.bytedance.R$string.tt_splash_cache_expired_error;
		tt_splash_cache_parse_error = com.bytedance.R$string.tt_splash_cache_parse_error;
		tt_splash_not_have_cache_error = com.bytedance.R$string.tt_splash_not_have_cache_error;
		tt_splash_skip_tv = com.bytedance.R$string.tt_splash_skip_tv;
		tt_sys_error = com.bytedance.R$string.tt_sys_error;
		tt_tip = com.bytedance.R$string.tt_tip;
		tt_toast_ad_on_rewarded = com.bytedance.R$string.tt_toast_ad_on_rewarded;
		tt_toast_later_download = com.bytedance.R$string.tt_toast_later_download;
		tt_toast_no_ad = com.bytedance.R$string.tt_toast_no_ad;
		tt_toast_start_loading = com.bytedance.R$string.tt_toast_start_loading;
		tt_toast_tiktok_ad_failed = com.bytedance.R$string.tt_toast_tiktok_ad_failed;
		tt_txt_skip = com.bytedance.R$string.tt_txt_skip;
		tt_unlike = com.bytedance.R$string.tt_unlike;
		tt_video_bytesize = com.bytedance.R$string.tt_video_bytesize;
		tt_video_bytesize_M = com.bytedance.R$string.tt_video_bytesize_M;
		tt_video_bytesize_MB = com.bytedance.R$string.tt_video_bytesize_MB;
		tt_video_continue_play = com.bytedance.R$string.tt_video_continue_play;
		tt_video_dial_phone = com.bytedance.R$string.tt_video_dial_phone;
		tt_video_download_apk = com.bytedance.R$string.tt_video_download_apk;
		tt_video_mobile_go_detail = com.bytedance.R$string.tt_video_mobile_go_detail;
		tt_video_retry_des = com.bytedance.R$string.tt_video_retry_des;
		tt_video_retry_des_txt = com.bytedance.R$string.tt_video_retry_des_txt;
		tt_video_without_wifi_tips = com.bytedance.R$string.tt_video_without_wifi_tips;
		tt_wap_empty = com.bytedance.R$string.tt_wap_empty;
		tt_web_title_default = com.bytedance.R$string.tt_web_title_default;
		tt_will_play = com.bytedance.R$string.tt_will_play;
		// The copy is taken once per loading of this class. If a base field were changed
		// afterwards, the field here would keep the value read during initialization until
		// something writes it again.
		yes_i_agree = com.bytedance.R$string.yes_i_agree;
	}
}
