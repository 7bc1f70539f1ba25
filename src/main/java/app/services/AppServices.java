package app.services;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.AppDatabaseProvider;
import app.data.CrashReporter;
import app.db.PhraseDaoImpl;
import kotlinx.coroutines.CompletableJob;

/**
 * The app's service locator under another name (see app.data.AppDatabaseProvider): the
 * "repository" is the phrase DAO.
 */
public final class AppServices {
    private AppServices() {
    }

    public static Context getAppContext() {
        return AppDatabaseProvider.getAppContext();
    }

    public static PhraseDaoImpl phraseDao() {
        return AppDatabaseProvider.getPhraseDao();
    }

    public static PhraseDaoImpl getPhraseDao() {
        return AppDatabaseProvider.getPhraseDao();
    }

    public static PhraseDaoImpl getRepository() {
        return AppDatabaseProvider.getPhraseDao();
    }

    public static CrashReporter getCrashReporter() {
        return AppDatabaseProvider.getCrashReporter();
    }

    public static FirebaseAnalytics analytics() {
        return AppDatabaseProvider.analytics();
    }

    public static CompletableJob newJob() {
        return AppDatabaseProvider.newJob();
    }
}
