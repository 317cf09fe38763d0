/*
 * Puts the separator between items; an empty list gives an empty string.
 */
package com.ogury.unity.utils;

import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(List<String> items, String separator) {
        return String.join(separator, items);
    }
}
