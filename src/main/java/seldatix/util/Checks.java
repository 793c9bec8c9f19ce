/*
 * Static guards that throw on bad input and, where there is a value, return it, so a check can sit
 * inline in an assignment or a constructor call.
 */
package seldatix.util;

import android.text.TextUtils;

/**
 * Argument and state checks. Preconditions and Assertions are this class under other names.
 */
public class Checks {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty is true for null and for length 0, so a string of spaces passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static int checkElementIndex(int index, int size, String desc) {
        // Valid indexes run from 0 to size - 1; index 3 with size 3 throws with the message "desc
        // (3) must be in [0, 3)".
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
