/*
 * Hands byte sizes to Android's Formatter, which follows the context's locale; the short form
 * shows fewer digits.
 */
package com.base.common.util;

import android.content.Context;
import android.text.format.Formatter;

/** Sizes in bytes as people read them, e.g. "1.2 MB". */
public final class SizeFormatter {

    public static String formatSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }

    public static String formatSizeShort(Context context, long size) {
        return Formatter.formatShortFileSize(context, size);
    }

    private SizeFormatter() {
    }
}
