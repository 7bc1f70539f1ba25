package engine;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResultRunner;
import pipeline.Target;

/** Hands pipeline runs to their targets; the runs submitted so far are kept in order. */
public final class Dispatcher {
    private final List<Object[]> submitted = new ArrayList<>();

    public synchronized void submit(Target target, ResultRunner runner) {
        submitted.add(new Object[]{target, runner});
    }

    public synchronized int pendingCount() {
        return submitted.size();
    }
}
