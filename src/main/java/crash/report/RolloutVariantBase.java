package crash.report;

/** Crashlytics report: a rollout's id and variant (the AutoValue form). */
public final class RolloutVariantBase extends RolloutVariantData {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariantBase(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
