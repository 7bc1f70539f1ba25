package com.bumptech.glide

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Top-level functions R8 moved into this package (they have nothing to do with Glide).

/** GoogleSignIn.getLastSignedInAccount: the signed-in account, or null. */
fun T(context: Context): GoogleSignInAccount? = d_2.T(context)

/** collectLatest(action): runs the action for each value, cancelling the run for an older one. */
suspend fun <V> Flow<V>.w(action: suspend (V) -> Unit) = collectLatest(action)
