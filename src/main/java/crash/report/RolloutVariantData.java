package crash.report;

/** Crashlytics report: the variant of a rollout. */
public abstract class RolloutVariantData {
}
