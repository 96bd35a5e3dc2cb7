/*
 * Holds the single menu resource ID, under type byte 0x0c, for use in menu inflation.
 */
package com.vallelia.cleaner;

public final class R$menu {
    public static final int fm_menu_file_operation=0x7f0c0000;
    private R$menu() {}
}
