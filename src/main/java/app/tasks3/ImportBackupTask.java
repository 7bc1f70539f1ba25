/*
 * Imports a JSON phrase backup from a content Uri for SettingCategories and returns a Boolean that
 * tells whether the import finished. o opens the stream and reads the update_duplicates
 * preference. It parses the whole stream with Moshi into PhraseBackupModelJson and maps each entry
 * through fa.a0_2.k against the current list from e3.a_2.q().x(). The mapped list and the
 * preference then go to fa.a0_2.L. j builds a fresh instance through m and runs o with Unit.
 */
package app.tasks3;

import android.net.Uri;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.SettingCategories;
import com.teldavo.lantelix.utils.PhraseBackupModelJson;
import com.teldavo.lantelix.utils.PhraseJsonModel;
import com.teldavo.lantelix.utils.LantelixApp;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import okio.Buffer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ImportBackupTask extends wa.h_2 implements db.p_2 {
    public final SettingCategories settings;

    public final Uri uri;

    public ImportBackupTask(SettingCategories settingCategories, Uri uri, Continuation continuation) {
        super(2, continuation);
        settings = settingCategories;
        this.uri = uri;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ImportBackupTask) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new ImportBackupTask(settings, uri, continuation);
    }

    @Override
    public final Object o(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            com.google.android.material.datepicker.e_2.L(result);

            SettingCategories sc = settings;
            InputStream iput = sc.getContentResolver().openInputStream(uri);
            // A null stream returns FALSE before any preference is read or anything is parsed.
            if (iput == null) {
                return Boolean.FALSE;
            }
            w9.f_2 ap = sc.userPreferences;
            // userPreferences must be set before this task runs; a null value leads to c0 and a
            // NullPointerException, which the outer catch rethrows to the caller.
            if (ap == null) {
                g6.p_2.c0("userPreferences");
                throw null;
            }
            boolean imported = false;
            boolean pref2 = ap.a(R.string.update_duplicates_pref_key, false);
            boolean initialized = fa.a0_2.a_3;
            try {
                KotlinJsonAdapterFactory factory = new KotlinJsonAdapterFactory();
                JsonAdapter jss = new Moshi.Builder().add(factory).build().adapter(PhraseBackupModelJson.class);
                Buffer buff = new Buffer();
                // The whole stream is copied into an okio Buffer before parsing, so the full
                // backup is held in memory during the import.
                buff.readFrom(iput);
                JsonReader reader = JsonReader.of(buff);
                LantelixApp lantelixApp = LantelixApp.instance;
                ArrayList phrasestore = e3.a_2.q().x();
                ArrayList newStore = new ArrayList<>();
                PhraseBackupModelJson backup = (PhraseBackupModelJson) jss.fromJson(reader);
                // A null parse result, as from a JSON null, leaves newStore empty, yet fa.a0_2.L
                // is still called and the import is reported as successful.
                if (backup != null) {
                    Iterator iterator = backup.a.iterator();
                    while (iterator.hasNext()) {
                        newStore.add(fa.a0_2.k((PhraseJsonModel) iterator.next(), phrasestore));
                    }
                }
                reader.close();
                fa.a0_2.L(newStore, pref2);
                imported = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return imported;
        } catch (Throwable thrown) {
            // Throwables raised outside the inner try reach the caller unchanged, for example
            // FileNotFoundException from openInputStream or the NullPointerException from a
            // missing userPreferences.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from openInputStream) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
