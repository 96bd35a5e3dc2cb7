/*
 * Maps image resource names, such as feature icons, dialog and notification graphics and weather
 * pictures, to int IDs, setting the constants in two ways. Fields initialised on their declaration
 * line are compile-time constants that callers copy in when they are compiled. Fields declared
 * blank get their values in the static block when the class is first initialised, and callers read
 * them from the class at run time. Those blank fields cannot serve as switch case labels or
 * annotation values, but classes compiled against them see a changed value without being
 * recompiled.
 */
package com.mf.mainfunctions;

public final class R$mipmap {

    /**
     * Blank final, assigned in the static block below; each blank final must be assigned exactly
     * once there or the class does not compile.
     */
    public static final int advancedpage_icon_antivirus;//病毒查杀
    public static final int advancedpage_icon_appmanager;//APP管理
    public static final int advancedpage_icon_battery;//省电
    public static final int advancedpage_icon_boost;//手机加速
    public static final int advancedpage_icon_cpu;//手机降温
    public static final int advancedpage_icon_hotnews;//热点快讯
    public static final int advancedpage_icon_junkclean;//垃圾清理
    /**
     * Declared before notiorganier but numbered after it (2131558417 against 2131558416), because
     * the IDs follow the alphabetical order of the names, not the declaration order.
     */
    public static final int advancedpage_icon_novels;//小说阅读
    public static final int advancedpage_icon_notiorganier;//通知整理
    public static final int advancedpage_icon_phone_repair;//手机修复
    public static final int advancedpage_icon_piccompressed;//图片压缩
    public static final int advancedpage_icon_videolite;//小视频
    public static final int advancedpage_icon_videoliteclean;//小视频清理
    public static final int advancedpage_icon_wechatclean;//微信清理
    /**
     * Lowest ID in the class at 2131558400, ahead of the advancedpage icons because ad_ sorts
     * before advancedpage.
     */
    public static final int ad_btn_orange = 2131558400;

    public static final int bg_inter1 = 2131558424;
    public static final int circle_close = 2131558437;
    /**
     * Blank like the advancedpage fields; the static block sets it to 2131558439, between
     * circle_close at 2131558437 and ic_launcher at 2131558442.
     */
    public static final int done_img_wifi;
    public static final int ic_launcher;
    public static final int icon_dialog_battery = 2131558453;
    public static final int icon_dialog_boost = 2131558454;
    public static final int icon_dialog_clean = 2131558455;
    public static final int icon_dialog_cpu = 2131558456;
    public static final int icon_dialog_notify = 2131558457;
    public static final int icon_location = 2131558468;
    public static final int icon_location_big = 2131558469;
    public static final int icon_refresh = 2131558472;
    public static final int icon_wet = 2131558487;
    public static final int icon_wind_direction = 2131558489;
    public static final int icon_wind_direction_grey = 2131558490;
    public static final int noti_action_bar_back = 2131558510;
    public static final int noti_action_bar_setting = 2131558511;
    public static final int noti_notify = 2131558512;
    public static final int noti_notify_bother = 2131558513;
    public static final int noti_notify_clear = 2131558514;
    public static final int noti_sys_dia_app_manage = 2131558515;
    public static final int noti_sys_dia_apps = 2131558516;
    public static final int noti_sys_dia_close = 2131558517;
    public static final int noti_sys_dia_img = 2131558518;
    public static final int noti_sys_dia_junk = 2131558519;
    public static final int noti_sys_dia_setting = 2131558520;
    public static final int noti_sys_dia_temp = 2131558521;
    public static final int noti_ui_battery = 2131558522;
    public static final int noti_ui_boost = 2131558523;
    public static final int noti_ui_clean = 2131558524;
    public static final int noti_ui_temp = 2131558525;
    public static final int novel_short_icon;
    public static final int phone_repair_background = 2131558528;
    public static final int round_corner_progress_icon = 2131558529;
    public static final int toggle_btn_bg = 2131558542;
    /**
     * The fourteen weather fields get consecutive values from 2131558543 to 2131558556 in
     * alphabetical order of their names, one per weather condition.
     */
    public static final int weather_clear_day_pixel;//晴天
    public static final int weather_clear_night_pixel;//晴天
    public static final int weather_cloudy_pixel;//阴天
    public static final int weather_fog_pixel;//雾天
    public static final int weather_hail_pixel;//冰雹
    public static final int weather_haze_pixel;//雾霾
    public static final int weather_partly_cloudy_day_pixel;//多云
    public static final int weather_partly_cloudy_night_pixel;//多云
    public static final int weather_rain_pixel;//雨
    public static final int weather_sleet_pixel;//雨夹雪
    public static final int weather_snow_pixel;//下雪
    public static final int weather_thunder_pixel;//打雷
    public static final int weather_thunderstorm_pixel;//雷雨
    public static final int weather_wind_pixel;//大风天

    static {
        // Runs once, when the class is first initialised and before any of these fields can be
        // read; the assignments go in alphabetical order of the names, whatever the declaration
        // order above.
        advancedpage_icon_antivirus = 2131558409;
        advancedpage_icon_appmanager = 2131558410;
        advancedpage_icon_battery = 2131558411;
        advancedpage_icon_boost = 2131558412;
        advancedpage_icon_cpu = 2131558413;
        advancedpage_icon_hotnews = 2131558414;
        advancedpage_icon_junkclean = 2131558415;
        advancedpage_icon_notiorganier = 2131558416;
        advancedpage_icon_novels = 2131558417;
        advancedpage_icon_phone_repair = 2131558418;
        advancedpage_icon_piccompressed = 2131558419;
        advancedpage_icon_videolite = 2131558420;
        advancedpage_icon_videoliteclean = 2131558421;
        advancedpage_icon_wechatclean = 2131558422;
        done_img_wifi = 2131558439;
        ic_launcher = 2131558442;
        novel_short_icon = 2131558527;
        weather_clear_day_pixel = 2131558543;
        weather_clear_night_pixel = 2131558544;
        weather_cloudy_pixel = 2131558545;
        weather_fog_pixel = 2131558546;
        weather_hail_pixel = 2131558547;
        weather_haze_pixel = 2131558548;
        weather_partly_cloudy_day_pixel = 2131558549;
        weather_partly_cloudy_night_pixel = 2131558550;
        weather_rain_pixel = 2131558551;
        weather_sleet_pixel = 2131558552;
        weather_snow_pixel = 2131558553;
        weather_thunder_pixel = 2131558554;
        weather_thunderstorm_pixel = 2131558555;
        weather_wind_pixel = 2131558556;
    }

    /**
     * Private so the class cannot be instantiated.
     */
    private R$mipmap() {
    }
}
