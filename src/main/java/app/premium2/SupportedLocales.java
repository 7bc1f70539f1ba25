/*
 * Locale constants for the Spanish, Brazilian Portuguese and German choices in LocaleProvider,
 * plus two text patterns.
 */
package app.premium2;

import java.util.Locale;
import java.util.regex.Pattern;

public abstract class SupportedLocales {
    public static final Locale SPANISH_SPAIN = new Locale("es", "ES");
    public static final Locale PORTUGUESE_BRAZIL = new Locale("pt", "BR");
    public static final Locale GERMANY = new Locale("de", "DE");
    /**
     * The range A-z also admits the ASCII characters between Z and a, such as _ and [, so both
     * "%d" and "%_x" match.
     */
    public static final Pattern PERCENT_PLACEHOLDER_PATTERN = Pattern.compile("\\%[A-z0-9()]+");
    /**
     * Captures the lowercase letters, digits and slashes inside square brackets, so "[b]" yields
     * "b" and "[/b]" yields "/b".
     */
    public static final Pattern BRACKET_TAG_PATTERN = Pattern.compile("\\[([a-z0-9/]*?)\\]");
}
