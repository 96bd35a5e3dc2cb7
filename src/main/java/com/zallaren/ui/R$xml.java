/*
 * Holds integer identifiers for XML resources as public static final constants, with no instances,
 * state or methods.
 */
package com.zallaren.ui;

public final class R$xml {

    /**
     * Every value in this class is distinct, so code can match an identifier against these fields
     * with plain integer equality and no lookup.
     */
    public static final int ksad_file_paths = 2131951629;

    public static final int standalone_badge_gravity_top_start = 2131951637;

    public static final int csj_providers_path = 2131951626;

    public static final int apkfile = 2131951624;

    public static final int standalone_badge = 2131951634;

    public static final int sigmob_provider_paths = 2131951632;

    public static final int sigmob_providers_path = 2131951633;

    public static final int wnsl_providers_path = 2131951641;

    public static final int network_security_config = 2131951630;

    public static final int standalone_badge_gravity_bottom_start = 2131951636;

    public static final int standalone_badge_gravity_bottom_end = 2131951635;

    public static final int gdt_file_path = 2131951628;

    public static final int provider_paths = 2131951631;

    public static final int util_code_provider_paths = 2131951639;

    private R$xml() {
    }
}
