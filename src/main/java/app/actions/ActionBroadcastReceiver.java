package app.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teldavo.lantelix.ui.fragments.PhrasesFragment;

import app.home.PhraseListAdapter;

/**
 * The phrases tab's receiver of the premium broadcasts: each reloads the tab's list, whose query
 * follows the premium status. The static helpers only delegate and throw NullPointerException on
 * a null receiver.
 */
public final class ActionBroadcastReceiver extends BroadcastReceiver {
    public final PhrasesFragment fragment;

    public ActionBroadcastReceiver(PhrasesFragment fragment) {
        this.fragment = fragment;
    }

    public static boolean stringEquals(String s, Object o) {
        return s.equals(o);
    }

    public static String getAction(Intent intent) {
        return intent.getAction();
    }

    public static int stringHashCode(String s) {
        return s.hashCode();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (fragment.binding != null && fragment.binding.phraseList.getAdapter() instanceof PhraseListAdapter) {
            ((PhraseListAdapter) fragment.binding.phraseList.getAdapter()).refresh();
        }
    }
}
