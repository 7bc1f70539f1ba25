package com.google.android.gms.internal.play_billing;

import java.util.Locale;

/**
 * An R8-merged class: as an instance (kind 15) it is Firebase Installations' system clock singleton
 * (held in w); its static i is the app's title-case helper.
 */
public final class d3_2 {
    public static d3_2 w;

    public final int kind;
    public final int flags;

    public d3_2(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** The current time in milliseconds (the clock role). */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Title case: the text lower-cased, with the first letter of every word (split at whitespace) upper-cased. */
    public static String i(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        String lower = text.toLowerCase(Locale.getDefault());
        for (int index = 0; index < lower.length(); index++) {
            char c = lower.charAt(index);
            if (Character.isWhitespace(c)) {
                wordStart = true;
                builder.append(c);
            } else if (wordStart) {
                builder.append(Character.toTitleCase(c));
                wordStart = false;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
