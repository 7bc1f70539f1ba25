package regex;

import java.util.List;

import kotlin.text.Regex;

/** kotlin.text.Regex, for splitting, under the name the code uses. */
public final class RegexSplitter {
    private final Regex regex;

    public RegexSplitter(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Regex.split(input): the parts of the input around the matches, with no limit. */
    public List<String> split(CharSequence input) {
        return regex.split(input, 0);
    }
}
