package app.premium2;

import java.util.regex.Pattern;

/**
 * The variable patterns of phrase text: built-in variables are written in brackets
 * ({@code [date]}), Tasker variables start with a percent sign ({@code %TIME}).
 */
public final class PhrasePatterns {
    public static final Pattern builtInVariablePattern = SupportedLocales.BRACKET_TAG_PATTERN;
    public static final Pattern taskerVariablePattern = SupportedLocales.PERCENT_PLACEHOLDER_PATTERN;

    private PhrasePatterns() {
    }
}
