package crash.report;

/** Crashlytics report: one rollout assignment. */
public abstract class RolloutAssignmentData {
}
