/*
 * Holds three untyped slots filled by one of two constructors. The run method submits a new
 * runner, wrapping the group step, lease and callback, to the engine's dispatcher for the stored
 * target, and releases the lease if submitting throws.
 */
package app.util2;

import com.bumptech.glide.load.Options;
import engine.Engine;
import pipeline.Callback;
import pipeline.GroupStep;
import pipeline.Step;
import pipeline.Target;

public final class ResultRunner {
    public Object first;
    public Object second;
    public Object third;

    /**
     * Fills the slots as step, value and callback in that order. The nested runner built in run
     * uses this form.
     */
    public ResultRunner(Step step, Object value, Callback callback) {
        this.first = step;
        this.second = value;
        this.third = callback;
    }

    /**
     * Fills the slots in reverse, with model in first and request in third. The run method needs
     * first to be a Target, second a GroupStep and third a Lease.
     */
    public ResultRunner(Request request, Options options, Model model) {
        this.third = request;
        this.second = options;
        this.first = model;
    }

    public final void run(Engine engine, Callback callback) {
        try {
            engine.dispatcher().submit((Target) this.first, new ResultRunner((GroupStep) this.second, (Lease) this.third, callback));
        } catch (RuntimeException | Error e) {
            // The lease is released only when submitting fails.
            ((Lease) this.third).release();
            // Rethrowing after the release keeps the original failure visible to the caller.
            throw e;
        }
    }
}
