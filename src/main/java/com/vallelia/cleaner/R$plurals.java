/*
 * Holds the one plurals resource ID, under type byte 0x0e, read through
 * Resources.getQuantityString.
 */
package com.vallelia.cleaner;

public final class R$plurals {
    public static final int mtrl_badge_content_description=0x7f0e0000;
    private R$plurals() {}
}
