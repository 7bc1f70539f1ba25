package com.teldavo.lantelix.taskerplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.data.AppDatabaseProvider;
import app.persistence.PhraseDao;

/**
 * Tasker fires the "update user variables" action with the bundle its setting screen returned,
 * each variable's value in place of its name; the values are stored for the phrases to use.
 */
public final class TaskerUpdateUserVarActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra(TaskerShortcutEventSettingActivity.EXTRA_BUNDLE);
        String[] names = bundle != null
                ? bundle.getStringArray(TaskerUpdateUserVarActionSettingActivity.USER_VARIABLES_BUNDLE_KEY)
                : null;
        if (names != null) {
            PhraseDao phraseDao = AppDatabaseProvider.getDao();
            for (String name : names) {
                phraseDao.updateTaskerUserVarValue(name, bundle.getString(name));
            }
        }
    }
}
