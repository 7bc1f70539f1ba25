/*
 * Gathers unrelated helpers in one final class: a JSON constructor, static utilities for a line
 * Path, an h2.c_2 wrapper kept on a DatabaseRef, version-string parsing and argument-name
 * extraction, plus the interfaces' overrides. The JSON constructor reads its input into local
 * lists and rethrows any failure unchanged through sneakyThrow. The b override runs a workspec
 * update through an h2.c_2, c turns an EditTextPreference into its summary text, and g and h do
 * nothing.
 */
package app.paging.diff;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.firebase.messages.IFVpDc;
import com.teldavo.lantelix.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sync.LYMb.tOgi;
import kotlin.collections.EmptySet;

public final class AppHelpers implements u1.m_2, v1.c_2, z1.a_2 {
    public static AppHelpers instance;

    public AppHelpers(Object unused) {
    }

    public AppHelpers(JSONObject json) {
        ArrayList arrayList;
        ArrayList arrayList2;
        try {
            // getString throws JSONException when "type" is absent, so that key is required.
            json.getString("type");
            // A missing or non-array "balanceThresholds" gives an empty list instead of an error,
            // since optJSONArray returns null then.
            JSONArray optJSONArray = json.optJSONArray("balanceThresholds");
            if (optJSONArray != null) {
                int len = optJSONArray.length();
                arrayList = new ArrayList();
                for (int index = 0; index < len; index++) {
                    arrayList.add(Integer.valueOf(optJSONArray.getInt(index)));
                }
            } else {
                arrayList = new ArrayList();
            }
            // This array is fetched with getJSONArray, unlike the one above, so it throws when the
            // key is absent or not an array.
            JSONArray jsonArray2 = json.getJSONArray(IFVpDc.sItCUVCchw);
            arrayList2 = new ArrayList();
            if (jsonArray2 != null) {
                for (int index2 = 0; index2 < jsonArray2.length(); index2++) {
                    JSONObject optJSONObject2 = jsonArray2.optJSONObject(index2);
                    // Entries that are not JSON objects come back null from optJSONObject and are
                    // skipped.
                    if (optJSONObject2 != null) {
                        arrayList2.add(new d3.p_2(optJSONObject2));
                    }
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns, so a JSONException leaves the constructor as is, without
            // wrapping.
            throw sneakyThrow(th);
        }
    }

    public static Path createLinePath(float startX, float startY, float stopX, float stopY) {
        Path path;
        Path path2 = new Path();
        path2.moveTo(startX, startY);
        path2.lineTo(stopX, stopY);
        path = path2;
        return path;
    }

    /**
     * Keeps one h2.c_2 in refHolder.wrapped. It is reused when present and g6.p_2.h accepts its q
     * field against sqLiteDatabase; otherwise a new wrapper around sqLiteDatabase replaces it. The
     * value returned is read back from the holder.
     */
    public static h2.c_2 obtainSqlCache(DatabaseRef refHolder, SQLiteDatabase sqLiteDatabase) {
        h2.c_2 sqLiteDatabase2;
        g6.p_2.s(refHolder, "refHolder");
        g6.p_2.s(sqLiteDatabase, "sqLiteDatabase");
        h2.c_2 sqLiteDatabase3 = (h2.c_2) refHolder.wrapped;
        if (sqLiteDatabase3 == null || !g6.p_2.h(sqLiteDatabase3.q, sqLiteDatabase)) {
            sqLiteDatabase2 = new h2.c_2(sqLiteDatabase);
            refHolder.wrapped = sqLiteDatabase2;
        } else {
            sqLiteDatabase2 = (h2.c_2) refHolder.wrapped;
        }
        return (h2.c_2) refHolder.wrapped;
    }

    /**
     * Returns null for null input, for input flagged by lb.i_2.q0, for a string the pattern does
     * not match in full, or when group 1, 2 or 3 is null. Otherwise those groups become major,
     * minor and hotfix, and group 4, or "" when it is absent, becomes the description.
     * Integer.parseInt is not guarded, so group text it cannot read as an int throws
     * NumberFormatException.
     */
    public static p2.e_2 parseVersionInfo(String version) {
        Matcher matcher;
        if (version == null || lb.i_2.q0(version)) {
            return null;
        }
        matcher = Pattern.compile(tOgi.GJriSPk).matcher(version);
        if (!matcher.matches()) {
            return null;
        } else {
            Integer valueOf;
            String group = matcher.group(1);
            if (group == null) {
                valueOf = null;
            } else {
                valueOf = Integer.parseInt(group);
            }
            if (valueOf == null) {
                return null;
            } else {
                int major = valueOf;
                String group2 = matcher.group(2);
                if (group2 == null) {
                    valueOf = null;
                } else {
                    valueOf = Integer.parseInt(group2);
                }
                if (valueOf == null) {
                    return null;
                } else {
                    int minor = valueOf;
                    String group3 = matcher.group(3);
                    if (group3 == null) {
                        valueOf = null;
                    } else {
                        valueOf = Integer.parseInt(group3);
                    }
                    if (valueOf == null) {
                        return null;
                    } else {
                        int hotfix = valueOf;
                        String description;
                        if (matcher.group(4) != null) {
                            description = matcher.group(4);
                        } else {
                            description = "";
                        }
                        Object companion = p2.e_2.A;
                        g6.p_2.r(description, "description");
                        return new p2.e_2(major, minor, hotfix, description);
                    }
                }
            }
        }
    }

    /**
     * Splits the text between the positions lb.i_2.o0 gives for '(' and lb.i_2.r0 gives for ')' on
     * commas outside quotes and brackets. It trims each part and keeps the parts lb.i_2.C0 accepts
     * against one of the first nine c2.a_2.d entries. For inner text "a, 'b,c', [x,y]" the parts
     * are "a", "'b,c'" and "[x,y]".
     */
    public static Set parseArgumentNames(String expression) {
        // An empty expression returns EmptySet.INSTANCE without parsing.
        if (expression.length() == 0) {
            return EmptySet.INSTANCE;
        }
        String substring = expression.substring(lb.i_2.o0(expression, '(', 0, 6) + 1, lb.i_2.r0(expression, ')'));
        g6.p_2.r(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        ArrayList listBuilder = new ArrayList<>();
        // The deque holds at most one opening character. A quote or '[' is pushed only when it is
        // empty, and it is popped only by the same quote, or by ']' when '[' is on top. So a '['
        // inside quotes, or a quote inside brackets, is plain text.
        ArrayDeque arrayDeque = new ArrayDeque<>();
        int position = 0;
        int charIndex = 0;
        int lastSeparator = -1;
        while (position < substring.length()) {
            char chr = substring.charAt(position);
            int nextIndex = charIndex + 1;
            if (chr == '\'' || chr == '"' || chr == '`') {
                if (arrayDeque.isEmpty()) {
                    arrayDeque.push(chr);
                } else {
                    Character top = (Character) arrayDeque.peek();
                    if (top != null && top.charValue() == chr) {
                        arrayDeque.pop();
                    }
                }
            } else if (chr == '[') {
                if (arrayDeque.isEmpty()) {
                    arrayDeque.push(chr);
                }
            } else if (chr == ']') {
                if (!arrayDeque.isEmpty()) {
                    Character top = (Character) arrayDeque.peek();
                    if (top != null && top.charValue() == '[') {
                        arrayDeque.pop();
                    }
                }
            } else if (chr == ',' && arrayDeque.isEmpty()) {
                // lastSeparator is the previous comma's index, or -1 at first, so the part runs
                // from just past it up to this comma; charIndex always equals position.
                lastSeparator++;
                String part = substring.substring(lastSeparator, charIndex);
                g6.p_2.r(part, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // strip characters up to and including ' ' from both ends
                int end = part.length() - 1;
                int start = 0;
                boolean startFound = false;
                // For the part "  x ", start stops at 2, end walks back from 3 to 2, and end++
                // gives "x"; an all-blank or empty part yields "".
                while (start <= end) {
                    char edge = part.charAt(!startFound ? start : end);
                    boolean blank = edge <= ' ';
                    if (!startFound) {
                        if (!blank) {
                            startFound = true;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (!blank) {
                        break;
                    }
                    end--;
                }
                end++;
                listBuilder.add(part.subSequence(start, end).toString());
                lastSeparator = charIndex;
            }
            position++;
            charIndex = nextIndex;
        }
        // The text after the last top-level comma, or all of it when there is none, is the final
        // part, trimmed by lb.i_2.H0.
        String rest = substring.substring(lastSeparator + 1);
        g6.p_2.r(rest, "this as java.lang.String).substring(startIndex)");
        listBuilder.add(lb.i_2.H0(rest).toString());
        ArrayList listBuilder2 = new ArrayList();
        for (Object element : listBuilder) {
            String name = (String) element;
            String[] options = c2.a_2.d;
            boolean matched = false;
            // A name is kept at the first option lb.i_2.C0 accepts; only indices 0 to 8 are tried.
            for (int optionIndex = 0; optionIndex < 9; optionIndex++) {
                if (lb.i_2.C0(name, options[optionIndex])) {
                    matched = true;
                    break;
                }
            }
            if (matched) {
                listBuilder2.add(element);
            }
        }
        return sa.o_2.L0(listBuilder2);
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h(int key, Object value) {
    }

    @Override
    public final void b(h2.c_2 refHolder) {
        // Sets period_count to 1 on workspec rows whose last_enqueue_time and interval_duration
        // are both non-zero, before the timestamp is handed to refHolder.i.
        refHolder.t("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
        ContentValues values = new ContentValues(1);
        // System.currentTimeMillis is wall-clock time, so the stored value follows changes to the
        // device clock.
        values.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
        refHolder.i(values, new Object[0]);
    }

    @Override
    public final CharSequence c(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // TextUtils.isEmpty is true for null as well as "", so both show R.string.not_set. Any
        // Preference that is not an EditTextPreference fails the cast with ClassCastException.
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.getContext().getString(R.string.not_set) : editTextPreference.getText();
    }

    // Rethrows the original throwable unchanged, including checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
