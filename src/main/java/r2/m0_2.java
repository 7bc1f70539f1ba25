package r2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import com.google.crypto.tink.CryptoFormat;

/** kotlinx.coroutines builders under the names the decompiled code uses. */
public final class m0_2 {
    /** Tink CryptoFormat.RAW_PREFIX: the empty output prefix of RAW keys. */
    public static final byte[] c = CryptoFormat.RAW_PREFIX;

    private m0_2() {
    }

    /** launch; the context and start that mask marks as left out (bits 1 and 2) take their defaults. */
    public static Job s(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** withContext(context, block), with the continuation first. */
    public static Object H(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
