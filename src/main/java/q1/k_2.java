package q1;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** R8-merged observer lambda (kind 1): a LiveData observer that hands each value to a function. */
public final class k_2 implements Observer {
    public final int kind;
    public final Function1 function;

    public k_2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
