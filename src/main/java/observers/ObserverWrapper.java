package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData Observer that hands each value to a function (kind 3: the phrases tab's Tasker variable
 * names, PhraseListUpdater).
 */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
