package app.paging.diff;

import kotlin.coroutines.Continuation;

/**
 * An R8-renamed paging internal with one suspend step, load, resumed through LoadContinuation:
 * it completes at once with the key it was given, or with the input its continuation was resumed
 * with.
 */
public class Loader {

    public Object load(Object key, Continuation continuation) {
        if (key == null && continuation instanceof LoadContinuation) {
            return ((LoadContinuation) continuation).input;
        }
        return key;
    }
}
