/*
 * Holds a broadcast receiver that ignores every broadcast, together with static helpers that each
 * make one call on their first argument and return its result. The helpers cover string equality,
 * hashing and concatenation, StringBuilder appends and conversion, reading an Intent's action or a
 * boolean preference, passing a value to a ValueConsumer, putting a pair into a KeyValueEditor,
 * and triggering a refresh or a snackbar. Many helpers do the same thing under different names,
 * and none keeps state.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.callback.ValueConsumer;
import app.snackbar.CustomSnackbar;
import app.sync.KeyValueEditor;
import com.teldavo.lantelix.ui.activities.HomeActivity;

public final class HomeReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public HomeReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each returnTrue and returnFalse variant hands back the shared Boolean.TRUE or Boolean.FALSE
     * constant, so results compare equal by reference as well as with equals.
     */
    public static Boolean returnTrue() {
        return Boolean.TRUE;
    }

    public static Boolean returnTrue2() {
        return Boolean.TRUE;
    }

    public static Boolean returnTrue4() {
        return Boolean.TRUE;
    }

    public static Boolean returnFalse4() {
        return Boolean.FALSE;
    }

    public static Boolean returnTrue3() {
        return Boolean.TRUE;
    }

    public static Boolean returnFalse2() {
        return Boolean.FALSE;
    }

    public static Boolean returnFalse3() {
        return Boolean.FALSE;
    }

    public static Boolean returnFalse() {
        return Boolean.FALSE;
    }

    public static void refreshHome(HomeActivity homeActivity) {
        homeActivity.refresh();
    }

    /**
     * Writes the pair through the editor as given; putEntryAlt and putEntryExtra make the same
     * call.
     */
    public static void putEntry(KeyValueEditor keyValueEditor, String key, String value) {
        keyValueEditor.put(key, value);
    }

    /**
     * Returns the same builder it was given, so calls can be chained; appendText2 is identical.
     */
    public static StringBuilder appendText(StringBuilder sb, String text) {
        return sb.append(text);
    }

    /**
     * Passes the value on unchanged, null included; deliverItem, deliverEvent, deliverResult,
     * deliverUpdate, deliverSignal, deliverNotice and deliverPayload make the same call.
     */
    public static void deliverValue(ValueConsumer consumer, Object value) {
        consumer.accept(value);
    }

    /**
     * Returns a new string of text followed by suffix and leaves text itself unchanged, since
     * String is immutable.
     */
    public static String concatText(String text, String suffix) {
        return text.concat(suffix);
    }

    /**
     * Calls refresh on whatever source is given; for AutoNightModeSource that makes its manager
     * reapply night mode in either mode.
     */
    public static void refreshSource(NightModeSource source) {
        source.refresh();
    }

    /**
     * getAction returns null when no action was set, and a null passed as text to equalsText
     * throws NullPointerException; readAction2 to readAction8 behave the same.
     */
    public static String readAction(Intent intent) {
        return intent.getAction();
    }

    /**
     * Returns defaultValue when the key is absent; a value stored under the key with another type
     * makes getBoolean throw ClassCastException.
     */
    public static boolean readBoolean(SharedPreferences preferences,
                                      String key,
                                      boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * The hash depends only on the characters, so equal strings give equal results while different
     * strings may collide; hashText2 to hashText4 behave the same.
     */
    public static int hashText(String text) {
        return text.hashCode();
    }

    /**
     * True only when other is a String with the same characters; a null or non-String other gives
     * false, while a null text throws NullPointerException. equalsText2 to equalsText10 make the
     * same check.
     */
    public static boolean equalsText(String text, Object other) {
        return text.equals(other);
    }

    public static void deliverItem(ValueConsumer consumer, Object value) {
        consumer.accept(value);
    }

    public static boolean equalsText2(String text, Object other) {
        return text.equals(other);
    }

    public static void deliverEvent(ValueConsumer consumer, Object value) {
        consumer.accept(value);
    }

    public static int hashText2(String text) {
        return text.hashCode();
    }

    public static boolean equalsText3(String text, Object other) {
        return text.equals(other);
    }

    public static String readAction2(Intent intent) {
        return intent.getAction();
    }

    public static void deliverResult(ValueConsumer consumer, Object value) {
        consumer.accept(value);
    }

    public static boolean equalsText4(String text, Object other) {
        return text.equals(other);
    }

    public static void deliverUpdate(ValueConsumer consumer, Object value) {
        consumer.accept(value);
    }

    public static int hashText3(String text) {
        return text.hashCode();
    }

    public static boolean equalsText5(String text, Object other) {
        return text.equals(other);
    }

    public static String readAction3(Intent intent) {
        return intent.getAction();
    }

    public static void deliverSignal(ValueConsumer consumer, Object value) {
        consumer.accept(value);
    }

    public static boolean equalsText6(String text, Object other) {
        return text.equals(other);
    }

    public static void deliverNotice(ValueConsumer consumer, Object value) {
        consumer.accept(value);
    }

    public static int hashText4(String text) {
        return text.hashCode();
    }

    /**
     * Only calls showWithTimeout on the snackbar; nothing else is changed here.
     */
    public static void resetResource(CustomSnackbar snackbar) {
        snackbar.showWithTimeout();
    }

    public static boolean equalsText7(String text, Object other) {
        return text.equals(other);
    }

    public static void deliverPayload(ValueConsumer consumer, Object value) {
        consumer.accept(value);
    }

    public static boolean equalsText8(String text, Object other) {
        return text.equals(other);
    }

    public static void putEntryAlt(KeyValueEditor keyValueEditor, String key, String value) {
        keyValueEditor.put(key, value);
    }

    public static boolean equalsText9(String text, Object other) {
        return text.equals(other);
    }

    public static String readAction4(Intent intent) {
        return intent.getAction();
    }

    public static boolean equalsText10(String text, Object other) {
        return text.equals(other);
    }

    public static StringBuilder appendText2(StringBuilder sb, String text) {
        return sb.append(text);
    }

    public static void putEntryExtra(KeyValueEditor keyValueEditor, String key, String value) {
        keyValueEditor.put(key, value);
    }

    /**
     * Copies the builder's current contents into a String, so later appends do not change the
     * returned value; textOf does the same.
     */
    public static String textOf2(StringBuilder sb) {
        return sb.toString();
    }

    public static String readAction5(Intent intent) {
        return intent.getAction();
    }

    public static String readAction6(Intent intent) {
        return intent.getAction();
    }

    public static String readAction7(Intent intent) {
        return intent.getAction();
    }

    public static String textOf(StringBuilder sb) {
        return sb.toString();
    }

    public static String readAction8(Intent intent) {
        return intent.getAction();
    }

    /**
     * Neither kind nor target plays a part here, and neither argument is read, whatever the
     * broadcast.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Intentionally does nothing
    }
}
