/*
 * Expands bracketed date, time, clipboard and cursor tokens in a phrase and returns the result in
 * a Bundle. parse walks VARIABLE_TOKENS in order and replaces every occurrence of each token,
 * reading a Calendar in the default locale. It also records whether the original input held any
 * token, and finally replaces [cursor] after saving its index. One instance per process is
 * obtained through getInstance, keyed off the application context. That instance holds the system
 * ClipboardManager, which is read when the caller-supplied clipboard text is not used.
 */
package app.accessibility

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import app.premium2.getClipboardText
import app.premium2.isAtLeastQ
import com.teldavo.lantelix.R
import app.sync.LYMb.tOgi
import java.util.Calendar
import java.util.Locale

/**
 * Uses the Context only to fetch the ClipboardManager at construction.
 */
class PhraseVariableParser(context: Context) {

    companion object : PhraseVariableParserCompanion() {

        /** The one parser per process, built from the application context (AnchorResolver kind 0). */
        @JvmField
        val instanceHolder = AnchorResolver(0)

        @JvmStatic
        fun getInstance(context: Context): PhraseVariableParser =
            instanceHolder.get(context.applicationContext) as PhraseVariableParser

        /**
         * Left-pads a one-character string with 0, so 7 becomes 07; longer or empty strings come
         * back unchanged.
         */
        fun padTwoDigits(input: String): String {
            return if (input.length == 1) "0$input" else input
        }

        /**
         * Sets the order in which parse replaces tokens; [cursor] comes last, is skipped inside
         * the loop and is handled after it.
         */
        val VARIABLE_TOKENS = arrayOf(
                "[day/n]",
                "[day/sn]",
                "[day/fn]",
                "[month/n]",
                "[month/sn]",
                "[month/fn]",
                "[year/ns]",
                "[year/nf]",
                "[hour/12]",
                "[hour/24]",
                "[am/pm]",
                "[minute]",
                "[second]",
                "[clipboard]",
                "[cursor]")

        /**
         * Presentation-name resources that line up by position with VARIABLE_TOKENS, so index 0
         * names [day/n] and index 14 names [cursor]; both arrays must keep the same order and
         * length.
         */
        val VARIABLE_NAME_RES = intArrayOf(
                R.string.day_numeric_anchor_presentation_name,
                R.string.day_name_short_anchor_presentation_name,
                R.string.day_name_full_anchor_presentation_name,
                R.string.month_numeric_anchor_presentation_name,
                R.string.month_name_short_anchor_presentation_name,
                R.string.month_name_full_anchor_presentation_name,
                R.string.year_short_anchor_presentation_name,
                R.string.year_full_anchor_presentation_name,
                R.string.hour_12_anchor_presentation_name,
                R.string.hour_24_anchor_presentation_name,
                R.string.am_pm_anchor_presentation_name,
                R.string.minute_anchor_presentation_name,
                R.string.second_anchor_presentation_name,
                R.string.clipboard_anchor_presentation_name,
                R.string.cursor_anchor_presentation_name
        )
    }

    /**
     * Read only in the [clipboard] branch, which is reached below Android Q.
     */
    val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Returns null for null input. Otherwise it returns a Bundle with the parsed text under
     * PARSED_PHRASE_BUNDLE_KEY. It adds true under CONTAINS_LANTELIX_VARS_BUNDLE_KEY when any
     * token appeared, and the [cursor] index under CURSOR_ANCHOR_POS_BUNDLE_KEY when present.
     * clipboardContent is used only on Q and above.
     */
    fun parse(input: String?, clipboardContent: String): Bundle? {
        val bundle = input ?: return null

        var parsedOutput: String? = bundle
        val bundleOut = Bundle()

        var day_of_month_inserted_str = tOgi.fEPgGd

        for (token in VARIABLE_TOKENS) {

            // Reset on every pass. After the loop it still holds the reset value from the [cursor]
            // pass, and that is the text that replaces [cursor] at the end.
            day_of_month_inserted_str = tOgi.fEPgGd

            // [cursor] is left in place here so its index can be measured once all other tokens
            // have been expanded.
            if (token == "[cursor]") {
                continue
            }

            /**
             * Check for each occurrence of some replaceable 'token' in the base input string
             */
            if (token == "[clipboard]" && isAtLeastQ()) {
                // On Q and above the caller supplies the clipboard text, so the service's
                // ClipboardManager is not read here.
                parsedOutput = parsedOutput?.replace(token, clipboardContent)
            } else {

                if (parsedOutput == null) {
                    parsedOutput = null
                } else {

                    // A Calendar is read fresh for each token, at the current time in the default
                    // time zone.
                    val calendar = Calendar.getInstance()
                    val mainLocale = Locale.getDefault()

                    when (token) {
                        "[day/n]" -> {
                            day_of_month_inserted_str = calendar.get(Calendar.DAY_OF_MONTH).toString()
                            // if single digit, pad in front by 0
                            day_of_month_inserted_str = padTwoDigits(day_of_month_inserted_str)
                        }
                        "[day/sn]" -> {
                            // getDisplayName can return null, in which case the reset value is
                            // inserted instead.
                            day_of_month_inserted_str = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, mainLocale) ?: tOgi.fEPgGd
                        }
                        "[day/fn]" -> {
                            day_of_month_inserted_str = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, mainLocale) ?: tOgi.fEPgGd
                        }
                        "[month/n]" -> {
                            // For example, MONTH 2 gives 3, which is padded to 03.
                            day_of_month_inserted_str = (calendar.get(Calendar.MONTH) + (1)).toString() // note: January is month 0 in Java Calendar
                            // if single digit, pad in front by 0
                            day_of_month_inserted_str = padTwoDigits(day_of_month_inserted_str)
                        }
                        "[month/sn]" -> {
                            day_of_month_inserted_str = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, mainLocale) ?: tOgi.fEPgGd
                        }
                        "[month/fn]" -> {
                            day_of_month_inserted_str = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, mainLocale) ?: tOgi.fEPgGd
                        }
                        "[year/ns]" -> {
                            day_of_month_inserted_str = calendar.get(Calendar.YEAR).toString()
                            // Keeps characters 2 and 3, the last two digits of a four-digit year.
                            day_of_month_inserted_str = day_of_month_inserted_str.substring(2, 4)
                        }
                        "[year/nf]" -> {
                            day_of_month_inserted_str = calendar.get(Calendar.YEAR).toString()
                        }
                        "[clipboard]" -> {
                            // Reached only below Q, because on Q and above the outer branch
                            // handles [clipboard] before this when.
                            day_of_month_inserted_str = getClipboardText(clipboardManager)
                        }
                        "[hour/12]" -> {
                            // Calendar.HOUR runs 0 to 11. Single digits get a leading 0, so 5
                            // gives 05, and 0 becomes 12 after padding. 10 and 11 stay as they
                            // are.
                            var clipboard_resp_str = calendar.get(Calendar.HOUR).toString()
                            if (clipboard_resp_str.length == 1) {
                                clipboard_resp_str = "0$clipboard_resp_str"
                                if (clipboard_resp_str == "00") {
                                    clipboard_resp_str = "12"
                                }
                            }
                            day_of_month_inserted_str = clipboard_resp_str
                        }
                        "[hour/24]" -> {
                            // HOUR_OF_DAY runs 0 to 23, so 9 gives 09.
                            day_of_month_inserted_str = calendar.get(Calendar.HOUR_OF_DAY).toString()
                            day_of_month_inserted_str = padTwoDigits(day_of_month_inserted_str)
                        }
                        "[am/pm]" -> {
                            // Uses the locale's display name for the current AM or PM half.
                            day_of_month_inserted_str = calendar.getDisplayName(Calendar.AM_PM, Calendar.LONG, mainLocale) ?: tOgi.fEPgGd
                        }
                        "[minute]" -> {
                            day_of_month_inserted_str = calendar.get(Calendar.MINUTE).toString()
                            day_of_month_inserted_str = padTwoDigits(day_of_month_inserted_str)
                        }
                        "[second]" -> {
                            day_of_month_inserted_str = calendar.get(Calendar.SECOND).toString()
                            day_of_month_inserted_str = padTwoDigits(day_of_month_inserted_str)
                        }
                    }
                    // Replaces every occurrence, so a token repeated in the phrase gets the same
                    // value each time.
                    parsedOutput = parsedOutput.replace(token, day_of_month_inserted_str)
                }
            }
            // Checks the original input rather than the parsed text, so a token counts even if its
            // replacement is empty; the flag is written once.
            if (bundle.contains(token) &&
                    !bundleOut.containsKey("CONTAINS_LANTELIX_VARS_BUNDLE_KEY")) {
                bundleOut.putBoolean("CONTAINS_LANTELIX_VARS_BUNDLE_KEY", true)
            }
        }

        // The index is measured in the fully expanded text. For example, "[day/n]-[cursor]" on the
        // 5th becomes "05-[cursor]", which gives index 3. Only the first [cursor] is located.
        val fin_pos = parsedOutput?.indexOf("[cursor]") ?: -1
        if (fin_pos >= 0) {
            bundleOut.putInt("CURSOR_ANCHOR_POS_BUNDLE_KEY", fin_pos)
            // Every [cursor] occurrence is replaced, but only the first one's index is stored.
            parsedOutput = parsedOutput?.replace("[cursor]", day_of_month_inserted_str)
            if (!bundleOut.containsKey("CONTAINS_LANTELIX_VARS_BUNDLE_KEY")) {
                bundleOut.putBoolean("CONTAINS_LANTELIX_VARS_BUNDLE_KEY", true)
            }
        }

        bundleOut.putString("PARSED_PHRASE_BUNDLE_KEY", parsedOutput)

        return bundleOut
    }
}
