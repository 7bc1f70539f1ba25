/*
 * Function reference to PhraseVariableParser's constructor that takes one Context, shared through
 * INSTANCE. AnchorResolver hands it to LazySingleton for kind 0 and unknown kinds.
 */
package app.accessibility;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory extends FunctionReferenceImpl implements Function1 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(1, PhraseVariableParser.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object context) {
        Context context1 = (Context) context;

        Intrinsics.checkNotNullParameter(context1, "p0");
        // Each call builds a new parser. A null argument throws at the check, and a non-Context
        // argument throws at the cast.
        return new PhraseVariableParser(context1);
    }
}
