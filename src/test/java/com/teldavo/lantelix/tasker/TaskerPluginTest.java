package com.teldavo.lantelix.tasker;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.phrase;
import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.overlay.FloatingIndicatorOverlay;
import app.persistence.TaskerUserVarEntity;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.taskerplugin.TaskerUserVarsManagementActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The Tasker plug-in screens and receivers, with this test playing Tasker (the host). */
@RunWith(RobolectricTestRunner.class)
public class TaskerPluginTest {
    private static final String BUNDLE = "com.twofortyfouram.locale.intent.extra.BUNDLE";
    private static final String PASS_THROUGH = "net.dinglisch.android.tasker.extras.PASS_THROUGH_DATA";

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestData.reset();
    }

    /** Opens the plug-in screen that the manifest declares for Tasker's action. */
    private Activity open(Intent intent) throws Exception {
        intent.setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        settle();
        return activity;
    }

    private static View row(Activity activity, int listId, int textId, String text) {
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not listed");
    }

    /** Sends Tasker's broadcast to the manifest's receiver; returns the result code. */
    private int send(Intent intent) {
        int[] result = {0};
        app.sendOrderedBroadcast(intent.setPackage(app.getPackageName()), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent received) {
                result[0] = getResultCode();
            }
        }, null, 0, null, null);
        settle();
        return result[0];
    }

    private int query(Bundle condition, long typedId) {
        Bundle message = new Bundle();
        message.putInt("net.dinglisch.android.tasker.MESSAGE_ID", 1);
        message.putLong("TYPED_SHORTCUT_ID_KEY", typedId);
        return send(new Intent("com.twofortyfouram.locale.intent.action.QUERY_CONDITION")
                .putExtra(BUNDLE, condition).putExtra(PASS_THROUGH, message));
    }

    @Test
    public void conditionScreenReturnsChosenShortcutAndReceiverMatchesIt() throws Exception {
        long brb = insert(phrase("brb", "be right back", 1000));
        long omw = insert(phrase("omw", "on my way", 2000));
        Activity screen = open(new Intent("com.twofortyfouram.locale.intent.action.EDIT_CONDITION"));
        row(screen, R.id.shortcutList, R.id.shortcutName, "brb").performClick();

        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("brb", result.getStringExtra("com.twofortyfouram.locale.intent.extra.BLURB"));
        Bundle condition = result.getBundleExtra(BUNDLE);
        assertEquals(brb, condition.getLong("SELECTED_SHORTCUT_ID_BUNDLE_KEY"));
        assertEquals(16, query(condition, brb));
        assertEquals(17, query(condition, omw));

        // The list picker's query carries its message id for premium users only.
        new FloatingIndicatorOverlay(app, null);
        assertNull(FloatingIndicatorOverlay.queryIntent.getBundleExtra(PASS_THROUGH));
    }

    @Test
    public void firedActionStoresValuesAndManagementScreenDeletesThem() throws Exception {
        Activity setting = open(new Intent("com.twofortyfouram.locale.intent.action.EDIT_SETTING")
                .putExtra("net.dinglisch.android.tasker.RELEVANT_VARIABLES", new String[]{"%city\nCity", "%mood\nMood"}));
        row(setting, R.id.userVarsList, R.id.userVarCheckBox, "city").findViewById(R.id.userVarCheckBox).performClick();
        setting.findViewById(R.id.saveUserVars).performClick();
        settle();
        Bundle saved = shadowOf(setting).getResultIntent().getBundleExtra(BUNDLE);

        // Tasker puts the variables' values in place of the keys the bundle names, then fires.
        Map<String, String> values = Map.of("%city", "Paris", "%mood", "calm");
        for (String key : saved.getString("net.dinglisch.android.tasker.extras.VARIABLE_REPLACE_KEYS").split(" ")) {
            saved.putString(key, values.get(saved.getString(key)));
        }
        send(new Intent("com.twofortyfouram.locale.intent.action.FIRE_SETTING").putExtra(BUNDLE, saved));
        assertEquals(List.of(new TaskerUserVarEntity("%city", "Paris")), LantelixApp.phraseDao().getTaskerUserVars());

        Activity manage = Robolectric.buildActivity(TaskerUserVarsManagementActivity.class).setup().get();
        settle();
        row(manage, R.id.userVarsList, R.id.taskerVarName, "city").findViewById(R.id.deleteVar).performClick();
        TestData.passTime(Duration.ofSeconds(10));
        assertEquals(List.of(), LantelixApp.phraseDao().getTaskerUserVars());
        assertEquals(0, ((ViewGroup) manage.findViewById(R.id.userVarsList)).getChildCount());
    }
}
