package app.paging.diff;

import kotlin.coroutines.Continuation;

/**
 * An R8-renamed paging internal with three suspend steps, resumed through BuildContinuation,
 * FetchContinuation and ResultContinuation: each completes at once with what its continuation
 * holds (build: the result it was resumed with; fetch: its input; produceResult: its state's value).
 */
public class PriceDisplayAction {

    public static Object build(PriceDisplayAction outer, Object first, Object second, Continuation continuation) {
        if (continuation instanceof BuildContinuation) {
            return ((BuildContinuation) continuation).result;
        }
        return first;
    }

    public Object fetch(Continuation continuation) {
        if (continuation instanceof FetchContinuation) {
            return ((FetchContinuation) continuation).input;
        }
        return null;
    }

    public Object produceResult(Continuation continuation) {
        if (continuation instanceof ResultContinuation) {
            ResultContinuation resumed = (ResultContinuation) continuation;
            return resumed.state != null ? resumed.state.value : resumed.result;
        }
        return null;
    }
}
