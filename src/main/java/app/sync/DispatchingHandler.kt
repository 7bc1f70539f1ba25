/*
 * Implements five listener interfaces in one class, and each callback casts first and second to
 * the types it needs. Callback a queues a block on an executor. Callback e passes its argument on
 * to two listeners. Callback b handles bottom-navigation taps, d runs event-store work chosen by
 * kind, and c signs the sync account out. An instance works for a callback only when its pair has
 * that callback's types; otherwise the cast throws.
 */
package app.sync

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import app.premium2.AppUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.teldavo.lantelix.R
import com.teldavo.lantelix.ui.activities.HomeActivity
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity
import com.teldavo.lantelix.ui.activities.SettingCategories
import com.teldavo.lantelix.ui.activities.SyncPrefCoroutine
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0

/**
 * Shared handler for several listener interfaces; [kind] selects the branch of [d].
 */
class DispatchingHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : s.k_2,
    m4.a_2,
    e9.a_2,
    i6.i_2,
    u1.k_2 {

    /**
     * Expects first to be an Executor and second a Function0; any other pairing throws
     * ClassCastException.
     */
    override fun a(completer: s.j_2): Any {
        val executor = first as Executor
        val block = second as Function0<*>
        // The same AtomicBoolean goes to both the listener and the queued task, so the two share
        // one flag.
        val cancelled = AtomicBoolean(false)
        val listener = CancelFlagListener(cancelled, 1)
        val directExecutor = InlineExecutor.INSTANCE
        val cancellationFuture = completer.c
        // The listener is registered before the task is queued; when completer.c is null, no
        // listener is registered at all.
        cancellationFuture?.b(listener, directExecutor)
        executor.execute(ExecutorTask(cancelled, completer, block, 1))
        return Unit
    }

    /**
     * Passes the same argument to first and then to second; both must be e9.a_2.
     */
    override fun e(p0: e9.c_2) {
        (first as e9.a_2).e(p0)
        (second as e9.a_2).e(p0)
    }

    override fun b(item: MenuItem): Boolean {
        val host = first as HomeActivity
        val navigator = second as o1.v_2
        val log = dc.c_2.c("HomeActivity")
        log.a("Selected destination " + item.title)
        // One options object is built per tap and shared by every branch below.
        val build = o1.l0_2(
            false,
            false,
            -1,
            false,
            false,
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            -1,
            -1
        )
        // This runs before the id check, so an unknown id still rebuilds the options menu.
        host.invalidateOptionsMenu()
        when (item.itemId) {
            R.id.phrasesFragment -> {
                // The section index saved per tab is phrases 0, images 1, actions 2 and clipboard
                // 3.
                host.appStatePreferences.setLastSelectedAppSection(0)
                navigator.k(R.id.phrasesFragment, build)
            }
            R.id.imagesFragment -> {
                host.appStatePreferences.setLastSelectedAppSection(1)
                navigator.k(R.id.imagesFragment, build)
                // Non-Pro users still navigate to the images tab, and the premium screen is then
                // started on top of it.
                if (!AppUtils.isPro()) {
                    host.startActivity(
                        Intent(
                            host,
                            JoinPremiumActivity::class.java
                        )
                    )
                }
            }
            R.id.actionsFragment -> {
                host.appStatePreferences.setLastSelectedAppSection(2)
                navigator.k(R.id.actionsFragment, build)
            }
            R.id.clipboardFragment -> {
                host.appStatePreferences.setLastSelectedAppSection(3)
                navigator.k(R.id.clipboardFragment, build)
            }
            // Other ids are only logged; the tapped tab is not marked selected.
            else -> return false
        }
        // true marks the tapped tab selected (HomeClickHandler reads the selected tab).
        return true
    }

    override fun d(): Any? {
        // Kind 1 deletes events by id, and any other kind records one entry per map key.
        when (kind) {
            1 -> {
                val impl = first as k4.j_2
                val ids = second as Iterable<*>
                val repositoryImpl = impl.c as l4.l_2
                val iterator = ids.iterator()
                // An empty id iterable runs no SQL at all, and l4.l_2.n is not called.
                if (iterator.hasNext()) {
                    val deleteEvents = "DELETE FROM events WHERE _id in " + l4.l_2.n(ids)
                    val database = repositoryImpl.b()
                    val statement = database.compileStatement(deleteEvents)
                    statement.execute()
                }
                return null
            }
            else -> {
                val impl = first as k4.j_2
                val counts = second as Map<*, *>
                for (entry in counts.entries) {
                    // Each value must be an Int and each key a String. For example, the entry "x"
                    // to 3 becomes k4.i_2(3L, "x", INVALID_PAYLOD).
                    val count = (entry.value as Int).toLong()
                    val reason = i4.c_2.INVALID_PAYLOD
                    val key = entry.key as String
                    val store = impl.i as l4.l_2
                    store.i(k4.i_2(count, key, reason))
                }
                return null
            }
        }
    }

    override fun c(preference: Preference): Boolean {
        val frag = first as SettingCategories.SyncPrefFragment
        val checkbox = second as SwitchPreference?
        // The sign-in options of the sync sign-in (default sign-in, e-mail, Drive app-data scope),
        // so the client signs that account out.
        val driveAppDataScope = Scope("https://www.googleapis.com/auth/drive.appdata")
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(driveAppDataScope)
            .build()
        // The Task that signOut returns is not awaited, so the steps below run straight away.
        GoogleSignIn.getClient(frag.requireActivity() as Activity, signInOptions).signOut()
        // When checkbox is null, the safe call skips the uncheck.
        checkbox?.isChecked = false
        r2.m0_2.s(c5.b_2.a(nb.j0_2.b), null, null, SyncPrefCoroutine(null), 3)
        return true
    }
}
