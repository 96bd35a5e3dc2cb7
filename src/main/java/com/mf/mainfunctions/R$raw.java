/*
 * Maps names of raw resources to compile-time int IDs, which run consecutively by one from
 * 2131689473 to 2131689488, sixteen entries with no gaps, in alphabetical order of the names.
 */
package com.mf.mainfunctions;

public final class R$raw {
    public static final int ksad_coupon_status_2_anim = 2131689473;
    public static final int ksad_coupon_status_5_anim = 2131689474;
    public static final int ksad_detail_center_like_anim_new_ui = 2131689475;
    public static final int ksad_detail_comment_like_anim_2 = 2131689476;
    public static final int ksad_detail_comment_unlike_anim_2 = 2131689477;
    public static final int ksad_detail_guider_slide_left = 2131689478;
    public static final int ksad_detail_guider_slide_up_new = 2131689479;
    public static final int ksad_detail_loading_amin_bottom = 2131689480;
    public static final int ksad_detail_loading_amin_new = 2131689481;
    public static final int ksad_detail_right_button_like_anim_2 = 2131689482;
    public static final int ksad_detail_right_button_unlike_anim_2 = 2131689483;
    public static final int ksad_live_author_icon = 2131689484;
    public static final int ksad_live_home_entry_icon = 2131689485;
    public static final int ksad_page_loading_light_anim = 2131689486;
    public static final int kwaiplayer_fragment_shader = 2131689487;
    public static final int kwaiplayer_vertex_shader = 2131689488;

    /**
     * Private, so the class is never instantiated and only its static constants are used.
     */
    private R$raw() {
    }
}
