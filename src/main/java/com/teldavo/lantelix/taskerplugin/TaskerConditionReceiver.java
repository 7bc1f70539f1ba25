/*
 * Answers Tasker condition queries about a typed shortcut. The broadcast's pass-through data
 * carries a message id, and for id 1 the shortcut id saved in the condition's configuration is
 * compared with the typed shortcut id. The outcome is reported through the broadcast result code.
 * On a match, the typed shortcut and its phrase may also be handed back as Tasker variables.
 */
package com.teldavo.lantelix.taskerplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import h8.c1_2;

import ob.c_2;

public final class TaskerConditionReceiver extends BroadcastReceiver {
    // Locale/Tasker condition result codes
    private static final int RESULT_CONDITION_SATISFIED = 16;
    private static final int RESULT_CONDITION_UNSATISFIED = 17;
    private static final int RESULT_CONDITION_UNKNOWN = 18;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Bundle passThroughData = intent != null ? intent.getBundleExtra("net.dinglisch.android.tasker.extras.PASS_THROUGH_DATA") : null;
        // Without pass-through data no result code is set, so the broadcast keeps whatever code it
        // already carried.
        if (passThroughData != null) {
            // Starts as satisfied, so message id 0 reports satisfied without any checks.
            int result = RESULT_CONDITION_SATISFIED;
            switch (passThroughData.getInt("net.dinglisch.android.tasker.MESSAGE_ID", -1)) {
                case 0:
                    break;
                case 1:
                    Bundle configBundle = intent.getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
                    long conditionIdToMatch = configBundle != null
                            ? configBundle.getLong("SELECTED_SHORTCUT_ID_BUNDLE_KEY", -1L)
                            : -1L;
                    long typedShortcutId = passThroughData.getLong("TYPED_SHORTCUT_ID_KEY", -1L);
                    String typedShortcut = passThroughData.getString("TYPED_SHORTCUT_KEY", "");
                    String shortcutPhrase = passThroughData.getString("TYPED_SHORTCUT_PHRASE_KEY", "");

                    c_2.a("Configured shortcut id " + conditionIdToMatch
                            + ", typed shortcut id " + typedShortcutId);

                    // Both ids default to -1, so a missing configuration bundle and a missing
                    // typed id still compare equal and report satisfied.
                    if (typedShortcutId == conditionIdToMatch) {
                        // When this check fails, a match still reports satisfied but returns no
                        // variables.
                        if (c1_2.e(4, intent.getExtras())) {
                            Bundle varsBundle = new Bundle();
                            varsBundle.putString("%typed_shortcut", typedShortcut);
                            varsBundle.putString("%shortcut_phrase", shortcutPhrase);
                            // Passing true makes the result extras bundle if the broadcast has
                            // none yet.
                            getResultExtras(true).putBundle("net.dinglisch.android.tasker.extras.VARIABLES", varsBundle);
                        }
                    } else {
                        result = RESULT_CONDITION_UNSATISFIED;
                    }
                    break;
                // A missing MESSAGE_ID reads as -1 and ends here as unknown.
                default:
                    result = RESULT_CONDITION_UNKNOWN;
                    break;
            }
            setResultCode(result);
        }
    }
}
