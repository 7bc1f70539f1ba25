/*
 * Forwards uncaught coroutine exceptions to the platform's uncaught-exception pre-handler, but
 * only on Android API levels 26 and 27. On the first call in that range, it looks up Thread's
 * hidden static getUncaughtExceptionPreHandler through reflection and caches the Method, or null,
 * in a volatile field, so the lookup is not repeated. Each call then invokes that method to get
 * the current handler and passes it the exception on the calling thread. On any other API level
 * the exception is not forwarded.
 */
package app.crash.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

import query.SqlQueryFactory;

import kotlin.coroutines.CoroutineContext;
import context.AbstractContextElement;

public final class ReflectiveExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    // Holds itself until the pre-handler lookup has run, then the found Method or null
    private volatile Object _preHandler;

    public ReflectiveExceptionHandler() {
        super(SqlQueryFactory.Key);
        // The instance itself marks "not looked up yet", since null already means the lookup ran
        // and found nothing usable.
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Object value;
        Object preHandler;
        // For example, API 28 fails the upper bound, so the whole method does nothing.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            boolean accessible = false;
            // Any other value is the cached result of a previous lookup.
            if (obj != this) {
                value = (Method) obj;
            } else {
                try {
                    Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method can be invoked with a null receiver, as
                    // invokeStatic does.
                    if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                        accessible = true;
                    }
                    if (!accessible) {
                        method = null;
                    }
                    value = method;
                } catch (Throwable ignored) {
                    // A failed lookup is cached as null too, so it is never retried.
                    value = null;
                }
                this._preHandler = value;
            }
            Method preHandlerMethod = (Method) value;
            if (preHandlerMethod == null) {
                preHandler = null;
            } else {
                preHandler = invokeStatic(preHandlerMethod);
            }
            // A null or non-handler result is dropped and the exception goes nowhere.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) (!(preHandler instanceof Thread.UncaughtExceptionHandler) ? null : preHandler);
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    /** The static method's result; a reflection failure is rethrown unchecked. */
    private static Object invokeStatic(Method method) {
        try {
            // The receiver is null because the method is static.
            return method.invoke(null);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }
}
