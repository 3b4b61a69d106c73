/*
 * Maps each named string entry to a fixed int identifier, so code can name a text by a checked
 * Java field instead of a raw number. Every value shares 0x7f10 in its upper 16 bits, which under
 * Android's resource ID layout means one package byte and one type byte. Only the low 16 bits
 * differ. They run from 0x0000 to 0x04b2 in steps of one, following the names in character-code
 * order with uppercase-initial names first. There are no methods and no shared state: each field
 * is a compile-time constant read on its own.
 */
package com.sylatro.schat;

/**
 * Keeps no instance state and declares only public static final int fields with literal
 * initializers, so each is a Java constant variable. A class that reads one gets the int copied
 * into its own bytecode. Any value changed here stays stale in that class until it is recompiled.
 * Because they are constants, these fields can also serve as case labels in a switch statement.
 */
public final class R$string {
    /**
     * Opens the table at entry index 0. Subtracting 0x7f100000 from any value gives that entry's
     * position in this listing, so this field yields 0 and the next yields 1. Names with an
     * uppercase first letter come first because codes 0x41–0x5A sort below the lowercase codes
     * 0x61–0x7A.
     */
    public static final int Agreed_to_your_group_chat_application=0x7f100000;
    public static final int Apply_to_the_group_of=0x7f100001;
    /**
     * Index 2, two steps past the first entry, which matches its third place in the listing. The
     * value is an identifier, not the text, so a caller must resolve it before showing anything.
     */
    public static final int Are_connected_to_each_other=0x7f100002;
    public static final int Are_logged_out=0x7f100003;
    /**
     * Index 4. Adding the decimal form of 0x7f100000, which is 2130706432 + 1048576 = 2131755008,
     * gives 2131755012 for this field. That is what a caller would see if it concatenated this int
     * into a String instead of resolving it.
     */
    public static final int Connection_failure=0x7f100004;
    public static final int Current_version=0x7f100005;
    public static final int Download_the_pictures=0x7f100006;
    /**
     * Download_the_pictures sorts just before this name because it is a shorter exact prefix of
     * it. The two get adjacent but distinct values, 0x06 and 0x07, and choosing one for the other
     * still compiles and simply resolves a different entry.
     */
    public static final int Download_the_pictures_new=0x7f100007;
    public static final int Failed_to_download_file=0x7f100008;
    public static final int File_does_not_exist=0x7f100009;
    /**
     * Starts a run of names beginning with F. File_does_not_exist (0x09) comes before File_expired
     * (0x0a) because 'd' sorts below 'e' at the first differing character.
     */
    public static final int File_expired=0x7f10000a;
    public static final int Hands_free=0x7f10000b;
    /**
     * Has_agreed_to sorts ahead of both longer names that extend it. Between those two, "refused"
     * precedes "request" because 'f' (0x66) sorts below 'q' (0x71), giving 0x0d and then 0x0e.
     */
    public static final int Has_agreed_to=0x7f10000c;
    public static final int Has_agreed_to_your_friend_refused=0x7f10000d;
    public static final int Has_agreed_to_your_friend_request=0x7f10000e;
    /**
     * Index 0x0f = 15. The next field crosses into 0x10 by a plain carry in the low byte; the
     * upper 0x7f10 part is untouched.
     */
    public static final int Has_been_cancelled=0x7f10000f;
    public static final int Has_refused_to=0x7f100010;
    public static final int Image_expired=0x7f100011;
    /**
     * The entries around here each advance by exactly one, 0x11, 0x12 and 0x13. So the gap between
     * any two fields in this table equals the number of names between them plus one.
     */
    public static final int In_the_call=0x7f100012;
    public static final int Invite_you_to_join_a_group_chat=0x7f100013;
    public static final int Is_download_voice_click_later=0x7f100014;
    public static final int Is_not_yet_connected_to_the_server=0x7f100015;
    /**
     * Index 0x16 = 22. It is unrelated to Invite_you_to_join_a_group_chat just above, which is a
     * separate constant at 0x13, even though both mention a group chat.
     */
    public static final int Join_the_group_chat=0x7f100016;
    public static final int Log_Upload_failed=0x7f100017;
    public static final int Log_uploaded_successfully=0x7f100018;
    public static final int Making_sure_your_location=0x7f100019;
    /**
     * Java identifiers are case-sensitive, so this field (0x1a) is distinct from network_error
     * (0x7f100354) and net_error (0x7f100353). Each of the three is a separate entry, and a typo
     * in the case picks a different one without any compile error.
     */
    public static final int Network_error=0x7f10001a;
    /**
     * A different field from not_set at 0x7f100364, which differs only in letter case. Code that
     * must show one particular text has to name the exact spelling.
     */
    public static final int Not_Set=0x7f10001b;
    public static final int Open_the_equipment_failure=0x7f10001c;
    /**
     * Index 0x1d = 29, between Open_the_equipment_failure and Refused. The order follows 'O' <
     * 'R', and the underscore plays no part at the first character.
     */
    public static final int Recording_without_permission=0x7f10001d;
    /**
     * Refused (0x1e) is separate from Has_refused_to (0x10), The_other_party_has_refused_to (0x28)
     * and lowercase refuse (0x39f). Picking among them means choosing the exact field, since
     * values never coincide.
     */
    public static final int Refused=0x7f10001e;
    public static final int Request_to_add_you_as_a_friend=0x7f10001f;
    public static final int Select_the_contact=0x7f100020;
    public static final int Send_voice_need_sdcard_support=0x7f100021;
    /**
     * A run of The_other_... names starts here. "is_hang_up" precedes "is_not_online", which
     * precedes "is_on_the_phone", by comparing 'h', 'n' and 'o' at the first point where the names
     * differ.
     */
    public static final int The_other_is_hang_up=0x7f100022;
    public static final int The_other_is_not_online=0x7f100023;
    public static final int The_other_is_on_the_phone=0x7f100024;
    public static final int The_other_is_on_the_phone_please=0x7f100025;
    /**
     * The_other_party_did_not_answer and its _new twin hold adjacent values 0x26 and 0x27. They
     * are two separate entries, not one entry with a variant flag.
     */
    public static final int The_other_party_did_not_answer=0x7f100026;
    public static final int The_other_party_did_not_answer_new=0x7f100027;
    public static final int The_other_party_has_refused_to=0x7f100028;
    /**
     * The_other_party_is_not_online (0x29) and The_other_is_not_online (0x23) are separate
     * constants. "is_" sorts before "party_" because 'i' sorts below 'p', which places the shorter
     * family first.
     */
    public static final int The_other_party_is_not_online=0x7f100029;
    public static final int The_other_party_refused_to_accept=0x7f10002a;
    /**
     * Index 0x2b = 43. Names that share a long prefix, like The_recording_... after The_other_...,
     * still advance the value by only one.
     */
    public static final int The_recording_time_is_too_short=0x7f10002b;
    public static final int The_video_to_start=0x7f10002c;
    public static final int Upload_the_log=0x7f10002d;
    public static final int Video_expired=0x7f10002e;
    public static final int Video_footage=0x7f10002f;
    /**
     * Last uppercase-initial name, at index 0x30 = 48, so 49 such names fill indices 0 through 48.
     * The first lowercase name therefore starts at 0x31.
     */
    public static final int Whether_to_send=0x7f100030;
    /**
     * Opens the abc_ run, which spans 0x31 to 0x4b: 0x4b − 0x31 + 1 = 27 consecutive constants.
     * The run stays contiguous because no other name falls between these prefixes in sort order.
     */
    public static final int abc_action_bar_home_description=0x7f100031;
    public static final int abc_action_bar_up_description=0x7f100032;
    public static final int abc_action_menu_overflow_description=0x7f100033;
    public static final int abc_action_mode_done=0x7f100034;
    public static final int abc_activity_chooser_view_see_all=0x7f100035;
    public static final int abc_activitychooserview_choose_application=0x7f100036;
    public static final int abc_capital_off=0x7f100037;
    public static final int abc_capital_on=0x7f100038;
    /**
     * Within the abc_menu_..._shortcut_label group, the order alt, ctrl, delete, enter, function,
     * meta, shift, space, sym follows the first letter of each middle word. That places this field
     * at 0x39.
     */
    public static final int abc_menu_alt_shortcut_label=0x7f100039;
    public static final int abc_menu_ctrl_shortcut_label=0x7f10003a;
    public static final int abc_menu_delete_shortcut_label=0x7f10003b;
    public static final int abc_menu_enter_shortcut_label=0x7f10003c;
    public static final int abc_menu_function_shortcut_label=0x7f10003d;
    public static final int abc_menu_meta_shortcut_label=0x7f10003e;
    public static final int abc_menu_shift_shortcut_label=0x7f10003f;
    public static final int abc_menu_space_shortcut_label=0x7f100040;
    public static final int abc_menu_sym_shortcut_label=0x7f100041;
    /**
     * abc_prepend_shortcut_label (0x42) follows the whole abc_menu_ group because 'p' sorts after
     * 'm'. It is also the step from which the abc_s... names continue.
     */
    public static final int abc_prepend_shortcut_label=0x7f100042;
    public static final int abc_search_hint=0x7f100043;
    public static final int abc_searchview_description_clear=0x7f100044;
    public static final int abc_searchview_description_query=0x7f100045;
    public static final int abc_searchview_description_search=0x7f100046;
    public static final int abc_searchview_description_submit=0x7f100047;
    public static final int abc_searchview_description_voice=0x7f100048;
    public static final int abc_shareactionprovider_share_with=0x7f100049;
    public static final int abc_shareactionprovider_share_with_application=0x7f10004a;
    public static final int abc_toolbar_collapse_description=0x7f10004b;
    /**
     * about_hint follows abc_toolbar_collapse_description because the third characters compare 'c'
     * < 'o'. It takes the next index, 0x4c = 76.
     */
    public static final int about_hint=0x7f10004c;
    public static final int about_us=0x7f10004d;
    public static final int accept_join_group=0x7f10004e;
    public static final int account_offline=0x7f10004f;
    /**
     * The action_ group (copy, delete, forward, multi_select, recall) spans 0x50–0x54.
     * action_delete at 0x51 is distinct from the bare delete entry at 0x7f100107.
     */
    public static final int action_copy=0x7f100050;
    public static final int action_delete=0x7f100051;
    public static final int action_forward=0x7f100052;
    public static final int action_multi_select=0x7f100053;
    public static final int action_recall=0x7f100054;
    public static final int add_blacklist=0x7f100055;
    public static final int add_image=0x7f100056;
    public static final int add_video=0x7f100057;
    /**
     * Index 0x58 = 88. A three-letter name like this sorts among longer ones purely by characters,
     * so "age" lands before "agora_..." because the third characters compare 'e' < 'o'.
     */
    public static final int age=0x7f100058;
    public static final int agora_app_id=0x7f100059;
    public static final int agora_cancel=0x7f10005a;
    public static final int agora_ok=0x7f10005b;
    /**
     * Index 0x5c. album_cover_max sits between the agora_ names and alert_... because "alb" <
     * "ale" ('b' < 'e').
     */
    public static final int album_cover_max=0x7f10005c;
    public static final int alert_during_typing=0x7f10005d;
    public static final int alert_kicked_for_offline=0x7f10005e;
    /**
     * The alert_request_ names run audience, talker, video, voice at 0x5f–0x62, ordered on the
     * first letter after "tobe_" or after "request_". Note that "tobe_audience" and "tobe_talker"
     * both sort before "video" since 't' < 'v'.
     */
    public static final int alert_request_tobe_audience=0x7f10005f;
    public static final int alert_request_tobe_talker=0x7f100060;
    public static final int alert_request_video=0x7f100061;
    public static final int alert_request_voice=0x7f100062;
    public static final int alert_window_permission_denied=0x7f100063;
    public static final int all_members=0x7f100064;
    public static final int anchor_under_seat=0x7f100065;
    public static final int answer=0x7f100066;
    public static final int answering=0x7f100067;
    /**
     * Index 0x68 = 104, making it the 105th constant. As a decimal int it is 2131755008 + 104 =
     * 2131755112.
     */
    public static final int app_name=0x7f100068;
    public static final int appbar_scrolling_view_behavior=0x7f100069;
    /**
     * The attach_ group runs from attach_file (0x6a) to attach_voice_call (0x73). attach_video
     * (0x71) sorts before attach_video_call (0x72) because it is a prefix of it.
     */
    public static final int attach_file=0x7f10006a;
    public static final int attach_location=0x7f10006b;
    public static final int attach_media_call=0x7f10006c;
    public static final int attach_picture=0x7f10006d;
    public static final int attach_smile=0x7f10006e;
    public static final int attach_take_pic=0x7f10006f;
    public static final int attach_user_card=0x7f100070;
    public static final int attach_video=0x7f100071;
    public static final int attach_video_call=0x7f100072;
    public static final int attach_voice_call=0x7f100073;
    /**
     * attachment_summary_off (0x74) follows every attach_ name because after "attach" the
     * underscore (0x5F) sorts below 'm' (0x6D).
     */
    public static final int attachment_summary_off=0x7f100074;
    public static final int attachment_summary_on=0x7f100075;
    public static final int attachment_title=0x7f100076;
    public static final int auto_accept_group_invitation=0x7f100077;
    public static final int banner_adapter_null_error=0x7f100078;
    public static final int banner_adapter_use_error=0x7f100079;
    public static final int base_data_info=0x7f10007a;
    public static final int be_kicked_for_offline=0x7f10007b;
    public static final int bind_account_manage=0x7f10007c;
    public static final int bind_at_once=0x7f10007d;
    public static final int bind_facebook=0x7f10007e;
    /**
     * The bind_login_type_ names account, facebook, guest and phone sit at 0x7f–0x82 in plain
     * alphabetical order of their last word.
     */
    public static final int bind_login_type_account=0x7f10007f;
    public static final int bind_login_type_facebook=0x7f100080;
    public static final int bind_login_type_guest=0x7f100081;
    public static final int bind_login_type_phone=0x7f100082;
    public static final int bind_phone=0x7f100083;
    public static final int binding_account=0x7f100084;
    /**
     * black_cancel and black_pull are distinct from blockList (0x87). The 'a' in "bla" sorts below
     * the 'o' in "blo", which keeps the black_ names first.
     */
    public static final int black_cancel=0x7f100085;
    public static final int black_pull=0x7f100086;
    /**
     * The only camel-case name in this stretch. The uppercase 'L' at its sixth character never
     * decides its position, because "blo" already differs from its neighbours at the third
     * character.
     */
    public static final int blockList=0x7f100087;
    public static final int bottom_sheet_behavior=0x7f100088;
    /**
     * Opens the boxing_ run from 0x89 to 0xa4: 0xa4 − 0x89 + 1 = 28 constants.
     * boxing_album_images_fmt comes first because 'a' is the lowest letter after the prefix.
     */
    public static final int boxing_album_images_fmt=0x7f100089;
    public static final int boxing_app_name=0x7f10008a;
    public static final int boxing_camera_permission_deny=0x7f10008b;
    public static final int boxing_camera_unavailble=0x7f10008c;
    public static final int boxing_crop_error=0x7f10008d;
    public static final int boxing_default_album=0x7f10008e;
    public static final int boxing_default_album_name=0x7f10008f;
    public static final int boxing_fab_label_camera=0x7f100090;
    public static final int boxing_finish=0x7f100091;
    public static final int boxing_gif_too_big=0x7f100092;
    public static final int boxing_handling=0x7f100093;
    public static final int boxing_image_preview_ok_fmt=0x7f100094;
    public static final int boxing_image_preview_title_fmt=0x7f100095;
    public static final int boxing_image_select_ok_fmt=0x7f100096;
    public static final int boxing_load_image_fail=0x7f100097;
    public static final int boxing_max_image_over_fmt=0x7f100098;
    public static final int boxing_nothing_found=0x7f100099;
    public static final int boxing_ok=0x7f10009a;
    public static final int boxing_pick_multi_image=0x7f10009b;
    /**
     * boxing_pick_single_image (0x9c) sorts before boxing_pick_single_image_crop (0x9d) because it
     * is a prefix of it. boxing_pick_single_video (0x9e) follows since 'i' < 'v'.
     */
    public static final int boxing_pick_single_image=0x7f10009c;
    public static final int boxing_pick_single_image_crop=0x7f10009d;
    public static final int boxing_pick_single_video=0x7f10009e;
    public static final int boxing_preview=0x7f10009f;
    public static final int boxing_start_pick=0x7f1000a0;
    public static final int boxing_storage_deny=0x7f1000a1;
    public static final int boxing_storage_permission_deny=0x7f1000a2;
    public static final int boxing_too_many_picture_fmt=0x7f1000a3;
    public static final int boxing_video_title=0x7f1000a4;
    public static final int budget_record=0x7f1000a5;
    public static final int button_logout=0x7f1000a6;
    /**
     * button_pushtotalk and button_pushtotalk_pressed sit at 0xa7 and 0xa8. They are two
     * independent entries, each resolved on its own.
     */
    public static final int button_pushtotalk=0x7f1000a7;
    public static final int button_pushtotalk_pressed=0x7f1000a8;
    public static final int button_send=0x7f1000a9;
    public static final int button_send_user_card=0x7f1000aa;
    public static final int button_start_video_conference=0x7f1000ab;
    public static final int button_uploadlog=0x7f1000ac;
    /**
     * The call_ group runs from call_duration (0xad) to call_version_inconsistent (0xb4).
     * calling_out (0xb5) follows because "call_" has '_' (0x5F) where "calli" has 'i' (0x69).
     */
    public static final int call_duration=0x7f1000ad;
    public static final int call_invite_video=0x7f1000ae;
    public static final int call_no_float_permission=0x7f1000af;
    public static final int call_open_float_permission=0x7f1000b0;
    public static final int call_option=0x7f1000b1;
    public static final int call_pay=0x7f1000b2;
    public static final int call_price_s=0x7f1000b3;
    public static final int call_version_inconsistent=0x7f1000b4;
    public static final int calling_out=0x7f1000b5;
    public static final int can_not_connect_chat_server_connection=0x7f1000b6;
    /**
     * The bare cancel entry, 0xb7, differs from agora_cancel, black_cancel, tv_cancel and the
     * trtcliveroom_ variant. Code that wants one shared label must pick this exact field.
     */
    public static final int cancel=0x7f1000b7;
    public static final int cant_find_pictures=0x7f1000b8;
    public static final int cash_record=0x7f1000b9;
    public static final int cash_setting=0x7f1000ba;
    public static final int change_pwd=0x7f1000bb;
    public static final int change_user=0x7f1000bc;
    public static final int channel_title=0x7f1000bd;
    /**
     * character_counter_content_description and character_counter_pattern take 0xbe and 0xbf.
     * "content" < "pattern" on the first letter decides their order.
     */
    public static final int character_counter_content_description=0x7f1000be;
    public static final int character_counter_pattern=0x7f1000bf;
    public static final int charge_tickets=0x7f1000c0;
    public static final int charm_list=0x7f1000c1;
    public static final int chat=0x7f1000c2;
    public static final int chat_delete=0x7f1000c3;
    public static final int chat_top=0x7f1000c4;
    public static final int chatroom_allow_owner_leave=0x7f1000c5;
    public static final int choose_country=0x7f1000c6;
    /**
     * Names with the com_ prefix followed by a platform name occupy 0xc7 through 0xdd, 23
     * consecutive constants, because no other name sorts between them.
     */
    public static final int com_facebook_device_auth_instructions=0x7f1000c7;
    public static final int com_facebook_image_download_unknown_error=0x7f1000c8;
    public static final int com_facebook_internet_permission_error_message=0x7f1000c9;
    public static final int com_facebook_internet_permission_error_title=0x7f1000ca;
    public static final int com_facebook_like_button_liked=0x7f1000cb;
    public static final int com_facebook_like_button_not_liked=0x7f1000cc;
    public static final int com_facebook_loading=0x7f1000cd;
    public static final int com_facebook_loginview_cancel_action=0x7f1000ce;
    public static final int com_facebook_loginview_log_in_button=0x7f1000cf;
    /**
     * log_in_button (0xcf) precedes log_in_button_continue (0xd0) and log_in_button_long (0xd1).
     * The shorter name is a prefix, and 'c' < 'l' orders the two longer ones.
     */
    public static final int com_facebook_loginview_log_in_button_continue=0x7f1000d0;
    public static final int com_facebook_loginview_log_in_button_long=0x7f1000d1;
    public static final int com_facebook_loginview_log_out_action=0x7f1000d2;
    public static final int com_facebook_loginview_log_out_button=0x7f1000d3;
    public static final int com_facebook_loginview_logged_in_as=0x7f1000d4;
    public static final int com_facebook_loginview_logged_in_using_facebook=0x7f1000d5;
    public static final int com_facebook_send_button_text=0x7f1000d6;
    public static final int com_facebook_share_button_text=0x7f1000d7;
    public static final int com_facebook_smart_device_instructions=0x7f1000d8;
    public static final int com_facebook_smart_device_instructions_or=0x7f1000d9;
    public static final int com_facebook_smart_login_confirmation_cancel=0x7f1000da;
    public static final int com_facebook_smart_login_confirmation_continue_as=0x7f1000db;
    public static final int com_facebook_smart_login_confirmation_title=0x7f1000dc;
    public static final int com_facebook_tooltip_default=0x7f1000dd;
    /**
     * The common_ names tied to a play-services prefix span 0xde to 0xec, 15 constants. They are
     * followed by common_open_on_phone and common_signin_..., since 'g' < 'o' < 's'.
     */
    public static final int common_google_play_services_enable_button=0x7f1000de;
    public static final int common_google_play_services_enable_text=0x7f1000df;
    public static final int common_google_play_services_enable_title=0x7f1000e0;
    public static final int common_google_play_services_install_button=0x7f1000e1;
    public static final int common_google_play_services_install_text=0x7f1000e2;
    public static final int common_google_play_services_install_title=0x7f1000e3;
    public static final int common_google_play_services_notification_channel_name=0x7f1000e4;
    public static final int common_google_play_services_notification_ticker=0x7f1000e5;
    public static final int common_google_play_services_unknown_issue=0x7f1000e6;
    public static final int common_google_play_services_unsupported_text=0x7f1000e7;
    public static final int common_google_play_services_update_button=0x7f1000e8;
    public static final int common_google_play_services_update_text=0x7f1000e9;
    public static final int common_google_play_services_update_title=0x7f1000ea;
    public static final int common_google_play_services_updating_text=0x7f1000eb;
    public static final int common_google_play_services_wear_update_text=0x7f1000ec;
    public static final int common_open_on_phone=0x7f1000ed;
    public static final int common_signin_button_text=0x7f1000ee;
    public static final int common_signin_button_text_long=0x7f1000ef;
    /**
     * Index 0xf0 = 240. confirm_forward_to, confirm_look_live and confirm_resend follow at
     * 0xf1–0xf3 because each extends "confirm" with an underscore.
     */
    public static final int confirm=0x7f1000f0;
    public static final int confirm_forward_to=0x7f1000f1;
    public static final int confirm_look_live=0x7f1000f2;
    public static final int confirm_resend=0x7f1000f3;
    public static final int contact_info=0x7f1000f4;
    public static final int contribution_rank=0x7f1000f5;
    public static final int contribution_s=0x7f1000f6;
    public static final int cooperation_hint=0x7f1000f7;
    public static final int copy=0x7f1000f8;
    public static final int copy_message=0x7f1000f9;
    /**
     * The crop_image_ group spans 0xfa to 0x101, eight constants. Partway through,
     * crop_image_menu_rotate_left crosses from 0xff to 0x100; the low 16 bits simply grow past one
     * byte.
     */
    public static final int crop_image_activity_no_permissions=0x7f1000fa;
    public static final int crop_image_activity_title=0x7f1000fb;
    public static final int crop_image_menu_crop=0x7f1000fc;
    public static final int crop_image_menu_flip=0x7f1000fd;
    public static final int crop_image_menu_flip_horizontally=0x7f1000fe;
    public static final int crop_image_menu_flip_vertically=0x7f1000ff;
    /**
     * Index 0x100 = 256, the first value whose low 16 bits need more than one byte. The highest
     * value in this table, 0x4b2, still fits easily below 0xFFFF.
     */
    public static final int crop_image_menu_rotate_left=0x7f100100;
    public static final int crop_image_menu_rotate_right=0x7f100101;
    public static final int custom=0x7f100102;
    public static final int custom_message=0x7f100103;
    public static final int day_list=0x7f100104;
    public static final int default_appkey=0x7f100105;
    public static final int default_web_client_id=0x7f100106;
    /**
     * The bare delete entry at 0x107 is one of several delete-named fields, alongside
     * action_delete (0x51), chat_delete (0xc3) and txt_delete (0x47f). Each resolves its own
     * entry.
     */
    public static final int delete=0x7f100107;
    public static final int delete_conversation=0x7f100108;
    public static final int delete_message=0x7f100109;
    public static final int delete_msg_when_exit_chat_room=0x7f10010a;
    public static final int delete_msg_when_exit_group=0x7f10010b;
    public static final int delete_video=0x7f10010c;
    public static final int delete_voice=0x7f10010d;
    /**
     * Opens the demo_call_options_ run, 0x10e to 0x11a: 0x11a − 0x10e + 1 = 13 constants.
     * audio_sample_rate leads because 'a' is the lowest first letter after the prefix.
     */
    public static final int demo_call_options_audio_sample_rate=0x7f10010e;
    public static final int demo_call_options_back_camera=0x7f10010f;
    public static final int demo_call_options_external_audio_input=0x7f100110;
    public static final int demo_call_options_fix_video_resolution=0x7f100111;
    public static final int demo_call_options_front_camera=0x7f100112;
    public static final int demo_call_options_max_frame_rate=0x7f100113;
    public static final int demo_call_options_max_video_kbps=0x7f100114;
    public static final int demo_call_options_merge_stream=0x7f100115;
    public static final int demo_call_options_min_video_kbps=0x7f100116;
    public static final int demo_call_options_not_set=0x7f100117;
    public static final int demo_call_options_record_on_server=0x7f100118;
    public static final int demo_call_options_set_video_resolution=0x7f100119;
    public static final int demo_call_options_watermark=0x7f10011a;
    public static final int demo_chat_room_add_member=0x7f10011b;
    public static final int demo_chat_room_destroy=0x7f10011c;
    /**
     * The demo_chat_room_listener_on... names sort on the letters after "on". All of them are
     * uppercase at that point, so for example "AdminAdded" < "AllMember..." is decided by 'd' <
     * 'l' at the second letter.
     */
    public static final int demo_chat_room_listener_onAdminAdded=0x7f10011d;
    public static final int demo_chat_room_listener_onAdminRemoved=0x7f10011e;
    public static final int demo_chat_room_listener_onAllMemberMuteStateChanged_mute=0x7f10011f;
    public static final int demo_chat_room_listener_onAllMemberMuteStateChanged_note_mute=0x7f100120;
    public static final int demo_chat_room_listener_onAnnouncementChanged=0x7f100121;
    public static final int demo_chat_room_listener_onChatRoomDestroyed=0x7f100122;
    public static final int demo_chat_room_listener_onMemberExited=0x7f100123;
    public static final int demo_chat_room_listener_onMemberJoined=0x7f100124;
    public static final int demo_chat_room_listener_onMuteListAdded=0x7f100125;
    public static final int demo_chat_room_listener_onMuteListRemoved=0x7f100126;
    public static final int demo_chat_room_listener_onOwnerChanged=0x7f100127;
    /**
     * onRemovedFromChatRoom (0x128) precedes onWhiteListAdded (0x129) because 'R' < 'W'. Inside
     * the names, letter case only matters where two names compare an uppercase letter against a
     * lowercase one.
     */
    public static final int demo_chat_room_listener_onRemovedFromChatRoom=0x7f100128;
    public static final int demo_chat_room_listener_onWhiteListAdded=0x7f100129;
    public static final int demo_chat_room_listener_onWhiteListRemoved=0x7f10012a;
    public static final int demo_chat_room_modify_description=0x7f10012b;
    public static final int demo_chat_room_modify_name=0x7f10012c;
    public static final int demo_chat_room_remove_member=0x7f10012d;
    public static final int demo_contact_add_black=0x7f10012e;
    public static final int demo_contact_get_userInfo_failed=0x7f10012f;
    /**
     * The demo_contact_listener_ names take 0x130 to 0x135. onContactDeleted (0x131) sits directly
     * before onContactDeleted_by_other (0x132) because the shorter name is a prefix of the longer
     * one.
     */
    public static final int demo_contact_listener_onContactAdded=0x7f100130;
    public static final int demo_contact_listener_onContactDeleted=0x7f100131;
    public static final int demo_contact_listener_onContactDeleted_by_other=0x7f100132;
    public static final int demo_contact_listener_onContactInvited=0x7f100133;
    public static final int demo_contact_listener_onFriendRequestAccepted=0x7f100134;
    public static final int demo_contact_listener_onFriendRequestDeclined=0x7f100135;
    public static final int demo_error_file_too_large=0x7f100136;
    public static final int demo_error_user_already_exist=0x7f100137;
    public static final int demo_error_user_authentication_failed=0x7f100138;
    public static final int demo_grid_file_null=0x7f100139;
    public static final int demo_group_destroy=0x7f10013a;
    /**
     * Opens the demo_group_listener_ run, 0x13b to 0x151, which is 23 constants. These are
     * separate from the demo_chat_room_listener_ names of the same shape.
     */
    public static final int demo_group_listener_onAdminAdded=0x7f10013b;
    public static final int demo_group_listener_onAdminRemoved=0x7f10013c;
    public static final int demo_group_listener_onAllMemberMuteStateChanged_mute=0x7f10013d;
    public static final int demo_group_listener_onAllMemberMuteStateChanged_not_mute=0x7f10013e;
    public static final int demo_group_listener_onAnnouncementChanged=0x7f10013f;
    public static final int demo_group_listener_onAutoAcceptInvitationFromGroup=0x7f100140;
    public static final int demo_group_listener_onGroupDestroyed=0x7f100141;
    public static final int demo_group_listener_onInvitationAccepted=0x7f100142;
    public static final int demo_group_listener_onInvitationDeclined=0x7f100143;
    public static final int demo_group_listener_onInvitationReceived=0x7f100144;
    public static final int demo_group_listener_onMemberExited=0x7f100145;
    public static final int demo_group_listener_onMemberJoined=0x7f100146;
    public static final int demo_group_listener_onMuteListAdded=0x7f100147;
    public static final int demo_group_listener_onMuteListRemoved=0x7f100148;
    public static final int demo_group_listener_onOwnerChanged=0x7f100149;
    public static final int demo_group_listener_onRequestToJoinAccepted=0x7f10014a;
    public static final int demo_group_listener_onRequestToJoinDeclined=0x7f10014b;
    public static final int demo_group_listener_onRequestToJoinReceived=0x7f10014c;
    public static final int demo_group_listener_onSharedFileAdded=0x7f10014d;
    public static final int demo_group_listener_onSharedFileDeleted=0x7f10014e;
    public static final int demo_group_listener_onUserRemoved=0x7f10014f;
    public static final int demo_group_listener_onWhiteListAdded=0x7f100150;
    public static final int demo_group_listener_onWhiteListRemoved=0x7f100151;
    /**
     * The demo_group_member_ names (0x152–0x159) pair add/remove variants as independent fields.
     * For example, demo_group_member_mute (0x155) and demo_group_member_remove_mute (0x159) are
     * four indices apart.
     */
    public static final int demo_group_member_add_admin=0x7f100152;
    public static final int demo_group_member_add_black=0x7f100153;
    public static final int demo_group_member_invite=0x7f100154;
    public static final int demo_group_member_mute=0x7f100155;
    public static final int demo_group_member_remove=0x7f100156;
    public static final int demo_group_member_remove_admin=0x7f100157;
    public static final int demo_group_member_remove_black=0x7f100158;
    public static final int demo_group_member_remove_mute=0x7f100159;
    public static final int demo_head_image_update_failed=0x7f10015a;
    public static final int demo_head_image_update_success=0x7f10015b;
    public static final int demo_no_disturb_time=0x7f10015c;
    public static final int demo_offline_nickname_is_empty=0x7f10015d;
    public static final int demo_offline_nickname_update_failed=0x7f10015e;
    public static final int demo_offline_nickname_update_success=0x7f10015f;
    /**
     * The demo_system_ names (0x160–0x168) come in groups of three: agree, decline and
     * other_decline, each with the suffixes invite, received_remote_user_invitation and
     * remote_user_apply_to_join_group. That gives 9 constants in all.
     */
    public static final int demo_system_agree_invite=0x7f100160;
    public static final int demo_system_agree_received_remote_user_invitation=0x7f100161;
    public static final int demo_system_agree_remote_user_apply_to_join_group=0x7f100162;
    public static final int demo_system_decline_invite=0x7f100163;
    public static final int demo_system_decline_received_remote_user_invitation=0x7f100164;
    public static final int demo_system_decline_remote_user_apply_to_join_group=0x7f100165;
    public static final int demo_system_other_decline_invite=0x7f100166;
    public static final int demo_system_other_decline_received_remote_user_invitation=0x7f100167;
    public static final int demo_system_other_decline_remote_user_apply_to_join_group=0x7f100168;
    public static final int demo_take_video_capture=0x7f100169;
    public static final int demo_title_image_grid=0x7f10016a;
    public static final int diagnose=0x7f10016b;
    public static final int dialog_title=0x7f10016c;
    public static final int did_not_answer=0x7f10016d;
    public static final int did_not_download=0x7f10016e;
    public static final int direct_call=0x7f10016f;
    /**
     * The dkplayer_ run spans 0x170 to 0x177, eight constants. The names are used as they stand,
     * and the order continue, error, lock, locked, replay, retry, unlocked, wifi follows the
     * characters after the prefix.
     */
    public static final int dkplayer_continue_play=0x7f100170;
    public static final int dkplayer_error_message=0x7f100171;
    public static final int dkplayer_lock_tip=0x7f100172;
    public static final int dkplayer_locked=0x7f100173;
    public static final int dkplayer_replay=0x7f100174;
    public static final int dkplayer_retry=0x7f100175;
    public static final int dkplayer_unlocked=0x7f100176;
    public static final int dkplayer_wifi_tip=0x7f100177;
    public static final int downwaiting=0x7f100178;
    public static final int dynamic_expression=0x7f100179;
    /**
     * Opens the ease_ run, 0x17a to 0x18a, 17 constants. ease_check_file_exist leads because 'c'
     * is the lowest letter after the prefix among these names.
     */
    public static final int ease_check_file_exist=0x7f10017a;
    public static final int ease_contact_add_note_developing=0x7f10017b;
    public static final int ease_contact_delete_item_fail=0x7f10017c;
    public static final int ease_contact_menu_add_note=0x7f10017d;
    public static final int ease_conversation_delete_item_fail=0x7f10017e;
    public static final int ease_conversation_menu_cancel_top=0x7f10017f;
    public static final int ease_conversation_menu_delete=0x7f100180;
    public static final int ease_conversation_menu_make_read=0x7f100181;
    public static final int ease_conversation_menu_make_top=0x7f100182;
    public static final int ease_conversation_system_message=0x7f100183;
    public static final int ease_delete_conversation_error=0x7f100184;
    public static final int ease_friends_delete_contact_hint=0x7f100185;
    public static final int ease_friends_delete_the_contact=0x7f100186;
    public static final int ease_list_no_conversation_data_text=0x7f100187;
    public static final int ease_list_no_data_text=0x7f100188;
    public static final int ease_map_title=0x7f100189;
    public static final int ease_search_text_hint=0x7f10018a;
    public static final int edit_nickname=0x7f10018b;
    /**
     * Opens the em_ run, the largest in the table. It spans 0x18c to 0x297, which is 0x297 − 0x18c
     * + 1 = 268 constants, and every em_ field falls inside that range.
     */
    public static final int em_about_hx_company_introduction=0x7f10018c;
    public static final int em_about_hx_product_introduction=0x7f10018d;
    public static final int em_about_hx_version=0x7f10018e;
    public static final int em_about_me_developer=0x7f10018f;
    public static final int em_about_me_feedback=0x7f100190;
    public static final int em_about_me_hx=0x7f100191;
    public static final int em_about_me_service_set=0x7f100192;
    public static final int em_about_me_set=0x7f100193;
    /**
     * The em_account_ names connect_conflict, logoff_notification, user_forbidden and user_remove
     * hold 0x194–0x197. They follow em_about_..., since "ab" < "ac".
     */
    public static final int em_account_connect_conflict=0x7f100194;
    public static final int em_account_logoff_notification=0x7f100195;
    public static final int em_account_user_forbidden=0x7f100196;
    public static final int em_account_user_remove=0x7f100197;
    public static final int em_add_contact_add_a_friend=0x7f100198;
    public static final int em_add_contact_item_button_text=0x7f100199;
    public static final int em_add_contact_item_button_text_added=0x7f10019a;
    public static final int em_add_contact_not_add_myself=0x7f10019b;
    public static final int em_add_contact_send_successful=0x7f10019c;
    public static final int em_add_contact_this_user_is_already_your_friend=0x7f10019d;
    public static final int em_add_contact_user_already_in_contactlist=0x7f10019e;
    public static final int em_add_self_error=0x7f10019f;
    /**
     * The em_authority_menu_ names run from add_admin (0x1a0) to unmute (0x1ac).
     * em_authority_remove_group (0x1ad) follows them because 'm' < 'r' right after
     * "em_authority_".
     */
    public static final int em_authority_menu_add_admin=0x7f1001a0;
    public static final int em_authority_menu_add_black=0x7f1001a1;
    public static final int em_authority_menu_add_contact=0x7f1001a2;
    public static final int em_authority_menu_admin_list=0x7f1001a3;
    public static final int em_authority_menu_black_list=0x7f1001a4;
    public static final int em_authority_menu_member_list=0x7f1001a5;
    public static final int em_authority_menu_mute=0x7f1001a6;
    public static final int em_authority_menu_mute_list=0x7f1001a7;
    public static final int em_authority_menu_remove_admin=0x7f1001a8;
    public static final int em_authority_menu_remove_black=0x7f1001a9;
    public static final int em_authority_menu_remove_member=0x7f1001aa;
    public static final int em_authority_menu_transfer_owner=0x7f1001ab;
    public static final int em_authority_menu_unmute=0x7f1001ac;
    public static final int em_authority_remove_group=0x7f1001ad;
    public static final int em_black_list_search_hint=0x7f1001ae;
    public static final int em_call_video_request=0x7f1001af;
    public static final int em_call_voice_calling=0x7f1001b0;
    public static final int em_call_voice_request=0x7f1001b1;
    public static final int em_chat_delete_conversation=0x7f1001b2;
    public static final int em_chat_delete_title=0x7f1001b3;
    public static final int em_chat_et_hint=0x7f1001b4;
    /**
     * The em_chat_group_ names span 0x1b5 to 0x1d2. The em_chat_group_detail_ subset inside them
     * runs from announcement (0x1b8) to top (0x1c9), 18 constants.
     */
    public static final int em_chat_group_authority_transfer=0x7f1001b5;
    public static final int em_chat_group_black_manage=0x7f1001b6;
    public static final int em_chat_group_delivery_ack=0x7f1001b7;
    public static final int em_chat_group_detail_announcement=0x7f1001b8;
    public static final int em_chat_group_detail_announcement_hint=0x7f1001b9;
    public static final int em_chat_group_detail_clear_history=0x7f1001ba;
    public static final int em_chat_group_detail_clear_history_warning=0x7f1001bb;
    public static final int em_chat_group_detail_dissolve=0x7f1001bc;
    public static final int em_chat_group_detail_group_member=0x7f1001bd;
    public static final int em_chat_group_detail_history=0x7f1001be;
    public static final int em_chat_group_detail_introduction=0x7f1001bf;
    public static final int em_chat_group_detail_introduction_hint=0x7f1001c0;
    public static final int em_chat_group_detail_member_manage=0x7f1001c1;
    public static final int em_chat_group_detail_member_num=0x7f1001c2;
    public static final int em_chat_group_detail_name=0x7f1001c3;
    public static final int em_chat_group_detail_not_disturb=0x7f1001c4;
    public static final int em_chat_group_detail_off_push=0x7f1001c5;
    public static final int em_chat_group_detail_refund=0x7f1001c6;
    public static final int em_chat_group_detail_share_file=0x7f1001c7;
    public static final int em_chat_group_detail_title=0x7f1001c8;
    public static final int em_chat_group_detail_top=0x7f1001c9;
    public static final int em_chat_group_invite_group_member=0x7f1001ca;
    public static final int em_chat_group_mute_manage=0x7f1001cb;
    public static final int em_chat_group_read_ack=0x7f1001cc;
    public static final int em_chat_group_read_ack_hint=0x7f1001cd;
    public static final int em_chat_group_read_ack_send=0x7f1001ce;
    public static final int em_chat_group_save=0x7f1001cf;
    public static final int em_chat_group_select_contact=0x7f1001d0;
    public static final int em_chat_group_select_contact_save=0x7f1001d1;
    public static final int em_chat_group_shared_files_upload=0x7f1001d2;
    public static final int em_chat_pick_user_title=0x7f1001d3;
    /**
     * The em_chat_room_detail_ names (0x1d4–0x1de) come before em_chat_room_list_search_hint
     * (0x1df) and the em_chat_room_new_ names, because 'd' < 'l' < 'n'.
     */
    public static final int em_chat_room_detail_admins=0x7f1001d4;
    public static final int em_chat_room_detail_description=0x7f1001d5;
    public static final int em_chat_room_detail_description_hint=0x7f1001d6;
    public static final int em_chat_room_detail_destroy=0x7f1001d7;
    public static final int em_chat_room_detail_destroy_info=0x7f1001d8;
    public static final int em_chat_room_detail_id=0x7f1001d9;
    public static final int em_chat_room_detail_members=0x7f1001da;
    public static final int em_chat_room_detail_out=0x7f1001db;
    public static final int em_chat_room_detail_owner=0x7f1001dc;
    public static final int em_chat_room_detail_room_name=0x7f1001dd;
    public static final int em_chat_room_detail_title=0x7f1001de;
    public static final int em_chat_room_list_search_hint=0x7f1001df;
    public static final int em_chat_room_new_name_cannot_be_empty=0x7f1001e0;
    public static final int em_chat_room_new_name_hint=0x7f1001e1;
    public static final int em_chat_room_new_profile_hint=0x7f1001e2;
    public static final int em_chat_room_new_save=0x7f1001e3;
    public static final int em_chat_room_new_title=0x7f1001e4;
    public static final int em_common_set_chat_room_set=0x7f1001e5;
    public static final int em_common_set_group_set=0x7f1001e6;
    public static final int em_conversation_list_search_hint=0x7f1001e7;
    public static final int em_conversation_menu_friend=0x7f1001e8;
    public static final int em_conversation_menu_group=0x7f1001e9;
    public static final int em_conversation_menu_scan=0x7f1001ea;
    public static final int em_conversation_menu_search_friend=0x7f1001eb;
    public static final int em_conversation_menu_search_group=0x7f1001ec;
    public static final int em_conversation_menu_video=0x7f1001ed;
    public static final int em_conversation_system_notification=0x7f1001ee;
    public static final int em_delete_sys_msg_error=0x7f1001ef;
    /**
     * The em_developer_ names span 0x1f0 to 0x1fe. Inside them, em_developer_appkey_self (0x1f4)
     * directly precedes em_developer_appkey_self_add (0x1f5) as a prefix of it.
     */
    public static final int em_developer_allow_token=0x7f1001f0;
    public static final int em_developer_appkey_confirm=0x7f1001f1;
    public static final int em_developer_appkey_default=0x7f1001f2;
    public static final int em_developer_appkey_delete=0x7f1001f3;
    public static final int em_developer_appkey_self=0x7f1001f4;
    public static final int em_developer_appkey_self_add=0x7f1001f5;
    public static final int em_developer_appkey_warning=0x7f1001f6;
    public static final int em_developer_from_server=0x7f1001f7;
    public static final int em_developer_msg_sort=0x7f1001f8;
    public static final int em_developer_msg_sort_receive=0x7f1001f9;
    public static final int em_developer_msg_sort_server=0x7f1001fa;
    public static final int em_developer_service_result_unfinished=0x7f1001fb;
    public static final int em_developer_upload_to_hx=0x7f1001fc;
    public static final int em_developer_upload_to_hx_notice=0x7f1001fd;
    public static final int em_developer_version=0x7f1001fe;
    /**
     * Index 0x1ff. The next field, em_dialog_btn_confirm, crosses into 0x200 with a carry into the
     * second byte; nothing else in the value changes.
     */
    public static final int em_dialog_btn_cancel=0x7f1001ff;
    public static final int em_dialog_btn_confirm=0x7f100200;
    public static final int em_dialog_btn_confirm_warning=0x7f100201;
    public static final int em_dialog_default_title=0x7f100202;
    public static final int em_empty_layout_content=0x7f100203;
    public static final int em_err_file_not_exist=0x7f100204;
    public static final int em_err_image_android_min_version=0x7f100205;
    /**
     * The em_error_ names run err_unknown, group_no_members, network_error, not_login, parse_error
     * and user_already_exist at 0x206–0x20b. em_error_user_already_exist is separate from
     * demo_error_user_already_exist at 0x137.
     */
    public static final int em_error_err_unknown=0x7f100206;
    public static final int em_error_group_no_members=0x7f100207;
    public static final int em_error_network_error=0x7f100208;
    public static final int em_error_not_login=0x7f100209;
    public static final int em_error_parse_error=0x7f10020a;
    public static final int em_error_user_already_exist=0x7f10020b;
    public static final int em_feedback_email_hint=0x7f10020c;
    public static final int em_feedback_email_title=0x7f10020d;
    public static final int em_feedback_et_hint=0x7f10020e;
    public static final int em_feedback_qq_hint=0x7f10020f;
    public static final int em_feedback_qq_title=0x7f100210;
    public static final int em_feedback_question_bug=0x7f100211;
    public static final int em_feedback_question_title=0x7f100212;
    public static final int em_friend_black_error=0x7f100213;
    public static final int em_friend_error=0x7f100214;
    public static final int em_friend_list_search_hint=0x7f100215;
    public static final int em_friends_av_conference=0x7f100216;
    public static final int em_friends_chat_room=0x7f100217;
    public static final int em_friends_chat_room_contact_title=0x7f100218;
    public static final int em_friends_chat_room_create=0x7f100219;
    /**
     * The em_friends_detail_ names span 0x21a to 0x220. em_friends_group_... follows at 0x221
     * because 'd' < 'g' after "em_friends_".
     */
    public static final int em_friends_detail_add_black=0x7f10021a;
    public static final int em_friends_detail_add_contact=0x7f10021b;
    public static final int em_friends_detail_chat=0x7f10021c;
    public static final int em_friends_detail_note=0x7f10021d;
    public static final int em_friends_detail_title=0x7f10021e;
    public static final int em_friends_detail_video=0x7f10021f;
    public static final int em_friends_detail_voice=0x7f100220;
    public static final int em_friends_group_chat=0x7f100221;
    public static final int em_friends_group_contact_manage=0x7f100222;
    public static final int em_friends_group_contact_participate=0x7f100223;
    public static final int em_friends_group_contact_title=0x7f100224;
    public static final int em_friends_group_join=0x7f100225;
    public static final int em_friends_group_public=0x7f100226;
    public static final int em_friends_label=0x7f100227;
    public static final int em_friends_move_into_blacklist_success=0x7f100228;
    public static final int em_friends_move_into_the_blacklist_new=0x7f100229;
    public static final int em_friends_move_out_blacklist_success=0x7f10022a;
    public static final int em_friends_move_out_the_blacklist_hint=0x7f10022b;
    public static final int em_friends_move_out_the_blacklist_new=0x7f10022c;
    public static final int em_friends_new_chat=0x7f10022d;
    public static final int em_friends_official_account=0x7f10022e;
    public static final int em_group_list_search_hint=0x7f10022f;
    public static final int em_group_max_users=0x7f100230;
    public static final int em_group_member_type_admin=0x7f100231;
    public static final int em_group_member_type_member=0x7f100232;
    public static final int em_group_member_type_member_num=0x7f100233;
    public static final int em_group_member_type_title=0x7f100234;
    public static final int em_group_members=0x7f100235;
    /**
     * The em_group_new_ names run from em_group_new_if_public (0x236) to em_group_new_title
     * (0x248). Each _check_hint/_uncheck_hint pair sits adjacent, since 'c' < 'u'.
     */
    public static final int em_group_new_if_public=0x7f100236;
    public static final int em_group_new_if_public_check_hint=0x7f100237;
    public static final int em_group_new_if_public_uncheck_hint=0x7f100238;
    public static final int em_group_new_invite_join_group=0x7f100239;
    public static final int em_group_new_member_limit=0x7f10023a;
    public static final int em_group_new_name=0x7f10023b;
    public static final int em_group_new_name_cannot_be_empty=0x7f10023c;
    public static final int em_group_new_name_hint=0x7f10023d;
    public static final int em_group_new_need_owner_approval_check_hint=0x7f10023e;
    public static final int em_group_new_need_owner_approval_public=0x7f10023f;
    public static final int em_group_new_need_owner_approval_uncheck_hint=0x7f100240;
    public static final int em_group_new_open_invite=0x7f100241;
    public static final int em_group_new_open_invite_check_hint=0x7f100242;
    public static final int em_group_new_open_invite_uncheck_hint=0x7f100243;
    public static final int em_group_new_profile=0x7f100244;
    public static final int em_group_new_profile_hint=0x7f100245;
    public static final int em_group_new_save=0x7f100246;
    public static final int em_group_new_success=0x7f100247;
    public static final int em_group_new_title=0x7f100248;
    public static final int em_group_set_max_users=0x7f100249;
    /**
     * The em_login_ names span 0x24a to 0x255. em_login_btn (0x24b) precedes
     * em_login_btn_info_incomplete (0x24c) as a prefix of it.
     */
    public static final int em_login_agreement=0x7f10024a;
    public static final int em_login_btn=0x7f10024b;
    public static final int em_login_btn_info_incomplete=0x7f10024c;
    public static final int em_login_failed=0x7f10024d;
    public static final int em_login_name_hint=0x7f10024e;
    public static final int em_login_out_hint=0x7f10024f;
    public static final int em_login_password_hint=0x7f100250;
    public static final int em_login_token_hint=0x7f100251;
    public static final int em_login_tv_pwd=0x7f100252;
    public static final int em_login_tv_register=0x7f100253;
    public static final int em_login_tv_server_set=0x7f100254;
    public static final int em_login_tv_token=0x7f100255;
    public static final int em_main_title_discover=0x7f100256;
    public static final int em_main_title_friends=0x7f100257;
    public static final int em_main_title_home=0x7f100258;
    public static final int em_main_title_me=0x7f100259;
    public static final int em_map_title=0x7f10025a;
    public static final int em_notify_agree=0x7f10025b;
    public static final int em_notify_delete=0x7f10025c;
    public static final int em_notify_refuse=0x7f10025d;
    public static final int em_notify_title=0x7f10025e;
    public static final int em_password_confirm_error=0x7f10025f;
    public static final int em_privacy_black=0x7f100260;
    public static final int em_privacy_equipments=0x7f100261;
    public static final int em_public_group_add=0x7f100262;
    public static final int em_public_group_information=0x7f100263;
    public static final int em_public_group_introduce=0x7f100264;
    public static final int em_public_group_introduce_hint=0x7f100265;
    public static final int em_public_group_request_to_join=0x7f100266;
    public static final int em_public_group_verification_information=0x7f100267;
    public static final int em_register_btn=0x7f100268;
    public static final int em_register_failed=0x7f100269;
    public static final int em_register_password_confirm_hint=0x7f10026a;
    /**
     * The value is an int identifier only. Whatever the entry holds is resolved elsewhere, so this
     * field stays 0x26b no matter what that entry contains.
     */
    public static final int em_register_privacy_agreement_url=0x7f10026b;
    public static final int em_register_service_agreement_url=0x7f10026c;
    public static final int em_register_success=0x7f10026d;
    public static final int em_search_add_contact=0x7f10026e;
    public static final int em_search_add_contact_hint=0x7f10026f;
    public static final int em_search_black=0x7f100270;
    public static final int em_search_chat=0x7f100271;
    public static final int em_search_chat_room=0x7f100272;
    public static final int em_search_contact=0x7f100273;
    public static final int em_search_conversation=0x7f100274;
    public static final int em_search_group=0x7f100275;
    public static final int em_search_group_chat=0x7f100276;
    public static final int em_search_group_public=0x7f100277;
    public static final int em_search_group_public_hint=0x7f100278;
    public static final int em_search_text_hint=0x7f100279;
    public static final int em_send_forward_msg_success=0x7f10027a;
    /**
     * The em_server_set_ names span 0x27b to 0x28a, 16 constants, ordered on the text after the
     * prefix from apns_cert_name to title.
     */
    public static final int em_server_set_apns_cert_name=0x7f10027b;
    public static final int em_server_set_appkey=0x7f10027c;
    public static final int em_server_set_appkey_empty_hint=0x7f10027d;
    public static final int em_server_set_button_reset_text=0x7f10027e;
    public static final int em_server_set_button_text=0x7f10027f;
    public static final int em_server_set_dialog_reset=0x7f100280;
    public static final int em_server_set_https_set=0x7f100281;
    public static final int em_server_set_im_port_empty_hint=0x7f100282;
    public static final int em_server_set_im_server_empty_hint=0x7f100283;
    public static final int em_server_set_rest_server_address=0x7f100284;
    public static final int em_server_set_rest_server_empty_hint=0x7f100285;
    public static final int em_server_set_server_address=0x7f100286;
    public static final int em_server_set_server_hint=0x7f100287;
    public static final int em_server_set_server_port=0x7f100288;
    public static final int em_server_set_specify_server=0x7f100289;
    public static final int em_server_set_title=0x7f10028a;
    public static final int em_set_common_set=0x7f10028b;
    public static final int em_set_message_set=0x7f10028c;
    public static final int em_set_privacy=0x7f10028d;
    public static final int em_set_security=0x7f10028e;
    /**
     * The em_single_ names sit at 0x28f–0x293. They are followed by em_user_detail_ (0x294–0x297),
     * which closes the em_ run.
     */
    public static final int em_single_call_type=0x7f10028f;
    public static final int em_single_clear_history=0x7f100290;
    public static final int em_single_conversation_top=0x7f100291;
    public static final int em_single_search_history=0x7f100292;
    public static final int em_single_set_title=0x7f100293;
    public static final int em_user_detail_avatar=0x7f100294;
    public static final int em_user_detail_id=0x7f100295;
    public static final int em_user_detail_nickname=0x7f100296;
    public static final int em_user_detail_title=0x7f100297;
    /**
     * Sorts after every em_ name because after "em" the underscore (0x5F) is lower than 'o'
     * (0x6F). That is why the whole em_ block ends just before this field at 0x298.
     */
    public static final int emojicon_test_name=0x7f100298;
    public static final int emotion_status=0x7f100299;
    public static final int empty=0x7f10029a;
    public static final int expand_button_title=0x7f10029b;
    public static final int fab_transformation_scrim_behavior=0x7f10029c;
    public static final int fab_transformation_sheet_behavior=0x7f10029d;
    public static final int facebook_app_id=0x7f10029e;
    public static final int facebook_en=0x7f10029f;
    public static final int fake_user_name=0x7f1002a0;
    /**
     * fans (0x2a1) precedes fans_num (0x2a2) as a shorter prefix. user_fans at 0x491 is a third,
     * unrelated constant.
     */
    public static final int fans=0x7f1002a1;
    public static final int fans_num=0x7f1002a2;
    public static final int fb_login_protocol_scheme=0x7f1002a3;
    public static final int feedback=0x7f1002a4;
    public static final int feedback_content_hint=0x7f1002a5;
    public static final int file=0x7f1002a6;
    public static final int finish=0x7f1002a7;
    public static final int followed=0x7f1002a8;
    public static final int forget_password_one=0x7f1002a9;
    public static final int forget_password_two=0x7f1002aa;
    public static final int forward=0x7f1002ab;
    /**
     * The uppercase 'S' inside this camel-case name does not affect its place. It is ordered
     * against its neighbours at "gc" versus "ge" and "gi", which the second letters decide first.
     */
    public static final int gcm_defaultSenderId=0x7f1002ac;
    public static final int get_sms_again=0x7f1002ad;
    public static final int get_sms_code=0x7f1002ae;
    public static final int gift_income=0x7f1002af;
    public static final int give_one_gift=0x7f1002b0;
    public static final int google_api_key=0x7f1002b1;
    public static final int google_app_id=0x7f1002b2;
    public static final int google_crash_reporting_api_key=0x7f1002b3;
    public static final int google_storage_bucket=0x7f1002b4;
    /**
     * gravity_center, gravity_left and gravity_right hold 0x2b5–0x2b7 in alphabetical order of
     * their last word.
     */
    public static final int gravity_center=0x7f1002b5;
    public static final int gravity_left=0x7f1002b6;
    public static final int gravity_right=0x7f1002b7;
    public static final int group_ack_read_count=0x7f1002b8;
    public static final int group_name=0x7f1002b9;
    public static final int group_owner=0x7f1002ba;
    public static final int h5_user_agreement=0x7f1002bb;
    public static final int hang_up=0x7f1002bc;
    public static final int hanging_up=0x7f1002bd;
    public static final int has_been_hang_up=0x7f1002be;
    public static final int has_been_send=0x7f1002bf;
    public static final int have_connected_with=0x7f1002c0;
    public static final int have_downloaded=0x7f1002c1;
    public static final int have_uploaded=0x7f1002c2;
    public static final int head_image=0x7f1002c3;
    /**
     * Opens the heart_match_ run, 0x2c4 to 0x2d1, 14 constants. It starts with anchor_camera
     * because 'a' is the lowest first letter after the prefix.
     */
    public static final int heart_match_anchor_camera=0x7f1002c4;
    public static final int heart_match_continue=0x7f1002c5;
    public static final int heart_match_guide_hint=0x7f1002c6;
    /**
     * The three numbered result names sit at consecutive values 0x2c7, 0x2c8 and 0x2c9, because
     * the digits '1' < '2' < '3' sort in order. They are still three separately named fields.
     */
    public static final int heart_match_liked_result_1=0x7f1002c7;
    public static final int heart_match_liked_result_2=0x7f1002c8;
    public static final int heart_match_liked_result_3=0x7f1002c9;
    public static final int heart_match_loading_msg=0x7f1002ca;
    public static final int heart_match_result_call_msg=0x7f1002cb;
    public static final int heart_match_say_hello=0x7f1002cc;
    public static final int heart_match_skip=0x7f1002cd;
    public static final int heart_match_start=0x7f1002ce;
    public static final int heart_match_start_msg=0x7f1002cf;
    public static final int heart_match_start_title=0x7f1002d0;
    public static final int heart_match_video_call=0x7f1002d1;
    public static final int hello_blank_fragment=0x7f1002d2;
    public static final int hello_world=0x7f1002d3;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f1002d4;
    public static final int historical_gains=0x7f1002d5;
    public static final int host_under_seat=0x7f1002d6;
    public static final int hot=0x7f1002d7;
    public static final int icon_comment=0x7f1002d8;
    public static final int icon_friends=0x7f1002d9;
    public static final int icon_like_fill=0x7f1002da;
    public static final int icon_location_fill=0x7f1002db;
    public static final int icon_more=0x7f1002dc;
    public static final int icon_qq=0x7f1002dd;
    public static final int icon_qq_space=0x7f1002de;
    public static final int icon_wechat=0x7f1002df;
    public static final int icon_weibo=0x7f1002e0;
    /**
     * Index 0x2e1. illegal_user_name follows the icon_ names because "ic" < "il" ('c' < 'l').
     */
    public static final int illegal_user_name=0x7f1002e1;
    public static final int indicator_color_error=0x7f1002e2;
    public static final int indicator_null_error=0x7f1002e3;
    public static final int input_new_nick_hint=0x7f1002e4;
    public static final int input_old_password_hint=0x7f1002e5;
    public static final int invite_join_group=0x7f1002e6;
    public static final int is_down_please_wait=0x7f1002e7;
    public static final int join_channel_failed=0x7f1002e8;
    public static final int language=0x7f1002e9;
    public static final int latest_version=0x7f1002ea;
    public static final int least_one_choice=0x7f1002eb;
    public static final int leave_room=0x7f1002ec;
    public static final int level_user_msg=0x7f1002ed;
    public static final int line_account=0x7f1002ee;
    /**
     * The live_ names span live_broadcast (0x2ef) to live_system_message (0x2fe).
     * live_party_finish (0x2f7) lands between live_next_... and live_private_broadcast because 'n'
     * < 'pa' < 'pr'.
     */
    public static final int live_broadcast=0x7f1002ef;
    public static final int live_charge_change_msg=0x7f1002f0;
    public static final int live_finish=0x7f1002f1;
    public static final int live_income=0x7f1002f2;
    public static final int live_need_vip=0x7f1002f3;
    public static final int live_next_open_setting_msg=0x7f1002f4;
    public static final int live_next_open_time=0x7f1002f5;
    public static final int live_next_open_time_title=0x7f1002f6;
    public static final int live_party_finish=0x7f1002f7;
    public static final int live_private_broadcast=0x7f1002f8;
    public static final int live_room_active=0x7f1002f9;
    public static final int live_room_latest=0x7f1002fa;
    /**
     * live_room_msg1 and live_room_msg2 take 0x2fb and 0x2fc, one apart, because only their final
     * digit differs.
     */
    public static final int live_room_msg1=0x7f1002fb;
    public static final int live_room_msg2=0x7f1002fc;
    public static final int live_stay_tuned=0x7f1002fd;
    public static final int live_system_message=0x7f1002fe;
    public static final int load_fail_pull_down_retry=0x7f1002ff;
    public static final int load_no_data_pull_down_refresh=0x7f100300;
    public static final int loading=0x7f100301;
    public static final int loading_data=0x7f100302;
    public static final int location_message=0x7f100303;
    public static final int location_prefix=0x7f100304;
    public static final int location_recv=0x7f100305;
    /**
     * The bare login entry at 0x306 precedes every login_ name as a prefix. login_whit_phone
     * (0x310) is the last of them, since 'w' is the highest first letter after "login_".
     */
    public static final int login=0x7f100306;
    public static final int login_forget_password=0x7f100307;
    public static final int login_guest=0x7f100308;
    public static final int login_input_password_hint=0x7f100309;
    public static final int login_input_password_hint_again=0x7f10030a;
    public static final int login_input_phone_hint=0x7f10030b;
    public static final int login_msg1=0x7f10030c;
    public static final int login_msg2=0x7f10030d;
    public static final int login_new_user_register=0x7f10030e;
    public static final int login_other_device=0x7f10030f;
    public static final int login_whit_phone=0x7f100310;
    public static final int logot_msg=0x7f100311;
    public static final int logout=0x7f100312;
    public static final int lv_distance=0x7f100313;
    public static final int lv_max=0x7f100314;
    public static final int lv_to=0x7f100315;
    public static final int main_app_name=0x7f100316;
    public static final int main_friend=0x7f100317;
    public static final int main_home=0x7f100318;
    public static final int main_set=0x7f100319;
    public static final int making_friends=0x7f10031a;
    /**
     * Index 0x31b. The related-looking woman entry is far away at 0x4ad, because the two are
     * placed by sort order alone.
     */
    public static final int man=0x7f10031b;
    public static final int match_pay_rose_msg=0x7f10031c;
    public static final int match_pay_rose_title=0x7f10031d;
    public static final int match_progress=0x7f10031e;
    public static final int message_cached=0x7f10031f;
    public static final int message_call_title=0x7f100320;
    public static final int message_wrong_number=0x7f100321;
    public static final int messages_header=0x7f100322;
    public static final int messenger_send_button_text=0x7f100323;
    public static final int move_up_to_cancel=0x7f100324;
    public static final int msg_conference_invite=0x7f100325;
    public static final int msg_live_invite=0x7f100326;
    public static final int msg_recall_by_self=0x7f100327;
    public static final int msg_recall_by_user=0x7f100328;
    public static final int mtrl_chip_close_icon_content_description=0x7f100329;
    /**
     * Opens the multi_device_ run, 0x32a to 0x343, 26 constants. Its contact_, group_ and
     * logged_in_ subgroups follow in order 'c' < 'g' < 'l'.
     */
    public static final int multi_device_contact_accept=0x7f10032a;
    public static final int multi_device_contact_add=0x7f10032b;
    public static final int multi_device_contact_allow=0x7f10032c;
    public static final int multi_device_contact_ban=0x7f10032d;
    public static final int multi_device_contact_decline=0x7f10032e;
    public static final int multi_device_group_add_admin=0x7f10032f;
    public static final int multi_device_group_add_mute=0x7f100330;
    public static final int multi_device_group_allow=0x7f100331;
    public static final int multi_device_group_apply=0x7f100332;
    public static final int multi_device_group_apply_accept=0x7f100333;
    public static final int multi_device_group_apply_decline=0x7f100334;
    public static final int multi_device_group_assign_owner=0x7f100335;
    public static final int multi_device_group_ban=0x7f100336;
    public static final int multi_device_group_block=0x7f100337;
    public static final int multi_device_group_create=0x7f100338;
    public static final int multi_device_group_destroy=0x7f100339;
    public static final int multi_device_group_invite=0x7f10033a;
    public static final int multi_device_group_invite_accept=0x7f10033b;
    public static final int multi_device_group_invite_decline=0x7f10033c;
    public static final int multi_device_group_join=0x7f10033d;
    public static final int multi_device_group_kick=0x7f10033e;
    public static final int multi_device_group_leave=0x7f10033f;
    public static final int multi_device_group_remove_admin=0x7f100340;
    public static final int multi_device_group_remove_mute=0x7f100341;
    public static final int multi_device_group_unblock=0x7f100342;
    public static final int multi_device_logged_in_device_kick_item=0x7f100343;
    /**
     * The bare mute entry (0x344) is separate from em_authority_menu_mute (0x1a6) and
     * demo_group_member_mute (0x155), even where the same word is the last part of each name.
     */
    public static final int mute=0x7f100344;
    public static final int my=0x7f100345;
    public static final int my_beauty_settings=0x7f100346;
    public static final int my_followed=0x7f100347;
    public static final int my_incomes=0x7f100348;
    public static final int my_label=0x7f100349;
    public static final int my_level=0x7f10034a;
    public static final int my_photo=0x7f10034b;
    public static final int my_photo_cover=0x7f10034c;
    public static final int my_recharge_roses=0x7f10034d;
    public static final int my_system_settings=0x7f10034e;
    public static final int my_task=0x7f10034f;
    public static final int my_video=0x7f100350;
    public static final int my_vip=0x7f100351;
    public static final int my_wallet=0x7f100352;
    /**
     * net_error (0x353) precedes network_error (0x354) because the '_' after "net" (0x5F) sorts
     * below 'w' (0x77). Uppercase Network_error is a third constant at 0x1a.
     */
    public static final int net_error=0x7f100353;
    public static final int network_error=0x7f100354;
    public static final int network_unavailable=0x7f100355;
    public static final int network_unstable=0x7f100356;
    public static final int new_message_notify=0x7f100357;
    public static final int newnotify=0x7f100358;
    public static final int next=0x7f100359;
    public static final int nickname=0x7f10035a;
    public static final int nickname_description=0x7f10035b;
    /**
     * Index 0x35c. Its counterpart yes is at 0x4b1, and the two are placed only by the ordering of
     * their names.
     */
    public static final int no=0x7f10035c;
    public static final int no_call_data=0x7f10035d;
    public static final int no_data=0x7f10035e;
    public static final int no_more=0x7f10035f;
    public static final int no_more_messages=0x7f100360;
    public static final int not_choose=0x7f100361;
    public static final int not_connect_to_server=0x7f100362;
    public static final int not_download=0x7f100363;
    public static final int not_set=0x7f100364;
    public static final int not_write=0x7f100365;
    public static final int notice_reminder=0x7f100366;
    public static final int notice_reminder_msg=0x7f100367;
    public static final int offline_call_push=0x7f100368;
    public static final int offline_default_time_range=0x7f100369;
    public static final int offline_push_no_disturb=0x7f10036a;
    public static final int offline_time_rang_error=0x7f10036b;
    /**
     * The bare ok entry (0x36c) differs from agora_ok (0x5b), boxing_ok (0x9a), text_ok (0x3df)
     * and trtcliveroom_ok (0x438). Each of them resolves its own entry.
     */
    public static final int ok=0x7f10036c;
    public static final int open_camera=0x7f10036d;
    public static final int opened=0x7f10036e;
    public static final int other_info=0x7f10036f;
    public static final int password_toggle_content_description=0x7f100370;
    public static final int path_password_eye=0x7f100371;
    public static final int path_password_eye_mask_strike_through=0x7f100372;
    public static final int path_password_eye_mask_visible=0x7f100373;
    public static final int path_password_strike_through=0x7f100374;
    public static final int peer_offline=0x7f100375;
    public static final int personal_info=0x7f100376;
    public static final int phone_en=0x7f100377;
    public static final int phone_number_error=0x7f100378;
    public static final int phone_registered=0x7f100379;
    public static final int pick_image_intent_chooser_title=0x7f10037a;
    public static final int picture=0x7f10037b;
    public static final int please_check=0x7f10037c;
    public static final int please_country_toast=0x7f10037d;
    public static final int please_input_nickname=0x7f10037e;
    public static final int please_input_phone_toast=0x7f10037f;
    public static final int please_input_signature_hint=0x7f100380;
    public static final int please_input_sms_code=0x7f100381;
    public static final int please_read_user_agreement=0x7f100382;
    public static final int preference_copied=0x7f100383;
    public static final int project_id=0x7f100384;
    public static final int prompt=0x7f100385;
    /**
     * Opens the push_ run, 0x386 to 0x393, 14 constants. push_no_disturb (0x38c) directly precedes
     * push_no_disturb_off and push_no_disturb_on, since a prefix sorts first and 'f' < 'n'.
     */
    public static final int push_incoming_call=0x7f100386;
    public static final int push_message_show_detail=0x7f100387;
    public static final int push_message_style_simple=0x7f100388;
    public static final int push_message_style_summary=0x7f100389;
    public static final int push_message_style_title=0x7f10038a;
    public static final int push_nick=0x7f10038b;
    public static final int push_no_disturb=0x7f10038c;
    public static final int push_no_disturb_off=0x7f10038d;
    public static final int push_no_disturb_on=0x7f10038e;
    public static final int push_only_on=0x7f10038f;
    public static final int push_save_failed=0x7f100390;
    public static final int push_saving_settings=0x7f100391;
    public static final int push_settings=0x7f100392;
    public static final int push_use_fcm=0x7f100393;
    public static final int pwd_error=0x7f100394;
    public static final int quit_chat_top=0x7f100395;
    public static final int quiting_the_chat_room=0x7f100396;
    /**
     * The bare recall entry (0x397) is distinct from action_recall (0x54) and from the
     * msg_recall_by_ names (0x327, 0x328).
     */
    public static final int recall=0x7f100397;
    public static final int receiving_call=0x7f100398;
    public static final int recharge=0x7f100399;
    public static final int recharge_vip=0x7f10039a;
    public static final int recoding_fail=0x7f10039b;
    public static final int reconnecting=0x7f10039c;
    public static final int record_video=0x7f10039d;
    public static final int recording_video=0x7f10039e;
    public static final int refuse=0x7f10039f;
    public static final int refuse_join_group=0x7f1003a0;
    public static final int regal_list=0x7f1003a1;
    public static final int register=0x7f1003a2;
    public static final int register_choose_country=0x7f1003a3;
    public static final int register_one=0x7f1003a4;
    public static final int relay_call=0x7f1003a5;
    public static final int release_to_cancel=0x7f1003a6;
    public static final int reply_title=0x7f1003a7;
    public static final int report=0x7f1003a8;
    public static final int report_choose_a_image=0x7f1003a9;
    public static final int report_choose_image_msg=0x7f1003aa;
    public static final int report_title_msg=0x7f1003ab;
    public static final int request=0x7f1003ac;
    public static final int required=0x7f1003ad;
    public static final int resend=0x7f1003ae;
    public static final int reset_join_live=0x7f1003af;
    /**
     * The bare rose entry (0x3b0) sorts before rose_call_video, rose_function_description and
     * rose_gift_giving (0x3b1–0x3b3), because it is a prefix of each of them.
     */
    public static final int rose=0x7f1003b0;
    public static final int rose_call_video=0x7f1003b1;
    public static final int rose_function_description=0x7f1003b2;
    public static final int rose_gift_giving=0x7f1003b3;
    public static final int save=0x7f1003b4;
    public static final int sd_card_does_not_exist=0x7f1003b5;
    public static final int search=0x7f1003b6;
    public static final int search_hint=0x7f1003b7;
    public static final int search_hot_user=0x7f1003b8;
    public static final int search_label=0x7f1003b9;
    public static final int search_menu_title=0x7f1003ba;
    public static final int search_new=0x7f1003bb;
    public static final int select=0x7f1003bc;
    public static final int select_video=0x7f1003bd;
    /**
     * The bare send entry (0x3be) is separate from button_send (0xa9), str_send (0x3d2) and
     * trtcliveroom_send (0x445). It precedes send_fail, since a prefix sorts first.
     */
    public static final int send=0x7f1003be;
    public static final int send_fail=0x7f1003bf;
    public static final int send_failure_please=0x7f1003c0;
    public static final int send_msg_failed=0x7f1003c1;
    public static final int send_the_request_is=0x7f1003c2;
    public static final int set_autodownload_thumbnail=0x7f1003c3;
    public static final int set_transfer_file_by_userself=0x7f1003c4;
    public static final int setting_service=0x7f1003c5;
    public static final int sex=0x7f1003c6;
    public static final int shake=0x7f1003c7;
    public static final int share_screen_ongoing=0x7f1003c8;
    public static final int signature=0x7f1003c9;
    public static final int signature_title=0x7f1003ca;
    public static final int single_input=0x7f1003cb;
    public static final int sms_code_error=0x7f1003cc;
    public static final int sms_send_success=0x7f1003cd;
    /**
     * srl_component_falsify and srl_content_empty take 0x3ce and 0x3cf. "com" < "con" is decided
     * by 'm' < 'n'.
     */
    public static final int srl_component_falsify=0x7f1003ce;
    public static final int srl_content_empty=0x7f1003cf;
    public static final int status_bar_notification_info_overflow=0x7f1003d0;
    public static final int stop_live_broadcast=0x7f1003d1;
    public static final int str_send=0x7f1003d2;
    public static final int submit=0x7f1003d3;
    public static final int success=0x7f1003d4;
    public static final int summary_collapsed_preference_list=0x7f1003d5;
    public static final int surplus_rose=0x7f1003d6;
    public static final int switch_camera=0x7f1003d7;
    public static final int sync_header=0x7f1003d8;
    public static final int sync_title=0x7f1003d9;
    public static final int system_message=0x7f1003da;
    public static final int test_custom_action=0x7f1003db;
    public static final int test_custom_message=0x7f1003dc;
    public static final int text_ack_msg=0x7f1003dd;
    public static final int text_delivered_msg=0x7f1003de;
    public static final int text_ok=0x7f1003df;
    public static final int the_current_chat_room_destroyed=0x7f1003e0;
    public static final int tips_desk_share=0x7f1003e1;
    public static final int tips_invite_to_join=0x7f1003e2;
    public static final int tips_select_contacts_first=0x7f1003e3;
    public static final int title_ack_read_list=0x7f1003e4;
    public static final int title_activity_choose_head_image=0x7f1003e5;
    public static final int title_activity_select_user_card=0x7f1003e6;
    public static final int title_activity_settings=0x7f1003e7;
    public static final int title_group_notification=0x7f1003e8;
    public static final int title_live=0x7f1003e9;
    public static final int title_messages=0x7f1003ea;
    public static final int title_msg_typing=0x7f1003eb;
    public static final int today_income=0x7f1003ec;
    public static final int today_live_income=0x7f1003ed;
    public static final int trans=0x7f1003ee;
    /**
     * Opens the trtccalling_ run, 0x3ef to 0x40d, 31 constants. It precedes all trtcliveroom_
     * names because "trtcc" < "trtcl" ('c' < 'l').
     */
    public static final int trtccalling_audio_call=0x7f1003ef;
    public static final int trtccalling_call_self_format=0x7f1003f0;
    public static final int trtccalling_call_time_default=0x7f1003f1;
    public static final int trtccalling_called_time_format=0x7f1003f2;
    public static final int trtccalling_complete=0x7f1003f3;
    public static final int trtccalling_contact_default_name=0x7f1003f4;
    public static final int trtccalling_invite_video_call=0x7f1003f5;
    public static final int trtccalling_inviting_tag=0x7f1003f6;
    public static final int trtccalling_search=0x7f1003f7;
    public static final int trtccalling_search_call_hint=0x7f1003f8;
    public static final int trtccalling_self_phone=0x7f1003f9;
    public static final int trtccalling_start_call=0x7f1003fa;
    public static final int trtccalling_tips_search=0x7f1003fb;
    public static final int trtccalling_tips_start_call=0x7f1003fc;
    public static final int trtccalling_title_recent_search=0x7f1003fd;
    public static final int trtccalling_title_search_result=0x7f1003fe;
    /**
     * Index 0x3ff. The next field, trtccalling_toast_call_error_msg, crosses to 0x400 with a
     * carry; its upper 0x7f10 part is unchanged.
     */
    public static final int trtccalling_title_video_call=0x7f1003ff;
    public static final int trtccalling_toast_call_error_msg=0x7f100400;
    public static final int trtccalling_toast_disable_mute=0x7f100401;
    public static final int trtccalling_toast_enable_mute=0x7f100402;
    public static final int trtccalling_toast_not_add_self=0x7f100403;
    public static final int trtccalling_toast_search_fail=0x7f100404;
    public static final int trtccalling_toast_use_handset=0x7f100405;
    public static final int trtccalling_toast_use_speaker=0x7f100406;
    public static final int trtccalling_toast_user_busy=0x7f100407;
    public static final int trtccalling_toast_user_cancel_call=0x7f100408;
    public static final int trtccalling_toast_user_end=0x7f100409;
    public static final int trtccalling_toast_user_not_response=0x7f10040a;
    public static final int trtccalling_toast_user_reject_call=0x7f10040b;
    public static final int trtccalling_toast_user_timeout=0x7f10040c;
    public static final int trtccalling_video_call=0x7f10040d;
    /**
     * Opens the trtcliveroom_ run, 0x40e to 0x47a: 0x47a − 0x40e + 1 = 109 constants, the
     * second-largest run after em_.
     */
    public static final int trtcliveroom_accept=0x7f10040e;
    public static final int trtcliveroom_accompaniment_fast_forward=0x7f10040f;
    public static final int trtcliveroom_accompaniment_volume=0x7f100410;
    public static final int trtcliveroom_anchor_accept_link_mic=0x7f100411;
    public static final int trtcliveroom_anchor_handling_other_link=0x7f100412;
    public static final int trtcliveroom_anchor_handling_other_pk=0x7f100413;
    public static final int trtcliveroom_anchor_hanle_timeout=0x7f100414;
    public static final int trtcliveroom_anchor_offline=0x7f100415;
    public static final int trtcliveroom_anchor_refuse_link_request=0x7f100416;
    public static final int trtcliveroom_anchor_refuse_pk_request=0x7f100417;
    public static final int trtcliveroom_audience_members=0x7f100418;
    public static final int trtcliveroom_btn_return=0x7f100419;
    public static final int trtcliveroom_btn_start_live=0x7f10041a;
    public static final int trtcliveroom_btn_stop_live=0x7f10041b;
    public static final int trtcliveroom_btn_stop_pk=0x7f10041c;
    public static final int trtcliveroom_cancle=0x7f10041d;
    public static final int trtcliveroom_craete_room=0x7f10041e;
    public static final int trtcliveroom_dialog_input_text_hint=0x7f10041f;
    public static final int trtcliveroom_error=0x7f100420;
    public static final int trtcliveroom_error_create_live_room=0x7f100421;
    public static final int trtcliveroom_error_request_link_mic=0x7f100422;
    public static final int trtcliveroom_error_room_exist=0x7f100423;
    public static final int trtcliveroom_fail_link_mic=0x7f100424;
    public static final int trtcliveroom_fail_request_permission=0x7f100425;
    public static final int trtcliveroom_get_anchor_list_fail=0x7f100426;
    public static final int trtcliveroom_get_it=0x7f100427;
    public static final int trtcliveroom_get_path_error=0x7f100428;
    public static final int trtcliveroom_hint_live_room_name=0x7f100429;
    public static final int trtcliveroom_human_volume=0x7f10042a;
    public static final int trtcliveroom_live_admires_tips=0x7f10042b;
    public static final int trtcliveroom_live_end_tips=0x7f10042c;
    public static final int trtcliveroom_live_members_tips=0x7f10042d;
    public static final int trtcliveroom_live_time_tips=0x7f10042e;
    public static final int trtcliveroom_loading=0x7f10042f;
    public static final int trtcliveroom_me=0x7f100430;
    public static final int trtcliveroom_message_send_fail=0x7f100431;
    public static final int trtcliveroom_message_send_success=0x7f100432;
    public static final int trtcliveroom_msg_create_room_fail=0x7f100433;
    public static final int trtcliveroom_msg_room_name_edit=0x7f100434;
    public static final int trtcliveroom_no_anchor_for_pk=0x7f100435;
    public static final int trtcliveroom_not_add_agin=0x7f100436;
    public static final int trtcliveroom_notification=0x7f100437;
    public static final int trtcliveroom_ok=0x7f100438;
    public static final int trtcliveroom_over=0x7f100439;
    public static final int trtcliveroom_play_bgm_file=0x7f10043a;
    public static final int trtcliveroom_refuse=0x7f10043b;
    public static final int trtcliveroom_request_link_mic=0x7f10043c;
    public static final int trtcliveroom_request_link_mic_anchor=0x7f10043d;
    public static final int trtcliveroom_request_network_fail=0x7f10043e;
    public static final int trtcliveroom_request_pk=0x7f10043f;
    public static final int trtcliveroom_room_list_activity_title=0x7f100440;
    public static final int trtcliveroom_scanning_local_music=0x7f100441;
    public static final int trtcliveroom_scanning_sd_card=0x7f100442;
    public static final int trtcliveroom_select_any_anchor=0x7f100443;
    public static final int trtcliveroom_select_music=0x7f100444;
    public static final int trtcliveroom_send=0x7f100445;
    /**
     * The trtcliveroom_sound_effects_ names span 0x446 to 0x457, 18 constants, ordered from airy
     * to uncle by the first letter after the prefix.
     */
    public static final int trtcliveroom_sound_effects_airy=0x7f100446;
    public static final int trtcliveroom_sound_effects_bad_boy=0x7f100447;
    public static final int trtcliveroom_sound_effects_beast=0x7f100448;
    public static final int trtcliveroom_sound_effects_cold=0x7f100449;
    public static final int trtcliveroom_sound_effects_flat_guy=0x7f10044a;
    public static final int trtcliveroom_sound_effects_foreigner=0x7f10044b;
    public static final int trtcliveroom_sound_effects_hall=0x7f10044c;
    public static final int trtcliveroom_sound_effects_heavy_equipment=0x7f10044d;
    public static final int trtcliveroom_sound_effects_heavy_metal=0x7f10044e;
    public static final int trtcliveroom_sound_effects_ktv=0x7f10044f;
    public static final int trtcliveroom_sound_effects_lolita=0x7f100450;
    public static final int trtcliveroom_sound_effects_lowering=0x7f100451;
    public static final int trtcliveroom_sound_effects_magnetic=0x7f100452;
    public static final int trtcliveroom_sound_effects_original=0x7f100453;
    public static final int trtcliveroom_sound_effects_power_current=0x7f100454;
    public static final int trtcliveroom_sound_effects_room=0x7f100455;
    public static final int trtcliveroom_sound_effects_sonorous=0x7f100456;
    public static final int trtcliveroom_sound_effects_uncle=0x7f100457;
    public static final int trtcliveroom_switch_cdn_mode=0x7f100458;
    public static final int trtcliveroom_switch_trtc_mode=0x7f100459;
    public static final int trtcliveroom_tap_current_user=0x7f10045a;
    public static final int trtcliveroom_text_accompaniment=0x7f10045b;
    public static final int trtcliveroom_text_anchor_name=0x7f10045c;
    public static final int trtcliveroom_text_room_name=0x7f10045d;
    public static final int trtcliveroom_text_voice_quality=0x7f10045e;
    /**
     * trtcliveroom_tips (0x45f) precedes every trtcliveroom_tips_ name because it is a shorter
     * exact prefix. The rest then order by the word after "tips_".
     */
    public static final int trtcliveroom_tips=0x7f10045f;
    public static final int trtcliveroom_tips_accept_link_mic=0x7f100460;
    public static final int trtcliveroom_tips_enter_room_fail=0x7f100461;
    public static final int trtcliveroom_tips_enter_room_success=0x7f100462;
    public static final int trtcliveroom_tips_input_content=0x7f100463;
    public static final int trtcliveroom_tips_no_room=0x7f100464;
    public static final int trtcliveroom_tips_quit_pk=0x7f100465;
    public static final int trtcliveroom_tips_refuse_link_mic=0x7f100466;
    public static final int trtcliveroom_tips_rest=0x7f100467;
    public static final int trtcliveroom_tips_start_camera_audio=0x7f100468;
    public static final int trtcliveroom_title_cdn_mode=0x7f100469;
    public static final int trtcliveroom_title_pk_request=0x7f10046a;
    public static final int trtcliveroom_untitled_song=0x7f10046b;
    public static final int trtcliveroom_user_click_gift=0x7f10046c;
    public static final int trtcliveroom_user_click_like=0x7f10046d;
    public static final int trtcliveroom_user_join_live=0x7f10046e;
    public static final int trtcliveroom_user_quit_live=0x7f10046f;
    public static final int trtcliveroom_voice_quality_muisic=0x7f100470;
    public static final int trtcliveroom_voice_quality_standard=0x7f100471;
    public static final int trtcliveroom_wait_anchor_accept=0x7f100472;
    /**
     * The trtcliveroom_warning_ names span 0x473 to 0x47a and close the trtcliveroom_ run.
     * try_again_exit follows at 0x47b because "tre" ... wait, "trt" > "try"? No: 't' < 'y' at the
     * third letter places try_ after all trt names.
     */
    public static final int trtcliveroom_warning_anchor_exit_room=0x7f100473;
    public static final int trtcliveroom_warning_kick_out_by_anchor=0x7f100474;
    public static final int trtcliveroom_warning_link_user_max_limit=0x7f100475;
    public static final int trtcliveroom_warning_linking_mic=0x7f100476;
    public static final int trtcliveroom_warning_not_empty=0x7f100477;
    public static final int trtcliveroom_warning_room_disband=0x7f100478;
    public static final int trtcliveroom_warning_room_name_empty=0x7f100479;
    public static final int trtcliveroom_warning_switched_mode=0x7f10047a;
    public static final int try_again_exit=0x7f10047b;
    public static final int tv_cancel=0x7f10047c;
    public static final int two_pwd_diff=0x7f10047d;
    public static final int txt_charge=0x7f10047e;
    public static final int txt_delete=0x7f10047f;
    public static final int txt_gift=0x7f100480;
    public static final int txt_public=0x7f100481;
    public static final int txt_select_empty=0x7f100482;
    public static final int txt_select_video_empty=0x7f100483;
    public static final int txt_subtotal=0x7f100484;
    /**
     * The ucrop_ names take 0x485 to 0x489, five constants, ordered error, label_edit_photo,
     * label_original, menu_crop, mutate.
     */
    public static final int ucrop_error_input_data_is_absent=0x7f100485;
    public static final int ucrop_label_edit_photo=0x7f100486;
    public static final int ucrop_label_original=0x7f100487;
    public static final int ucrop_menu_crop=0x7f100488;
    public static final int ucrop_mutate_exception_hint=0x7f100489;
    public static final int unable_to_get_loaction=0x7f10048a;
    public static final int upload=0x7f10048b;
    public static final int upload_pictures=0x7f10048c;
    public static final int upload_video=0x7f10048d;
    /**
     * Sorts before user_age even though 'v' would follow 'a', because the uppercase 'V' (0x56) is
     * below lowercase 'a' (0x61). Lowering that letter would move the name within the order.
     */
    public static final int user_Video=0x7f10048e;
    public static final int user_age=0x7f10048f;
    public static final int user_album=0x7f100490;
    public static final int user_fans=0x7f100491;
    public static final int user_gift=0x7f100492;
    public static final int user_height=0x7f100493;
    public static final int user_id=0x7f100494;
    public static final int user_level=0x7f100495;
    public static final int user_no_gift=0x7f100496;
    public static final int user_roses_min=0x7f100497;
    public static final int user_signature=0x7f100498;
    public static final int user_signature_no=0x7f100499;
    /**
     * v7_preference_off (0x49a) precedes v7_preference_on (0x49b) because 'f' < 'n' at the second
     * letter of the last word.
     */
    public static final int v7_preference_off=0x7f10049a;
    public static final int v7_preference_on=0x7f10049b;
    public static final int video=0x7f10049c;
    /**
     * video (0x49c) precedes video_call (0x49d), which precedes video_call_msg and
     * video_call_msg1. Each name is a prefix of the next, so they sit at consecutive values.
     */
    public static final int video_call=0x7f10049d;
    public static final int video_call_msg=0x7f10049e;
    public static final int video_call_msg1=0x7f10049f;
    public static final int view_pager_bottom_sheet_behavior=0x7f1004a0;
    public static final int voice=0x7f1004a1;
    public static final int voice_and_video_conference=0x7f1004a2;
    public static final int voice_call=0x7f1004a3;
    /**
     * The bare voice entry (0x4a1) sorts ahead of voice_and_video_conference, voice_call and
     * voice_prefix as a prefix. Those three then order by 'a' < 'c' < 'p'.
     */
    public static final int voice_prefix=0x7f1004a4;
    public static final int wallet_buy_button_place_holder=0x7f1004a5;
    public static final int wechat_num=0x7f1004a6;
    public static final int week_list=0x7f1004a7;
    public static final int week_month=0x7f1004a8;
    public static final int were_mentioned=0x7f1004a9;
    public static final int were_not_send_msg=0x7f1004aa;
    public static final int who_look_me=0x7f1004ab;
    public static final int withdraw=0x7f1004ac;
    public static final int woman=0x7f1004ad;
    public static final int working=0x7f1004ae;
    /**
     * The name is used exactly as it stands. Its index is 0x4af, between working and yangshengqi
     * in character order.
     */
    public static final int wu_rao=0x7f1004af;
    public static final int yangshengqi=0x7f1004b0;
    public static final int yes=0x7f1004b1;
    /**
     * Last entry, at index 0x4b2 = 1202, which makes 1203 constants in all. The highest value,
     * 0x7f1004b2, is still below 0x80000000, so every field here is a positive int.
     */
    public static final int zero=0x7f1004b2;
}
