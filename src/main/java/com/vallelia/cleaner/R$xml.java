/*
 * Maps each XML resource to an integer ID under type byte 0x13, for use with Resources.getXml and
 * similar lookups. Twenty-six entries, 0x7f130000 to 0x7f130019, are numbered in name order
 * without gaps.
 */
package com.vallelia.cleaner;

/**
 * Final with a private constructor; only its static constants are ever used.
 */
public final class R$xml {
    public static final int account_authenticator=0x7f130000;
    public static final int anythink_bk_baidu_file_path=0x7f130001;
    public static final int anythink_bk_gdt_file_path=0x7f130002;
    public static final int anythink_bk_mtg_file_path=0x7f130003;
    public static final int anythink_bk_oneway_file_path=0x7f130004;
    public static final int anythink_bk_sigmob_file_path=0x7f130005;
    public static final int anythink_bk_tt_file_path=0x7f130006;
    public static final int anythink_bk_uniplay_file_path=0x7f130007;
    public static final int apkfile=0x7f130008;
    public static final int bd_file_paths=0x7f130009;
    public static final int csj_providers_path=0x7f13000a;
    public static final int file_paths=0x7f13000b;
    public static final int gdt_file_path=0x7f13000c;
    public static final int ksad_file_paths=0x7f13000d;
    public static final int network_security_config=0x7f13000e;
    public static final int provider_paths=0x7f13000f;
    public static final int sigmob_provider_paths=0x7f130010;
    public static final int sigmob_providers_path=0x7f130011;
    /**
     * The four standalone_badge entries, 0x12 to 0x15, are separate files; choosing the wrong one
     * among these adjacent IDs raises no error and simply loads the other resource.
     */
    public static final int standalone_badge=0x7f130012;
    public static final int standalone_badge_gravity_bottom_end=0x7f130013;
    public static final int standalone_badge_gravity_bottom_start=0x7f130014;
    public static final int standalone_badge_gravity_top_start=0x7f130015;
    public static final int sync_adapter=0x7f130016;
    public static final int util_code_provider_paths=0x7f130017;
    public static final int web_files_public=0x7f130018;
    public static final int wnsl_providers_path=0x7f130019;
    private R$xml() {}
}
