package app.tasks2

import app.cleanup.JyC.xaWv
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils
import androidx.navigation.fragment.NavHostFragment
import app.accessibility.ClipboardHistoryUpdater
import app.prefs.BillingStore
import com.teldavo.lantelix.R
import com.teldavo.lantelix.core.LantelixAccessibilityService
import java.io.File
import java.math.BigInteger
import kotlin.jvm.internal.Lambda
import r2.m0_2
import app.paging.diff.a1_2
import app.paging.diff.c1_2
import app.paging.diff.d3_2
import app.paging.diff.j1_2
import app.paging.diff.q3_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class MultiTask(
    val kind: Int,
    val target: Any,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each kind casts target to its own type. A target that does not match its kind throws
     * ClassCastException. Any kind above 18 falls to the last branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> resolveFile()
        1 -> resolveFile()
        2 -> com.bumptech.glide.d_2.W(target as androidx.lifecycle.l1_2)

        3 -> { val o = target as o1.v_2; o1.j0_2(o.a, o.u) }

        4 -> {
            val host = target as NavHostFragment
            // The fragment must be attached, or this throws IllegalStateException with the message
            // below.
            val context = checkNotNull(host.r()) {
                "NavController cannot be created before the fragment is attached"
            }
            val manager = o1.i0_2(context)
            // The listener is removed from the previous host before it is added to the new one, so
            // it is never registered on two hosts.
            if (host != manager.n) {
                val previous = manager.n
                val listener = manager.r
                previous?.m()?.b(listener)
                manager.n = host
                host.m0_3.a(listener)
            }
            // Attach the controller's view model to the fragment's view model store
            val viewModelStore = host.i()
            val currentViewModel = manager.o
            val factory = o1.w_2.c
            val extras = j1.a_2.b
            val provider = h.d_2(viewModelStore, factory, extras)
            val modelClass = o1.w_2::class
            val canonicalName = requireNotNull(modelClass.qualifiedName) {
                "Local and anonymous classes can not be ViewModels"
            }
            if (currentViewModel != provider.x(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                    modelClass
                ) as o1.w_2
            ) {
                // The view model can only be swapped while the back stack is empty, so this must
                // run before any graph is set.
                check(manager.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                val newProvider = h.d_2(viewModelStore, factory, j1.a_2.b)
                val newModelClass = o1.w_2::class
                val newCanonicalName = requireNotNull(newModelClass.qualifiedName) {
                    "Local and anonymous classes can not be ViewModels"
                }
                manager.o = newProvider.x(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$newCanonicalName",
                    newModelClass
                ) as o1.w_2
            }
            val context2 = host.c0()
            val fragmentManager = host.q()
            val dialogFragmentNavigator = q1.f_2(context2, fragmentManager)
            manager.u.a(dialogFragmentNavigator)
            val context1 = host.c0()
            val fragmentmanager1 = host.q()
            val id = host.T
            // An id of 0 or -1 means the fragment has no id, so the default container id is used.
            val containerId = if (id != 0 && id != -1) id else R.id.nav_host_fragment_container
            val fragmentNavigator = q1.l_2(context1, fragmentmanager1, containerId)
            manager.u.a(fragmentNavigator)
            // The saved state is read before the saver is registered below, so a restore never
            // sees this run's own output.
            val navState = host.q0.b.a("android-support-nav:fragment:navControllerState")
            if (navState != null) {
                navState.setClassLoader(context.classLoader)
                manager.d = navState.getBundle("android-support-nav:controller:navigatorState")
                manager.e =
                    navState.getParcelableArray("android-support-nav:controller:backStack")
                // Earlier entries are dropped so that only the restored back stacks remain.
                val backStackIds = manager.m
                backStackIds.clear()
                val backStackDestIds =
                    navState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIdsStr =
                    navState.getStringArrayList("android-support-nav:controller:backStackIds")
                // Ids and names are paired by position, so the name list must be at least as long
                // as the id array.
                if (backStackDestIds != null && backStackIdsStr != null) {
                    var index = 0
                    for (destId in backStackDestIds) {
                        manager.l[destId] = backStackIdsStr[index]
                        index++
                    }
                }
                val states = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (states != null) {
                    for (backStackId in states) {
                        val savedState = navState.getParcelableArray(
                            "android-support-nav:controller:backStackStates:$backStackId"
                        )
                        if (savedState != null) {
                            val backStack = ArrayDeque<o1.m_2>(
                                savedState.size
                            )
                            for (parcelable in savedState) {
                                // Every saved entry must be an o1.m_2, or the cast throws.
                                backStack.addLast(parcelable as o1.m_2)
                            }
                            backStackIds[backStackId] = backStack
                        }
                    }
                }
                manager.f =
                    navState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            host.q0.b.d("android-support-nav:fragment:navControllerState", c.f_2(3, manager))

            // A saved graph id overrides the current field value.
            val s = host.q0.b.a("android-support-nav:fragment:graphId")
            if (s != null) {
                host.x0 = s.getInt("android-support-nav:fragment:graphId")
            }
            host.q0.b.d("android-support-nav:fragment:graphId", c.f_2(4, host))
            val graphId = host.x0
            // A graph id of 0 means none is stored, so the fragment arguments are tried. A 0 there
            // leaves the graph unset.
            if (graphId != 0) {
                manager.s(manager.B.value.b(graphId), null)
            } else {
                val args = host.A
                val startDestId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (startDestId != 0) {
                    manager.s(manager.B.value.b(startDestId), startDestArgs)
                }
            }
            manager
        }

        5 -> {
            val holder = target as c1_2
            val itemsBefore = sa.o_2.q0((holder.b.a as t1.e0_2).a.b())
            if (itemsBefore != null && itemsBefore is j1_2<*>) {
                // Only a j1_2 whose a_3 is REFRESH is returned. Anything else, including null,
                // yields null.
                if (itemsBefore.a_3 == a1_2.REFRESH) {
                    itemsBefore
                } else {
                    null
                }
            } else {
                null
            }
        }

        6 -> {
            checkClipboard()
            Unit
        }

        7 -> {
            checkClipboard()
            Unit
        }

        8 -> {
            val d = target as l.d_2
            val query = d.d()
            (d.a as y1.b0_2).d(query)
        }

        9 -> {
            val g = target as h2.g_2
            val frameworkSQLiteOpenHelperFactory: SQLiteOpenHelper
            // Use the no-backup directory only for a named database that asks for it
            if (g.w == null || !g.y) {
                frameworkSQLiteOpenHelperFactory = (h2.f_2(
                    g.q,
                    g.w,
                    d3_2(3, null),
                    g.x,
                    g.z
                ))
            } else {
                // The database name is resolved inside the no-backup directory.
                frameworkSQLiteOpenHelperFactory = (h2.f_2(
                    g.q,
                    File(g.q.noBackupFilesDir, g.w).absolutePath,
                    d3_2(3, null),
                    g.x,
                    g.z
                ))
            }
            // Write-ahead logging is set on the helper before any database is opened from it.
            frameworkSQLiteOpenHelperFactory.setWriteAheadLoggingEnabled(g.B)
            frameworkSQLiteOpenHelperFactory
        }

        10 -> {
            val e = target as p2.e_2
            // Packs three Ints into one value as q·2^64 + w·2^32 + x. For example, q=1, w=2, x=3
            // gives 18446744082299486211. The fields stay in separate 32-bit slots only when w and
            // x are non-negative.
            BigInteger.valueOf(e.q.toLong())
                .shiftLeft(32).or(BigInteger.valueOf(e.w.toLong()))
                .shiftLeft(32).or(BigInteger.valueOf(e.x.toLong()))
        }

        // The result has the same length as the source array, with every slot null.
        11 -> arrayOfNulls<v2.c_2>((target as Array<Flow<*>>).size)

        12 -> {
            val g = target as w0.g_2
            n9.p_2(g)
        }

        13 -> {
            checkClipboard()
            Unit
        }

        14 -> {
            val d = target as BillingStore

            val storedKey = d.keystoreAlias
            val context = d.context

            // A failed keyset load is logged and reported, the stored keyset is cleared, and
            // creation is tried once more. A second failure propagates to the caller.
            try {
                e2.d_2.a(storedKey, context, e2.b_2.AES256_SIV, e2.c_2.AES256_GCM)
            } catch (deserializationError: Exception) {
                dc.c_2.c("SecurePreferences")
                    .b("Error initializing EncryptedSharedPreferences, resetting keyset")
                e3.a_2.l().a(deserializationError)

                // Clear the stored keyset, then create the preferences once more
                try {
                    val encryptionPreferences = context.getSharedPreferences(
                        "SECURE_PREFS_KEY",
                        Context.MODE_PRIVATE
                    )
                    // apply() clears the in-memory values at once, so the retry below already sees
                    // an empty keyset.
                    encryptionPreferences.edit().clear().apply()
                } catch (ex: Exception) {
                    dc.c_2.c("SecurePreferences").b("Error clearing corrupted keyset")
                    e3.a_2.l().a(ex)
                }
                e2.d_2.a(storedKey, context, e2.b_2.AES256_SIV, e2.c_2.AES256_GCM)
            }
        }

        15 -> e3.a_2.q().k(target as List<Any>)
        16 -> (target as Array<Any?>).iterator()
        17 -> target
        18 -> {
            val serializer = target as wb.c_2
            val descriptor = com.bumptech.glide.d_2.c(
                "kotlinx.serialization.Polymorphic",
                xb.c_2.a,
                arrayOf<xb.f_2>(),
                s.o_2(16, serializer)
            )
            xb.b_2(descriptor, serializer.a)
        }

        else -> {
            val g = target as xb.g_2
            c5.b_2.s(g, g.h)
        }
    }

    fun resolveFile(): File {
        return when (kind) {
            0 -> {
                val holder = target as w0.j0_2
                val file = holder.a.invoke() as File
                val absolutePath = file.absolutePath
                // The path check and insert share one lock, so two callers racing on the same file
                // cannot both pass. The second caller throws IllegalStateException.
                synchronized(w0.j0_2.k) {
                    val activeFiles = w0.j0_2.j
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            else -> {
                // Throws when the file's extension is not preferences_pb.
                val delegate = target as () -> Any?
                (delegate.invoke() as File).also { f ->
                    if (lb.i_2.G0(f.name, "") != "preferences_pb") throw IllegalStateException(
                        "File extension for file: $f does not match required extension for Preferences file: preferences_pb"
                    )
                }
            }
        }
    }

    // START: CHECK CLIPBOARD
    fun checkClipboard() {
        when (kind) {
            6 -> (target as Job).cancel(null)
            7 -> (target as q3_2).l.c(Unit)
            else -> {
                // Every kind other than 6 and 7 reaches here, so its target must be the
                // accessibility service.
                checkClipboardUponReceivingTheEvent(target as LantelixAccessibilityService)
            }
        }
    }

    private fun checkClipboardUponReceivingTheEvent(service: LantelixAccessibilityService) {
        var clipboardText: CharSequence?
        val clipboardManager = service.clipboardManager
        // This also passes on a preference alone, but a null or empty clip still stops at the next
        // check.
        val clipboardAvailable = (clipboardManager.hasPrimaryClip()
                || (service.userPreferences.isTiaEnabled
                || service.userPreferences.isClipboardEnabled))
        if (clipboardAvailable) {
            val copiedClipData = clipboardManager.primaryClip
            if (copiedClipData != null && copiedClipData.itemCount != 0) {
                // Skip clips that this app put on the clipboard itself
                if (copiedClipData.description.label != "com.example.lantelix") {
                    val textAsCharSequence = copiedClipData.getItemAt(0)
                    if (textAsCharSequence != null) {
                        clipboardText = textAsCharSequence.text
                        if (clipboardText != null) {
                            dc.c_2.c(xaWv.aZPgIT)
                                .a("DetectClipboard: clipboard text => ${clipboardText.length} chars")
                            // Empty text is skipped, so no history entry is made for it.
                            if (!TextUtils.isEmpty(clipboardText)) {
                                val description = copiedClipData.description
                                m0_2.s(
                                    service.serviceScope,
                                    null,
                                    null,
                                    ClipboardHistoryUpdater(
                                        service,
                                        clipboardText,
                                        description,
                                        null
                                    ),
                                    3
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
