/*
 * Imports a zip backup from a content URI and reports the outcome as a Boolean. m creates a copy
 * bound to a new continuation, and j does the same, then runs o at once and returns its value. o
 * opens the URI through the activity's content resolver and reads the update-duplicates
 * preference, which defaults to false. It passes both, with the application context, to
 * AppUtilsKt.importZipBackup, whose result becomes the return value.
 */
package app.tasks3;

import android.content.Context;
import android.net.Uri;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.SettingCategories;
import com.teldavo.lantelix.utils.LantelixApp;
import app.constants2.StringConstants;
import app.premium2.AppUtilsKt;
import app.prefs.AppPreferences;
import app.data.AppDatabaseProvider;

import java.io.InputStream;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ImportSettingsTask extends wa.h_2 implements db.p_2 {
    public final SettingCategories categories;
    public final Uri uri;

    public ImportSettingsTask(SettingCategories settingCategories, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.categories = settingCategories;
        this.uri = uri;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ImportSettingsTask importSettings = new ImportSettingsTask(this.categories, this.uri, continuation);
        return importSettings.o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new ImportSettingsTask(this.categories, this.uri, continuation);
    }

    @Override
    public final Object o(Object obj) {
        SettingCategories settingCategories = this.categories;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        try {
            InputStream openInputStream = settingCategories.getContentResolver().openInputStream(this.uri);
            // ContentResolver.openInputStream can return null when the provider gives no stream.
            // That case is reported as FALSE instead of being passed on.
            if (openInputStream == null) {
                return Boolean.FALSE;
            }
            Context applicationContext = settingCategories.getApplicationContext();
            g6.p_2.r(applicationContext, StringConstants.applicationContextExpr);
            // userPreferences must be set on the activity before this runs. If g6.p_2.c0 returns,
            // throw null raises a NullPointerException, which the catch below turns into FALSE.
            AppPreferences appPreferences = settingCategories.userPreferences;
            if (appPreferences != null) {
                return Boolean.valueOf(AppUtilsKt.importZipBackup(applicationContext, openInputStream, appPreferences.getBooleanPref(R.string.update_duplicates_pref_key, false)));
            }
            g6.p_2.c0("userPreferences");
            throw null;
        } catch (Exception e) {
            LantelixApp lantelixApp = LantelixApp.instance;
            AppDatabaseProvider.getLogger().a(e);
            return Boolean.FALSE;
        }
    }
}
