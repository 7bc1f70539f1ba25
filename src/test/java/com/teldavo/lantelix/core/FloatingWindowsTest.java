package com.teldavo.lantelix.core;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.phrase;
import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityButtonController;
import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.overlay.OverlayController;
import app.prefs.AppPreferences;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccessibilityButtonController;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The text input assistant (TIA) window and the preview bubble, opened by the service's triggers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LiveNodeShadow.class, FloatingWindowsTest.ShownButton.class, FloatingWindowsTest.ConnectedService.class,
        FloatingWindowsTest.RefusingWindowManager.class})
public class FloatingWindowsTest {

    /** The system shows the accessibility button (Robolectric has no service connection to ask). */
    @Implements(AccessibilityButtonController.class)
    public static class ShownButton extends ShadowAccessibilityButtonController {
        @Implementation
        protected boolean isAccessibilityButtonAvailable() {
            return true;
        }
    }

    /** The service's info as the system's connection keeps it (Robolectric has none). */
    @Implements(AccessibilityService.class)
    public static class ConnectedService extends ShadowAccessibilityService {
        private AccessibilityServiceInfo info = new AccessibilityServiceInfo();

        @Implementation
        protected AccessibilityServiceInfo getServiceInfo() {
            return info;
        }

        @Implementation
        protected void setServiceInfo(AccessibilityServiceInfo value) {
            info = value;
        }
    }

    /** The system refuses the next window added, as it does for a token that is no longer valid. */
    @Implements(className = "android.view.WindowManagerImpl", isInAndroidSdk = false)
    public static class RefusingWindowManager extends ShadowWindowManagerImpl {
        static boolean refuseNext;

        @Implementation
        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            if (refuseNext) {
                refuseNext = false;
                throw new WindowManager.BadTokenException("Unable to add window -- token is not valid");
            }
            super.addView(view, params);
        }
    }

    @Before
    public void setUp() {
        TestData.reset();
        insert(phrase(";sig", "Best regards", 1000));
        TestData.enableService();
        ShadowSettings.setCanDrawOverlays(true);
    }

    private static List<String> shownTexts(View view, List<String> texts) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    @Test
    public void tappingTheNotificationOpensTheAssistantListingThePhrases() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        OverlayController windows = TestData.startService().overlayInterfaceManager;
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        shadowOf(notifications).getNotification(100001).contentIntent.send();
        TestData.passTime(Duration.ofMillis(400));

        assertTrue(windows.searchWindow.isShowing);
        List<String> texts = shownTexts(windows.searchWindow.rootLayout, new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of(";sig", "Best regards")));
    }

    @Test
    public void accessibilityButtonTogglesTheAssistant() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).savePreference(R.string.tia_trigger_mode_pref_key, "1");
        LantelixAccessibilityService service = TestData.startService();
        ShadowAccessibilityButtonController button = shadowOf(service.getAccessibilityButtonController());
        button.performAccessibilityButtonClick();
        settle();
        assertTrue(service.overlayInterfaceManager.searchWindow.isShowing);
        button.performAccessibilityButtonClick();
        settle();
        assertFalse(service.overlayInterfaceManager.searchWindow.isShowing);
    }

    @Test
    public void typedShortcutShowsItsPhraseInThePreviewBubble() {
        LantelixAccessibilityService service = TestData.startService();
        assertEquals("Hi ;sig", TestData.type(service, TestData.field("com.example.notes"), "Hi ;sig"));
        assertTrue(service.overlayInterfaceManager.previewWindow.visible);
        // The phrase as it would be inserted, with its space.
        assertEquals("Best regards ", service.overlayInterfaceManager.previewWindow.phraseText.getText().toString());
    }

    @Test
    public void assistantRefusedByTheSystemOpensOnTheNextTry() {
        OverlayController windows = TestData.startService().overlayInterfaceManager;
        RefusingWindowManager.refuseNext = true;
        windows.requestOverlayPermission();
        settle();
        assertFalse(windows.searchWindow.isShowing);
        windows.requestOverlayPermission();
        settle();
        assertTrue(windows.searchWindow.isShowing);
    }
}
