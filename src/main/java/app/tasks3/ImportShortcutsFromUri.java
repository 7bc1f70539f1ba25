/*
 * Imports shortcut and phrase pairs from a CSV document at a content URI into the phrase store. It
 * opens the URI, parses the stream as UTF-8 CSV and groups non-empty phrases by shortcut,
 * validating each new shortcut. It then turns each group into a phrase record against the phrases
 * already stored and saves the batch with the update-duplicates preference. The coroutine result
 * is false when the stream cannot be opened or any step throws an Exception, and true once the
 * save returns.
 */
package app.tasks3;

import android.net.Uri;
import android.text.TextUtils;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.SettingCategories;
import com.teldavo.lantelix.utils.LantelixApp;

import app.premium2.AppUtilsKt;
import app.persistence.ClipboardSource;
import app.util.SqlQueryFactory;
import app.util2.CollectionUtils;
import app.util2.EmptyList;
import checks.Intrinsics;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.material.datepicker.e_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda2;
import csv.CsvRecord;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import logging.Logger2;
import app.data.AppDatabaseProvider;
import regex.RegexSplitter;
import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class ImportShortcutsFromUri extends SuspendLambda2 implements Function2 {

    public final SettingCategories activity;

    public final Uri uri;

    public ImportShortcutsFromUri(SettingCategories activity, Uri uri, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportShortcutsFromUri) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ImportShortcutsFromUri(activity, uri, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            e_2.L(obj);
            // A null stream from the resolver ends the import at once with false, before the
            // preference is read.
            InputStream it = this.activity.getContentResolver().openInputStream(uri);
            if (it == null) {
                return Boolean.FALSE;
            }
            boolean imported = false;
            // Read before parsing and passed unchanged to saveImportedPhrases at the end.
            boolean importUpdateDuplicates = this.activity.userPreferences.getBooleanPref(R.string.update_duplicates_pref_key, false);
            boolean shouldShowUpdateDuplicatesMenu = AppUtilsKt.isInitialized;

            try {
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                l3_2 csvResult = SqlQueryFactory.parseCsv(new InputStreamReader(it, charset));
                LantelixApp app = LantelixApp.instance;
                // The current phrases are loaded once and passed to every createPhrase call.
                ArrayList shortcuts = AppDatabaseProvider.phraseDao().getAllPhrases();
                Iterable list = (Iterable) Collections.unmodifiableList((List) csvResult.x);
                Collection importedPhrases = (Collection) (new ArrayList());
                Map shortcutMap = (Map) (new HashMap());
                Intrinsics.checkNotNull(list);
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    CsvRecord line = (CsvRecord) iterator.next();
                    // Column 0 is the shortcut and column 1 the phrase; any further columns are
                    // ignored.
                    String shortcut = (String) line.values.get(0);
                    String phrase = (String) line.values.get(1);
                    boolean hasPhrase;
                    // Only shortcuts already in the map skip validation, and a later row with an
                    // empty phrase is dropped. A shortcut whose first row was invalid or had an
                    // empty phrase is not in the map, so its next row is validated again as if it
                    // were new.
                    if (shortcutMap.containsKey(shortcut)) {
                        Intrinsics.checkNotNull(phrase);
                        if (phrase.length() <= 0) {
                            hasPhrase = false;
                        } else {
                            hasPhrase = true;
                        }

                        if (hasPhrase) {
                            List list2 = (List) shortcutMap.get(shortcut);
                            if (list2 != null) {
                                // The new phrase goes in front of the earlier ones. Example: rows
                                // (hi, hello) then (hi, hey) leave hi mapped to [hey, hello].
                                List phrasesList = Intrinsics.mutableListOf(new String[]{phrase});
                                Collection list3 = (Collection) list2;
                                phrasesList.addAll(list3);
                                Intrinsics.checkNotNull(shortcut);
                                shortcutMap.put(shortcut, phrasesList);
                            }
                        }
                    } else {
                        Intrinsics.checkNotNull(shortcut);
                        // A shortcut is rejected when it is empty, when splitting on whitespace
                        // gives more than one piece, or when it holds a character outside the allowed set.
                        boolean isShortcutValid = !TextUtils.isEmpty((CharSequence) shortcut) && (new RegexSplitter("\\s+")).split(shortcut).size() <= 1 && !Pattern.compile("[^\\Q~^=+/\\%`&[](){}<>?!-_,.@#$;:\\EA-z0-9\\p{L}\\p{M}\\p{N}]").matcher(shortcut).find();
                        if (isShortcutValid) {
                            Intrinsics.checkNotNull(phrase);
                            if (phrase.length() <= 0) {
                                hasPhrase = false;
                            } else {
                                hasPhrase = true;
                            }

                            if (hasPhrase) {
                                // A valid first row with a non-empty phrase starts a one-element
                                // list. A valid shortcut with an empty phrase adds nothing.
                                shortcutMap.put(shortcut, Intrinsics.listOf(phrase));
                            }
                        }
                    }
                }

                Iterator entries = shortcutMap.entrySet().iterator();

                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String shortcutText = (String) entry.getKey();
                    List phrases = (List) entry.getValue();
                    Logger2.debug("shortcut " + shortcutText + " list " + phrases);
                    // Map lists are never empty, so singleOrNull is null only when a shortcut has
                    // two or more phrases. In that case the record gets an empty phrase and the
                    // whole list; with one phrase it gets that phrase and an empty list. With
                    // [hey, hello] the call is createPhrase(hi, "", shortcuts, [hey, hello]).
                    Object single = CollectionUtils.singleOrNull(phrases);
                    ClipboardSource clipboardSource;
                    if (single == null) {
                        clipboardSource = AppUtilsKt.createPhrase(shortcutText, "", shortcuts, phrases);
                    } else {
                        String singlePhrase = (String) CollectionUtils.singleOrNull(phrases);
                        clipboardSource = AppUtilsKt.createPhrase(shortcutText, singlePhrase != null ? singlePhrase : "", shortcuts, EmptyList.INSTANCE);
                    }

                    importedPhrases.add(clipboardSource);
                }

                // Records are saved together only after every map entry has been built.
                AppUtilsKt.saveImportedPhrases((ArrayList) importedPhrases, importUpdateDuplicates);
                imported = true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return imported;
        } catch (Throwable thrown) {
            // Throwables that escape the inner catch, such as one from opening the stream, are
            // rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
