package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.color.MaterialColors;

import java.util.UUID;

import ib.a_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * The static holder R8 merged under this name (it has nothing to do with Glide): Google Sign-In,
 * lifecycleScope, kotlinx.coroutines flow operators, MaterialColors, ranges, gms Preconditions,
 * kotlinx.serialization and WorkManager calls, forwarded to the real APIs.
 */
public final class d_2 {
    /**
     * The request code of the extra-scope permission request (g0); its result reaches the
     * activity's onActivityResult under this code. R8 folded the original constant away.
     */
    public static final int SCOPES_REQUEST_CODE = 9002;

    private d_2() {
    }

    /** GoogleSignIn.getLastSignedInAccount: the signed-in account, or null. */
    public static GoogleSignInAccount T(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    /** GoogleSignIn.getSignedInAccountFromIntent: the sign-in result of the sign-in activity. */
    public static Task<GoogleSignInAccount> X(Intent data) {
        return GoogleSignIn.getSignedInAccountFromIntent(data);
    }

    /** GoogleSignIn.requestPermissions: asks the account for the scopes (result: SCOPES_REQUEST_CODE). */
    public static void g0(Activity activity, GoogleSignInAccount account, Scope first, Scope second, Scope third) {
        GoogleSignIn.requestPermissions(activity, SCOPES_REQUEST_CODE, account, first, second, third);
    }

    /** LifecycleOwner.lifecycleScope. */
    public static LifecycleCoroutineScope U(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** collector.emitAll(flow), with the continuation first. */
    public static Object G(Continuation continuation, Flow flow, FlowCollector collector) {
        return FlowKt.emitAll(collector, flow, continuation);
    }

    /** flow.collectLatest(action). */
    public static Object w(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /** flow.distinctUntilChanged(). */
    public static Flow<Object> F(Flow<?> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** channel.receiveAsFlow(). */
    public static Flow<Object> y(ReceiveChannel<?> channel) {
        return FlowKt.receiveAsFlow(channel);
    }

    /** flow.flatMapLatest(transform): the flow the transform returns for the latest value. */
    public static Flow r0(Flow flow, Function2 transform) {
        return FlowKt.flatMapLatest(flow, transform);
    }

    /** from until to: the range from..to-1 (empty when to is Int.MIN_VALUE). */
    public static a_2 s0(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new a_2(1, 0, 1);
        }
        return new a_2(from, to - 1, 1);
    }

    /** MaterialColors.getColor(context, attr, default). */
    public static int O(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }

    /** MaterialColors.layer(background, overlay, overlayAlpha), with the alpha first. */
    public static int c0(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }

    /** gms Preconditions.checkNotNull: the value, or NullPointerException when null. */
    public static Object q(Object value) {
        return Preconditions.checkNotNull(value);
    }

    /** kotlinx.serialization buildSerialDescriptor(name, kind, typeParameters, builder). */
    public static SerialDescriptor c(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }

    /** WorkManager's CancelWorkRunnable.cancel: cancels the work spec with this id and its dependents. */
    public static void f(WorkManagerImpl workManager, String workSpecId) {
        CancelWorkRunnable.forId(UUID.fromString(workSpecId), workManager).run();
    }

    /** SavedStateHandleSupport.savedStateHandlesVM: the owner's view model of saved state handles. */
    public static SavedStateHandlesVM W(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
