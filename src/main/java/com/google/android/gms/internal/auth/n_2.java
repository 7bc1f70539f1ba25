package com.google.android.gms.internal.auth;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Two things under one R8 name: DiffUtil.Callback (subclasses implement a = areContentsTheSame,
 * b = areItemsTheSame, g = getChangePayload and the list sizes) and a holder of statics: d = ContextCompat
 * checkSelfPermission, c = Tasks.await.
 */
public abstract class n_2 extends DiffUtil.Callback {

    public abstract boolean a(int oldItemPosition, int newItemPosition);

    public abstract boolean b(int oldItemPosition, int newItemPosition);

    /** The change payload (getChangePayload); none unless a subclass gives one. */
    public Object g(int oldItemPosition, int newItemPosition) {
        return null;
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return g(oldItemPosition, newItemPosition);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return a(oldItemPosition, newItemPosition);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return b(oldItemPosition, newItemPosition);
    }

    public static int d(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Waits for the task (off the main thread) and returns its result; a failure is rethrown. */
    public static Object c(Task task) {
        try {
            return Tasks.await(task);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
