package a0;

import java.util.Comparator;

import app.persistence.PhraseListItem;
import app.tasks3.AppInfo;

/**
 * R8-merged comparator lambdas, chosen by kind: 10 orders the items of a list phrase by their
 * position (PhraseModelLoader); 13 orders apps by name, ignoring case (LoadAppsCoroutine).
 */
public final class i_2 implements Comparator {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind == 10) {
            return Integer.compare(((PhraseListItem) first).position, ((PhraseListItem) second).position);
        }
        CharSequence firstName = ((AppInfo) first).appName;
        CharSequence secondName = ((AppInfo) second).appName;
        return String.valueOf(firstName).compareToIgnoreCase(String.valueOf(secondName));
    }
}
