package app.tasks2

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import java.util.WeakHashMap

/*
 * The members of the navigation classes under R8's names, as NavHostFragment's creation code
 * (MultiTask kind 4, library internal) reads them; each forwards to the public API.
 */

/** The fragment's id (mFragmentId). */
val NavHostFragment.T: Int
    get() = id

/** getContext(). */
fun NavHostFragment.r(): Context? = context

/** requireContext(). */
fun NavHostFragment.c0(): Context = requireContext()

/** getViewModelStore(). */
fun NavHostFragment.i(): ViewModelStore = viewModelStore

/** getChildFragmentManager(). */
fun NavHostFragment.q(): FragmentManager = childFragmentManager

/** getArguments(). */
val NavHostFragment.A: Bundle?
    get() = arguments

/** The fragment's lifecycle (its registry). */
val NavHostFragment.m0_3: Lifecycle
    get() = lifecycle

/** The saved-state registry controller; [SavedStateAccess.b] is the registry. */
val NavHostFragment.q0: SavedStateAccess
    get() = SavedStateAccess(SavedStateRegistryAccess(savedStateRegistry))

private val graphIds = WeakHashMap<NavHostFragment, Int>()

/** The graph id the host was created with (NavHostFragment.graphId). */
var NavHostFragment.x0: Int
    get() = graphIds[this] ?: 0
    set(value) {
        graphIds[this] = value
    }

class SavedStateAccess(@JvmField val b: SavedStateRegistryAccess)

class SavedStateRegistryAccess(private val registry: SavedStateRegistry) {
    /** consumeRestoredStateForKey. */
    fun a(key: String): Bundle? = registry.consumeRestoredStateForKey(key)

    /** registerSavedStateProvider. */
    fun d(key: String, provider: SavedStateRegistry.SavedStateProvider) {
        registry.registerSavedStateProvider(key, provider)
    }
}

/** getLifecycle(). */
fun LifecycleOwner.m(): Lifecycle = lifecycle

/** addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** removeObserver. */
fun Lifecycle.b(observer: LifecycleObserver) = removeObserver(observer)

/** addNavigator. */
fun NavigatorProvider.a(navigator: Navigator<*>) = addNavigator(navigator)

/** inflate(graphResId). */
fun NavInflater.b(graphResId: Int): NavGraph = inflate(graphResId)
