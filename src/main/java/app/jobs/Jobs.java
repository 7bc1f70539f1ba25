package app.jobs;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines.JobKt under the name the code uses. */
public final class Jobs {
    private Jobs() {
    }

    /** Job(): a new active job with no parent. */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }
}
