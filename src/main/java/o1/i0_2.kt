package o1

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider

/**
 * The navigation controller a NavHostFragment creates (library internal, MultiTask kind 4): its
 * navigators, graph, back stacks and the state restored into it, under R8's field names.
 */
class i0_2(context: Context) {
    /** context. */
    @JvmField
    val a: Context = context

    /** The navigators by name. */
    @JvmField
    val u = NavigatorProvider()

    /** The graph inflater, built on first use. */
    @JvmField
    val B: Lazy<NavInflater> = lazy { NavInflater(a, u) }

    /** backQueue: the entries of the back stack. */
    @JvmField
    val g = ArrayDeque<Any>()

    /** backStackMap: destination id to back stack id. */
    @JvmField
    val l = LinkedHashMap<Int, String?>()

    /** backStackStates: back stack id to its saved entries. */
    @JvmField
    val m = LinkedHashMap<String, ArrayDeque<m_2>>()

    /** navigatorStateToRestore. */
    @JvmField
    var d: Bundle? = null

    /** backStackToRestore. */
    @JvmField
    var e: Array<Parcelable>? = null

    /** deepLinkHandled. */
    @JvmField
    var f = false

    /** The lifecycle owner the controller follows. */
    @JvmField
    var n: LifecycleOwner? = null

    /** The observer registered on [n]'s lifecycle. */
    @JvmField
    val r: LifecycleObserver = LifecycleEventObserver { _, _ -> }

    /** The view model holding the back stacks' stores. */
    @JvmField
    var o: w_2? = null

    var graph: NavGraph? = null
        private set

    var startArgs: Bundle? = null
        private set

    /** setGraph(graph, startDestinationArgs). */
    fun s(graph: NavGraph, args: Bundle?) {
        this.graph = graph
        this.startArgs = args
    }

    /** The controller's state for the saved-state registry (c_2 kind 3). */
    fun saveState(): Bundle? {
        val bundle = Bundle()
        d?.let { bundle.putBundle("android-support-nav:controller:navigatorState", it) }
        e?.let { bundle.putParcelableArray("android-support-nav:controller:backStack", it) }
        if (l.isNotEmpty()) {
            bundle.putIntArray("android-support-nav:controller:backStackDestIds", l.keys.toIntArray())
            bundle.putStringArrayList("android-support-nav:controller:backStackIds", ArrayList(l.values))
        }
        if (m.isNotEmpty()) {
            bundle.putStringArrayList("android-support-nav:controller:backStackStates", ArrayList(m.keys))
            for ((id, states) in m) {
                bundle.putParcelableArray("android-support-nav:controller:backStackStates:$id", states.toTypedArray())
            }
        }
        if (f) bundle.putBoolean("android-support-nav:controller:deepLinkHandled", true)
        return if (bundle.isEmpty) null else bundle
    }
}
