package com.teldavo.lantelix;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.persistence.ClipboardSource;
import app.prefs.AppPreferences;
import app.prefs.InternalPreferences;

import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import com.teldavo.lantelix.ui.activities.HomeActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityRecord;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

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
        // The settings singletons would keep an earlier test's application, whose preference
        // files are not the ones this test's screens write.
        AppPreferences.RANGE.cachedValue = new AppPreferences(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(preferences.UserPreferences.class, "instance", null);
        ReflectionHelpers.setStaticField(prefs.TexpandPreferences.class, "instance", null);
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

    /** The system lists the app's accessibility service as on, as after the user enables it. */
    public static void enableService() {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        ReflectionHelpers.callInstanceMethod(info, "setComponentName", ClassParameter.from(ComponentName.class,
                new ComponentName(RuntimeEnvironment.getApplication(), LantelixAccessibilityService.class)));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager.class))
                .setEnabledAccessibilityServiceList(List.of(info));
    }

    /**
     * The accessibility service as the system starts it: created, then connected. It takes the
     * set-text path (see ExpansionServiceTest); tests that type need core.LiveNodeShadow.
     */
    public static LantelixAccessibilityService startService() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putBoolean(
                RuntimeEnvironment.getApplication().getString(R.string.latest_expansion_engine), false).commit();
        LantelixAccessibilityService service = Robolectric.setupService(LantelixAccessibilityService.class);
        ReflectionHelpers.callInstanceMethod(service, "onServiceConnected");
        settle();
        return service;
    }

    /** A focused text field of another app; the service's ACTION_SET_TEXT replaces its text. */
    public static AccessibilityNodeInfo field(String packageName) {
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setPackageName(packageName);
        field.setClassName("android.widget.EditText");
        field.setEditable(true);
        field.setFocused(true);
        shadowOf(field).setOnPerformActionListener((action, arguments) -> {
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) {
                CharSequence text = arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE);
                field.setText(text);
                field.setTextSelection(text.length(), text.length());
            }
            return true;
        });
        return field;
    }

    /** The user's text in the field, caret at its end, sent as its text-changed event; returns the field's text after. */
    public static String type(LantelixAccessibilityService service, AccessibilityNodeInfo field, String text) {
        field.setText(text);
        field.setTextSelection(text.length(), text.length());
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        event.setPackageName(field.getPackageName());
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(field);
        service.onAccessibilityEvent(event);
        settle();
        // The service places the caret a moment after setting the text.
        passTime(Duration.ofMillis(500));
        return String.valueOf(field.getText());
    }
}
