package app.paging.diff;

/**
 * The source of a paged list's diff (paging's differ): diffCallback compares its items.
 */
public class DiffSource {
    public final com.google.android.gms.internal.play_billing.g3_2 diffCallback;

    public DiffSource(com.google.android.gms.internal.play_billing.g3_2 diffCallback) {
        this.diffCallback = diffCallback;
    }
}
