package com.vallelia.cleaner;

/**
 * Stands where the app reads its hidden texts. It decodes nothing: each text is returned as it is
 * given, so hidden texts stay empty.
 */
public final class OooO {

    public static String OooO00o(String text) {
        return text;
    }

    private OooO() {
    }
}
