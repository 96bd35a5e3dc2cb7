/*
 * Holds integer identifiers for mipmap image resources, one public constant per image, so code can
 * name each image by a field instead of a raw number; the class keeps no state and has no
 * behaviour of its own.
 */
package com.zallaren.ui;

public final class R$mipmap {

    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it, and
     * a changed value here reaches those callers only after they are recompiled.
     */
    public static final int bg_inter1 = 2131558424;

    public static final int ad_btn_orange = 2131558400;

    public static final int ic_launcher = 2131558442;

    public static final int noti_notify = 2131558512;

    public static final int toggle_btn_bg = 2131558542;

    public static final int noti_sys_dia_close = 2131558517;

    public static final int noti_sys_dia_setting = 2131558520;

    public static final int round_corner_progress_icon = 2131558529;

    public static final int noti_ui_boost = 2131558523;

    public static final int noti_ui_temp = 2131558525;

    public static final int noti_ui_clean = 2131558524;

    public static final int noti_ui_battery = 2131558522;

    public static final int icon_dialog_boost = 2131558454;

    public static final int icon_dialog_cpu = 2131558456;

    public static final int icon_dialog_battery = 2131558453;

    public static final int icon_dialog_clean = 2131558455;

    public static final int noti_sys_dia_img = 2131558518;

    public static final int noti_sys_dia_junk = 2131558519;

    public static final int icon_dialog_notify = 2131558457;

    public static final int noti_sys_dia_temp = 2131558521;

    public static final int noti_sys_dia_app_manage = 2131558515;

    public static final int noti_sys_dia_apps = 2131558516;

    private R$mipmap() {
    }
}
