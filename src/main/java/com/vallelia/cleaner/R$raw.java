/*
 * Lists the IDs of raw resources, type byte 0x0f, which Android keeps as unprocessed files that
 * code opens through Resources.openRawResource with these constants. Eighteen entries run from
 * 0x7f0f0000 to 0x7f0f0011 in name order.
 */
package com.vallelia.cleaner;

public final class R$raw {
    /**
     * keep is an ordinary entry at index 0; its ID comes from name order, so any new name sorting
     * before it would renumber every entry in this table.
     */
    public static final int keep=0x7f0f0000;
    public static final int ksad_coupon_status_2_anim=0x7f0f0001;
    public static final int ksad_coupon_status_5_anim=0x7f0f0002;
    public static final int ksad_detail_center_like_anim_new_ui=0x7f0f0003;
    public static final int ksad_detail_comment_like_anim_2=0x7f0f0004;
    public static final int ksad_detail_comment_unlike_anim_2=0x7f0f0005;
    public static final int ksad_detail_guider_slide_left=0x7f0f0006;
    public static final int ksad_detail_guider_slide_up_new=0x7f0f0007;
    public static final int ksad_detail_loading_amin_bottom=0x7f0f0008;
    public static final int ksad_detail_loading_amin_new=0x7f0f0009;
    public static final int ksad_detail_right_button_like_anim_2=0x7f0f000a;
    public static final int ksad_detail_right_button_unlike_anim_2=0x7f0f000b;
    public static final int ksad_live_author_icon=0x7f0f000c;
    public static final int ksad_live_home_entry_icon=0x7f0f000d;
    public static final int ksad_page_loading_light_anim=0x7f0f000e;
    public static final int kwaiplayer_fragment_shader=0x7f0f000f;
    public static final int kwaiplayer_vertex_shader=0x7f0f0010;
    public static final int n_s_l_a_l=0x7f0f0011;
    private R$raw() {}
}
