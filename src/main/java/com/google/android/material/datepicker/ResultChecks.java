package com.google.android.material.datepicker;

import kotlin.ResultKt;

/** kotlin.ResultKt under the name the code uses. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** ResultKt.throwOnFailure: rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
