package com.google.android.gms.internal.auth;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** androidx.lifecycle.ViewModelKt under the name the decompiled code uses (R8 parked it in this package). */
public final class i_2 {
    private i_2() {
    }

    /** ViewModel.viewModelScope: the scope cancelled when the view model is cleared. */
    public static CoroutineScope d(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
