package r2;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

/**
 * The R8 name of WorkManager as AppUtilsKt.schedulePeriodicSync calls it: {@code k(context)} is
 * WorkManager.getInstance, {@code i(name)} cancels the unique work of that name and
 * {@code j(name, request)} enqueues the unique periodic work (the caller cancels first, so the new
 * request replaces the old one).
 */
public final class l0_2 {
    private final WorkManager workManager;

    private l0_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static l0_2 k(Context context) {
        return new l0_2(WorkManager.getInstance(context));
    }

    public void i(String uniqueWorkName) {
        workManager.cancelUniqueWork(uniqueWorkName);
    }

    public void j(String uniqueWorkName, PeriodicWorkRequest request) {
        workManager.enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request);
    }
}
