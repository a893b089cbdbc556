/*
 * Holds integer IDs for string resources, one static final int per resource name, which Android
 * code passes to lookups such as Context.getString to fetch the text. The class has no behavior
 * and no mutable state, so no call order applies. Every value shares the high bits 0x7f11 and
 * differs only in the low bits, so each ID names exactly one entry.
 */
package com.fenvaro.promotion.ads.appnext;

/**
 * The class is final and has only a private constructor, so it serves purely as a namespace of
 * constants. Because each field is a static final int set from a constant, javac copies the value
 * into any code that reads it. Changing a value here without recompiling that code leaves it
 * holding the old ID.
 */
public final class R$string {
    /**
     * The abc_ entries run consecutively from 0x7f110000 to 0x7f11001a. Each value must stay
     * unique within this class, since a lookup resolves one resource per ID.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The sequence jumps from 0x7f11001a to 0x7f11001f here, and gaps recur below. IDs are
     * therefore not dense, and no ID may be computed by adding an offset to a neighbor; read each
     * one from its own field.
     */
    public static final int androidx_startup = 0x7f11001f;
    /**
     * The apnxt_ entries fill 0x7f110020 through 0x7f110029 with no gaps.
     */
    public static final int apnxt_6_seconds = 0x7f110020;
    public static final int apnxt_first_label = 0x7f110021;
    public static final int apnxt_install_btn = 0x7f110022;
    public static final int apnxt_play_this_video = 0x7f110023;
    public static final int apnxt_thanks = 0x7f110024;
    public static final int apnxt_which_video = 0x7f110025;
    public static final int apnxt_which_video_title = 0x7f110026;
    public static final int apnxt_would_you_like = 0x7f110027;
    public static final int apnxt_would_you_like_break_line = 0x7f110028;
    public static final int apnxt_you_will_be_redirected = 0x7f110029;
    /**
     * The common_ entries span 0x7f110048 to 0x7f110059. They follow a gap after 0x7f110029, so
     * the block cannot be reached by counting on from the apnxt_ IDs.
     */
    public static final int common_google_play_services_enable_button = 0x7f110048;
    public static final int common_google_play_services_enable_text = 0x7f110049;
    public static final int common_google_play_services_enable_title = 0x7f11004a;
    public static final int common_google_play_services_install_button = 0x7f11004b;
    public static final int common_google_play_services_install_text = 0x7f11004c;
    public static final int common_google_play_services_install_title = 0x7f11004d;
    public static final int common_google_play_services_notification_channel_name = 0x7f11004e;
    public static final int common_google_play_services_notification_ticker = 0x7f11004f;
    public static final int common_google_play_services_unknown_issue = 0x7f110050;
    public static final int common_google_play_services_unsupported_text = 0x7f110051;
    public static final int common_google_play_services_update_button = 0x7f110052;
    public static final int common_google_play_services_update_text = 0x7f110053;
    public static final int common_google_play_services_update_title = 0x7f110054;
    public static final int common_google_play_services_updating_text = 0x7f110055;
    public static final int common_google_play_services_wear_update_text = 0x7f110056;
    public static final int common_open_on_phone = 0x7f110057;
    public static final int common_signin_button_text = 0x7f110058;
    public static final int common_signin_button_text_long = 0x7f110059;
    /**
     * The fields s1 through s7 hold consecutive values from 0x7f1101e2 to 0x7f1101e8, one apart.
     */
    public static final int s1 = 0x7f1101e2;
    public static final int s2 = 0x7f1101e3;
    public static final int s3 = 0x7f1101e4;
    public static final int s4 = 0x7f1101e5;
    public static final int s5 = 0x7f1101e6;
    public static final int s6 = 0x7f1101e7;
    public static final int s7 = 0x7f1101e8;
    /**
     * The last three IDs are spaced unevenly, at 0x7f1101ee, 0x7f1101fc and 0x7f1101fe, which
     * again shows that the values are sparse.
     */
    public static final int search_menu_title = 0x7f1101ee;
    public static final int status_bar_notification_info_overflow = 0x7f1101fc;
    public static final int suggested_apps_title = 0x7f1101fe;

    /**
     * Blocks instantiation, since every member is static and no code needs an object of this
     * class.
     */
    private R$string() {
    }
}
