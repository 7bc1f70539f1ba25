package app.sync;

/** WorkManager's WorkInfo.State: the lifecycle state of a unit of work. */
public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
