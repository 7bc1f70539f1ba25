package com.teldavo.lantelix;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;

import app.persistence.ClipboardSource;
import app.prefs.AppPreferences;
import app.prefs.InternalPreferences;

import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.utils.LantelixApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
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

    /** The system lists the app's accessibility service as on, as after the user enables it. */
    public static void enableService() {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        ReflectionHelpers.callInstanceMethod(info, "setComponentName", ClassParameter.from(ComponentName.class,
                new ComponentName(RuntimeEnvironment.getApplication(), LantelixAccessibilityService.class)));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager.class))
                .setEnabledAccessibilityServiceList(List.of(info));
    }
}
