/*
 * Maps each mipmap image resource of the app to its integer ID under type byte 0x0d, so code can
 * pass names like R$mipmap.ic_launcher to APIs such as Resources.getDrawable or
 * ImageView.setImageResource. The entries are sorted by name and numbered upward from 0x7f0d0000
 * with no gaps, 157 in all. The class holds no state and is only read.
 */
package com.vallelia.cleaner;

/**
 * Final with a private constructor, so it is never subclassed or instantiated and every member is
 * reached statically.
 */
public final class R$mipmap {
    /**
     * As compile-time constants, these values are inlined into each class that references them;
     * reordering or renumbering entries here without recompiling those callers leaves them
     * pointing at whatever resource now sits at the old number.
     */
    public static final int ad_btn_orange=0x7f0d0000;
    public static final int advance_virus=0x7f0d0001;
    public static final int advanced_battery=0x7f0d0002;
    public static final int advanced_boost=0x7f0d0003;
    public static final int advanced_cpu=0x7f0d0004;
    public static final int advanced_free_read=0x7f0d0005;
    public static final int advanced_notify=0x7f0d0006;
    public static final int advanced_pic_comps=0x7f0d0007;
    public static final int advanced_wx_clean=0x7f0d0008;
    /**
     * Because the index is hex, 0x7f0d0009 (entry 9) is followed on the next line by 0x7f0d000a
     * (entry 10), not by 0x7f0d0010.
     */
    public static final int advancedpage_icon_antivirus=0x7f0d0009;
    public static final int advancedpage_icon_appmanager=0x7f0d000a;
    public static final int advancedpage_icon_battery=0x7f0d000b;
    public static final int advancedpage_icon_boost=0x7f0d000c;
    public static final int advancedpage_icon_cpu=0x7f0d000d;
    public static final int advancedpage_icon_hotnews=0x7f0d000e;
    public static final int advancedpage_icon_junkclean=0x7f0d000f;
    public static final int advancedpage_icon_notiorganier=0x7f0d0010;
    public static final int advancedpage_icon_novels=0x7f0d0011;
    public static final int advancedpage_icon_phone_repair=0x7f0d0012;
    public static final int advancedpage_icon_piccompressed=0x7f0d0013;
    public static final int advancedpage_icon_videolite=0x7f0d0014;
    public static final int advancedpage_icon_videoliteclean=0x7f0d0015;
    public static final int advancedpage_icon_wechatclean=0x7f0d0016;
    public static final int back_black=0x7f0d0017;
    public static final int bg_inter1=0x7f0d0018;
    public static final int bim_wave_circle=0x7f0d0019;
    public static final int button_copy=0x7f0d001a;
    public static final int button_delete=0x7f0d001b;
    public static final int button_junk_clean_bg=0x7f0d001c;
    public static final int button_junk_clean_border=0x7f0d001d;
    /**
     * button_more and button_more_ differ only by a trailing underscore and are separate entries,
     * 0x1e and 0x1f; they cannot be given the same identifier, since field names within one Java
     * class must be unique.
     */
    public static final int button_more=0x7f0d001e;
    public static final int button_more_=0x7f0d001f;
    public static final int button_move=0x7f0d0020;
    public static final int button_share=0x7f0d0021;
    public static final int card_image_icon=0x7f0d0022;
    public static final int card_video_icon=0x7f0d0023;
    public static final int card_wechat_icon=0x7f0d0024;
    public static final int circle_close=0x7f0d0025;
    public static final int clean_done=0x7f0d0026;
    public static final int done_img_wifi=0x7f0d0027;
    public static final int home_bg_forefield=0x7f0d0028;
    public static final int ic_fk_splash=0x7f0d0029;
    /**
     * ic_launcher is entry 0x2a, index 42; its foreground, logo and round variants have their own
     * IDs, so each must be referenced by its own name.
     */
    public static final int ic_launcher=0x7f0d002a;
    public static final int ic_launcher_foreground=0x7f0d002b;
    public static final int ic_launcher_logo=0x7f0d002c;
    public static final int ic_launcher_round=0x7f0d002d;
    public static final int icon_app_update_dialog_top=0x7f0d002e;
    public static final int icon_arrow_right=0x7f0d002f;
    public static final int icon_back=0x7f0d0030;
    public static final int icon_card_clean_btn=0x7f0d0031;
    /**
     * The checked and unchecked checkbox images have adjacent IDs only because of alphabetical
     * order; code that switches between them should name each constant rather than compute one
     * from the other by adding or subtracting 1.
     */
    public static final int icon_checkbox_checked=0x7f0d0032;
    public static final int icon_checkbox_unchecked=0x7f0d0033;
    public static final int icon_close=0x7f0d0034;
    public static final int icon_dialog_battery=0x7f0d0035;
    public static final int icon_dialog_boost=0x7f0d0036;
    public static final int icon_dialog_clean=0x7f0d0037;
    public static final int icon_dialog_cpu=0x7f0d0038;
    public static final int icon_dialog_notify=0x7f0d0039;
    public static final int icon_end_arrow=0x7f0d003a;
    public static final int icon_eyes_protect=0x7f0d003b;
    public static final int icon_hide=0x7f0d003c;
    public static final int icon_hot=0x7f0d003d;
    public static final int icon_item_apk_manager=0x7f0d003e;
    public static final int icon_item_pic_compress=0x7f0d003f;
    public static final int icon_item_wx_cache=0x7f0d0040;
    public static final int icon_item_wx_program=0x7f0d0041;
    public static final int icon_item_wx_temp_files=0x7f0d0042;
    public static final int icon_little_red_bag=0x7f0d0043;
    public static final int icon_location=0x7f0d0044;
    public static final int icon_location_big=0x7f0d0045;
    public static final int icon_main_wechat=0x7f0d0046;
    public static final int icon_notify_manager=0x7f0d0047;
    public static final int icon_refresh=0x7f0d0048;
    public static final int icon_show=0x7f0d0049;
    public static final int icon_sort=0x7f0d004a;
    /**
     * The icon_sort_ entries, 0x4b to 0x56, are twelve file-kind icons, including
     * icon_sort_unknown at 0x54; the plain icon_sort at 0x4a is a separate entry.
     */
    public static final int icon_sort_apk=0x7f0d004b;
    public static final int icon_sort_excel=0x7f0d004c;
    public static final int icon_sort_file_folder=0x7f0d004d;
    public static final int icon_sort_mp3=0x7f0d004e;
    public static final int icon_sort_mp4=0x7f0d004f;
    public static final int icon_sort_pdf=0x7f0d0050;
    public static final int icon_sort_png=0x7f0d0051;
    public static final int icon_sort_ppt=0x7f0d0052;
    public static final int icon_sort_txt=0x7f0d0053;
    public static final int icon_sort_unknown=0x7f0d0054;
    public static final int icon_sort_word=0x7f0d0055;
    public static final int icon_sort_zip=0x7f0d0056;
    public static final int icon_wet=0x7f0d0057;
    public static final int icon_white_unchecked=0x7f0d0058;
    public static final int icon_wind_direction=0x7f0d0059;
    public static final int icon_wind_direction_grey=0x7f0d005a;
    public static final int list_bg_no_files=0x7f0d005b;
    /**
     * The main_func_ group runs from 0x5c to 0x65, ten consecutive entries; a new name sorting
     * into this group would push every later ID, including the tab and weather entries, up by one.
     */
    public static final int main_func_apk=0x7f0d005c;
    public static final int main_func_compress=0x7f0d005d;
    public static final int main_func_doc=0x7f0d005e;
    public static final int main_func_image=0x7f0d005f;
    public static final int main_func_music=0x7f0d0060;
    public static final int main_func_other=0x7f0d0061;
    public static final int main_func_qq=0x7f0d0062;
    public static final int main_func_sdcard=0x7f0d0063;
    public static final int main_func_video=0x7f0d0064;
    public static final int main_func_wechat=0x7f0d0065;
    /**
     * The main_page_tab_ names do not follow one pattern: news pairs
     * main_page_tab_icon_news_normal with main_page_tab_news_selected, while story has no _normal
     * suffix at all, so these names cannot be built by appending a suffix.
     */
    public static final int main_page_tab_icon_news_normal=0x7f0d0066;
    public static final int main_page_tab_icon_story=0x7f0d0067;
    public static final int main_page_tab_icon_story_selected=0x7f0d0068;
    public static final int main_page_tab_icon_video=0x7f0d0069;
    public static final int main_page_tab_icon_video_selected=0x7f0d006a;
    public static final int main_page_tab_news_selected=0x7f0d006b;
    public static final int me_setting=0x7f0d006c;
    public static final int media_play=0x7f0d006d;
    /**
     * The noti_ entries from 0x6e to 0x7d form one unbroken run of sixteen IDs, ordered by full
     * name, so the noti_sys_dia_ and noti_ui_ names follow the noti_notify_ ones.
     */
    public static final int noti_action_bar_back=0x7f0d006e;
    public static final int noti_action_bar_setting=0x7f0d006f;
    public static final int noti_notify=0x7f0d0070;
    public static final int noti_notify_bother=0x7f0d0071;
    public static final int noti_notify_clear=0x7f0d0072;
    public static final int noti_sys_dia_app_manage=0x7f0d0073;
    public static final int noti_sys_dia_apps=0x7f0d0074;
    public static final int noti_sys_dia_close=0x7f0d0075;
    public static final int noti_sys_dia_img=0x7f0d0076;
    public static final int noti_sys_dia_junk=0x7f0d0077;
    public static final int noti_sys_dia_setting=0x7f0d0078;
    public static final int noti_sys_dia_temp=0x7f0d0079;
    public static final int noti_ui_battery=0x7f0d007a;
    public static final int noti_ui_boost=0x7f0d007b;
    public static final int noti_ui_clean=0x7f0d007c;
    public static final int noti_ui_temp=0x7f0d007d;
    public static final int notify_coin=0x7f0d007e;
    public static final int novel_short_icon=0x7f0d007f;
    public static final int phone_repair_background=0x7f0d0080;
    public static final int round_corner_progress_icon=0x7f0d0081;
    /**
     * Each tab icon comes as a normal and a selected pair, with the selected ID one above the
     * normal ID, for example 0x7f0d0082 and 0x7f0d0083; toggling between them means referencing
     * both names.
     */
    public static final int tab_advanced_home_normal=0x7f0d0082;
    public static final int tab_advanced_home_selected=0x7f0d0083;
    public static final int tab_main_home_normal=0x7f0d0084;
    public static final int tab_main_home_selected=0x7f0d0085;
    public static final int tab_main_shop_normal=0x7f0d0086;
    public static final int tab_main_shop_selected=0x7f0d0087;
    public static final int tab_main_video_normal=0x7f0d0088;
    public static final int tab_main_video_selected=0x7f0d0089;
    public static final int tab_main_weather_normal=0x7f0d008a;
    public static final int tab_main_weather_selected=0x7f0d008b;
    public static final int tab_wallet_home_normal=0x7f0d008c;
    public static final int tab_wallet_home_selected=0x7f0d008d;
    public static final int toggle_btn_bg=0x7f0d008e;
    /**
     * The weather_ group, 0x8f to 0x9c, is the last fourteen entries of the table; its final ID,
     * 0x7f0d009c, is index 156.
     */
    public static final int weather_clear_day_pixel=0x7f0d008f;
    public static final int weather_clear_night_pixel=0x7f0d0090;
    public static final int weather_cloudy_pixel=0x7f0d0091;
    public static final int weather_fog_pixel=0x7f0d0092;
    public static final int weather_hail_pixel=0x7f0d0093;
    public static final int weather_haze_pixel=0x7f0d0094;
    public static final int weather_partly_cloudy_day_pixel=0x7f0d0095;
    public static final int weather_partly_cloudy_night_pixel=0x7f0d0096;
    public static final int weather_rain_pixel=0x7f0d0097;
    public static final int weather_sleet_pixel=0x7f0d0098;
    public static final int weather_snow_pixel=0x7f0d0099;
    public static final int weather_thunder_pixel=0x7f0d009a;
    public static final int weather_thunderstorm_pixel=0x7f0d009b;
    public static final int weather_wind_pixel=0x7f0d009c;
    private R$mipmap() {}
}
