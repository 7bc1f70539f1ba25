package crash.report;

/** Crashlytics report: one rollout assignment (the AutoValue form). */
public final class AssignmentBase extends RolloutAssignmentData {
    public final RolloutVariantData rolloutVariant;
    public final String detail;
    public final String parameterValue;
    public final long templateVersion;

    public AssignmentBase(RolloutVariantData rolloutVariant, String detail, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.detail = detail;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
