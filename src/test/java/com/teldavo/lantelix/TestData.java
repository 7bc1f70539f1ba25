package com.teldavo.lantelix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.persistence.ClipboardSource;
import app.prefs.AppPreferences;
import app.prefs.InternalPreferences;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import com.teldavo.lantelix.ui.activities.HomeActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helpers. The app keeps its database and preference wrappers in static singletons, which
 * outlive one Robolectric test; each test starts from empty tables and preferences.
 */
public final class TestData {
    private TestData() {
    }

    public static void reset() {
        LantelixApp.database().clearAllTables();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
        InternalPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
    }

    /** A plain text phrase as the editor saves it. */
    public static ClipboardSource phrase(String shortcut, String text, long timestamp) {
        return new ClipboardSource(0L, shortcut, text, "", timestamp, 0, false, false, false, false,
                false, false, false, false, false, null, null, 0L);
    }

    public static long insert(ClipboardSource phrase) {
        return LantelixApp.phraseDao().insertPhrase(phrase);
    }

    /** Runs the main looper and gives background loads (database, paging) time to finish. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets main-looper time pass (e.g. a snackbar's duration), then settles. */
    public static void passTime(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        settle();
    }

    /** The launcher screen, started and settled. */
    public static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        return home;
    }

    /** The shortcuts the given paged list shows (none while it is hidden). */
    public static List<String> shownShortcuts(RecyclerView list) {
        List<String> shortcuts = new ArrayList<>();
        if (list.getVisibility() == View.VISIBLE) {
            for (Object item : ((PagingDataAdapter<?, ?>) list.getAdapter()).snapshot().getItems()) {
                shortcuts.add(((SimplePhraseModel) item).getShortcut());
            }
        }
        return shortcuts;
    }

    public static List<String> shownShortcuts(HomeActivity home) {
        return shownShortcuts((RecyclerView) home.findViewById(com.teldavo.lantelix.R.id.phraseList));
    }
}
