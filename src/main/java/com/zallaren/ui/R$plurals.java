/*
 * Holds the single plural-string resource identifier as a constant.
 */
package com.zallaren.ui;

public final class R$plurals {

    public static final int mtrl_badge_content_description = 2131623936;

    private R$plurals() {
    }
}
