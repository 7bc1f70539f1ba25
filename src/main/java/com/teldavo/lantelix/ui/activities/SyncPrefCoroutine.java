package com.teldavo.lantelix.ui.activities;

import androidx.work.WorkManager;

import app.data.AppDatabaseProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda2;

/**
 * Runs after Google Drive is disconnected in the sync settings: no sync may run for the signed-out
 * account any more, so the one-time and the periodic sync work are cancelled.
 */
public final class SyncPrefCoroutine extends SuspendLambda2 implements Function2 {

    public SyncPrefCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncPrefCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncPrefCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        WorkManager workManager = WorkManager.getInstance(AppDatabaseProvider.getAppContext());
        workManager.cancelUniqueWork("com.example.lantelix.UNIQUE_ONETIME_WORK_NAME");
        workManager.cancelUniqueWork("com.example.lantelix.UNIQUE_PERIODIC_WORK_NAME");
        return Unit.INSTANCE;
    }
}
