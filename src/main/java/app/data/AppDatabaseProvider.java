package app.data;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldavo.lantelix.utils.LantelixApp;

import java.util.List;

import app.db.PhraseDaoImpl;
import app.persistence.LantelixDatabase;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's service locator (the statics R8 gathered on the application's companion): the shared
 * database and its phrase DAO (under each name callers use), the app context, analytics, the crash
 * reporter, plus a few unrelated statics R8 merged into the same class (accessibility node
 * helpers, the Tasker pass-through bundle of a query intent, a Material attribute lookup).
 */
public final class AppDatabaseProvider {
    /** Tasker's key for the bundle a plugin passes from its request-query broadcast to the query. */
    public static final String PASS_THROUGH_DATA_KEY = "net.dinglisch.android.tasker.extras.PASS_THROUGH_DATA";

    private static final MutableStateFlow<List<Object>> RESULTS = StateFlowKt.MutableStateFlow((List<Object>) (List) EmptyList.INSTANCE);

    private AppDatabaseProvider() {
    }

    // ---------------------------------------------------------------- context and database

    public static Context getAppContext() {
        return LantelixApp.instance.getApplicationContext();
    }

    public static LantelixDatabase getDatabase() {
        return LantelixDatabase.getInstance(getAppContext());
    }

    public static LantelixDatabase getAppDatabase() {
        return getDatabase();
    }

    public static PhraseDaoImpl getPhraseDao() {
        return getDatabase().phraseDao();
    }

    public static PhraseDaoImpl phraseDao() {
        return getPhraseDao();
    }

    public static PhraseDaoImpl getDao() {
        return getPhraseDao();
    }

    public static PhraseDaoImpl get() {
        return getPhraseDao();
    }

    public static PhraseDaoImpl getInstance() {
        return getPhraseDao();
    }

    public static PhraseDaoImpl getRepository() {
        return getPhraseDao();
    }

    // ---------------------------------------------------------------- analytics and crash reports

    public static FirebaseAnalytics analytics() {
        return FirebaseAnalytics.getInstance(getAppContext());
    }

    public static FirebaseAnalytics getAnalytics() {
        return analytics();
    }

    public static FirebaseAnalytics firebaseAnalytics() {
        return analytics();
    }

    public static CrashReporter crashReporter() {
        return CrashReporter.INSTANCE;
    }

    public static CrashReporter getCrashReporter() {
        return CrashReporter.INSTANCE;
    }

    public static CrashReporter getLogger() {
        return CrashReporter.INSTANCE;
    }

    /** A new job (SupervisorJob-free plain Job) for a scope of its own. */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    /** The overlay search results shared by the floating windows. */
    public static MutableStateFlow<List<Object>> resultsState() {
        return RESULTS;
    }

    // ---------------------------------------------------------------- accessibility node helpers

    /** Puts the cursor of an editable node at position (a collapsed selection). */
    public static boolean setCursorAndSync(AccessibilityNodeInfo node, int position) {
        return setSelectionAndSync(node, position, position);
    }

    /** Selects [start, end) in an editable node and refreshes the node's cached state. */
    public static boolean setSelectionAndSync(AccessibilityNodeInfo node, int start, int end) {
        Bundle arguments = new Bundle();
        arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, start);
        arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT, end);
        boolean done = node.performAction(AccessibilityNodeInfo.ACTION_SET_SELECTION, arguments);
        node.refresh();
        return done;
    }

    // ---------------------------------------------------------------- Tasker query intents

    /**
     * The bundle a Tasker plugin passes through from its request-query broadcast to Tasker's
     * query (TaskerConditionReceiver reads it back); created in the intent when it has none.
     */
    public static Bundle extrasOf(Intent intent) {
        Bundle passThrough = intent.getBundleExtra(PASS_THROUGH_DATA_KEY);
        if (passThrough == null) {
            passThrough = new Bundle();
            intent.putExtra(PASS_THROUGH_DATA_KEY, passThrough);
        }
        return passThrough;
    }

    public static Bundle requestQueryBundle(Intent intent) {
        return extrasOf(intent);
    }

    // ---------------------------------------------------------------- theme attributes

    /** The boolean value of a theme attribute, or defaultValue when the theme does not set it. */
    public static boolean resolveBooleanAttribute(Context context, int attribute, boolean defaultValue) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attribute});
        try {
            return array.hasValue(0) ? array.getBoolean(0, defaultValue) : defaultValue;
        } finally {
            array.recycle();
        }
    }
}
