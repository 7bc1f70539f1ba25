package com.google.android.material.datepicker;

import java.io.File;
import java.util.Comparator;

import androidx.recyclerview.widget.n_2;

import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Kotlin runtime calls (and the helpers R8 merged with them) under the names the decompiled code uses. */
public final class e_2 {
    /** DiffUtil's DIAGONAL_COMPARATOR: orders diagonals by their start in the old list. */
    public static final Comparator<n_2> a = (first, second) -> first.x - second.x;

    private e_2() {
    }

    /** ResultKt.throwOnFailure: rethrows the failure a coroutine was resumed with. */
    public static void L(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** FilesKt.writeBytes: replaces the file's content with the bytes. */
    public static void O(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    /** FilesKt.readBytes: the whole content of the file. */
    public static byte[] J(File file) {
        return FilesKt.readBytes(file);
    }

    /** StateFlowKt.MutableStateFlow: a state flow holding the initial value. */
    public static MutableStateFlow<Object> a(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
