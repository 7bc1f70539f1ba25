package com.bumptech.glide;

import android.content.Context;
import android.view.MotionEvent;

import androidx.core.content.PermissionChecker;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A class merged by the minifier from unrelated pieces. As a superclass it is the
 * ItemDetailsLookup of a home list ({@code t(event)} is getItemDetails). Its statics forward to
 * library calls: {@code k} PermissionChecker.checkSelfPermission, {@code q}
 * WorkSpecKt.generationalId, {@code f} / {@code l} Preconditions.checkArgument / checkState,
 * {@code p} Tasks.forResult, {@code e0} maps a name through two parallel arrays.
 */
public abstract class c_2 extends ItemDetailsLookup<Long> {
    public abstract ItemDetailsLookup.ItemDetails<Long> t(MotionEvent event);

    @Override
    public final ItemDetailsLookup.ItemDetails<Long> getItemDetails(MotionEvent event) {
        return t(event);
    }

    public static int k(Context context, String permission) {
        return PermissionChecker.checkSelfPermission(context, permission);
    }

    public static WorkGenerationalId q(WorkSpec workSpec) {
        return WorkSpecKt.generationalId(workSpec);
    }

    public static void f(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void l(Object errorMessage, boolean expression) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static <T> Task<T> p(T result) {
        return Tasks.forResult(result);
    }

    /**
     * Returns the entry of {@code to} at the index where {@code from} holds {@code name}, or null
     * when the name is not in {@code from} (or either argument is null).
     */
    public static String e0(String name, String[] from, String[] to) {
        if (name == null || from == null || to == null) {
            return null;
        }
        int n = Math.min(from.length, to.length);
        for (int i = 0; i < n; i++) {
            if (name.equals(from[i])) {
                return to[i];
            }
        }
        return null;
    }
}
