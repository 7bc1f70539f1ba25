package crash.report;

/** Crashlytics report: the rollout assignments of an event. */
public abstract class AssignmentsBase {
}
