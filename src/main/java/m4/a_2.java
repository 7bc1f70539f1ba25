package m4;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** datatransport's SynchronizationGuard.CriticalSection whose execute is named d. */
public interface a_2 extends SynchronizationGuard.CriticalSection<Object> {
    Object d();

    @Override
    default Object execute() {
        return d();
    }
}
