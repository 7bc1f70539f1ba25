package app.tasks3;

import android.net.Uri;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.SettingCategories;
import com.teldavo.lantelix.utils.PhraseBackupModelJson;
import com.teldavo.lantelix.utils.PhraseJsonModel;
import com.teldavo.lantelix.utils.LantelixApp;
import com.squareup.moshi.JsonAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class ImportBackupTask extends wa.h_2 implements db.p_2 {
    public final SettingCategories settings;

    public final Uri uri;

    public ImportBackupTask(SettingCategories settingCategories, Uri uri, ua.d_2 continuation) {
        settings = settingCategories;
        this.uri = uri;
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ImportBackupTask) m((nb.y_2) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new ImportBackupTask(settings, uri, continuation);
    }

    /**
     * Returns FALSE when no stream can be opened, and true only when parsing, conversion and
     * fa.a0_2.L all complete.
     */
    @Override
    public final Object o(Object result) {
        try {
            va.a_2 suspended = va.a_2.q;
            com.google.android.material.datepicker.e_2.L(result);

            SettingCategories sc = settings;
            InputStream iput = sc.getContentResolver().openInputStream(uri);
            if (iput == null) {
                return Boolean.FALSE;
            }
            w9.f_2 ap = sc.userPreferences;
            if (ap == null) {
                g6.p_2.c0("userPreferences");
                throw null;
            }
            boolean imported = false;
            // Read once, before parsing. It is passed to L and defaults to false when unset.
            boolean pref2 = ap.a(R.string.update_duplicates_pref_key, false);
            boolean initialized = fa.a0_2.a_3;
            try {
                o8.o_2 factory = new o8.o_2();
                JsonAdapter jss = new com.squareup.moshi.z_2(factory).a(PhraseBackupModelJson.class);
                bc.a_2 buff = new bc.a_2();
                buff.j(iput);
                com.squareup.moshi.o_2 reader = new com.squareup.moshi.o_2(buff);
                LantelixApp lantelixApp = LantelixApp.instance;
                // The existing phrases are loaded before parsing, and each backup entry is
                // converted against this snapshot.
                ArrayList phrasestore = e3.a_2.q().x();
                ArrayList newStore = new ArrayList<>();
                PhraseBackupModelJson backup = (PhraseBackupModelJson) jss.a(reader);
                // A null backup still reaches L with an empty list and counts as imported.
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
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from openInputStream) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
