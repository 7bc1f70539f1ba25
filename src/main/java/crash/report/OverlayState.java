package crash.report;

import java.util.List;

/** Crashlytics report: an event's rollout assignments (the AutoValue form). */
public final class OverlayState extends AssignmentsBase {
    public final List assignments;

    public OverlayState(List assignments) {
        this.assignments = assignments;
    }
}
