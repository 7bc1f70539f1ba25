package h

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import kotlin.reflect.KClass

/**
 * R8-merged class with two uses:
 * - built from (store, factory, extras) it is a ViewModelProvider: [x] returns the view model of a
 *   class under a key, creating it with the factory the first time (MultiTask, ImagesFragment);
 * - built with a kind number it is paging's MutableLoadStateCollection: the refresh, prepend and
 *   append load states, set all at once ([D]) or one by one ([E]), read as a snapshot ([I])
 *   (PageAccumulator).
 */
class d_2 private constructor(private val provider: ViewModelProvider?) {

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) :
        this(ViewModelProvider(store, factory, extras))

    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this(null)

    private var refresh: LoadState = LoadState.NotLoading(false)
    private var prepend: LoadState = LoadState.NotLoading(false)
    private var append: LoadState = LoadState.NotLoading(false)

    /** get(key, modelClass); [modelClass] is a KClass or a Class. */
    fun x(key: String, modelClass: Any): ViewModel {
        @Suppress("UNCHECKED_CAST")
        val javaClass = when (modelClass) {
            is KClass<*> -> modelClass.java
            is Class<*> -> modelClass
            else -> throw IllegalArgumentException("Not a class: $modelClass")
        } as Class<ViewModel>
        val viewModels = provider ?: throw IllegalStateException("Not a view model provider")
        return viewModels[key, javaClass]
    }

    /** set(states): takes all three states. */
    fun D(states: t1.z0_2) {
        refresh = states.states.refresh
        prepend = states.states.prepend
        append = states.states.append
    }

    /** set(type, state): takes the state of one load type. */
    fun E(type: LoadType, state: LoadState) {
        when (type) {
            LoadType.REFRESH -> refresh = state
            LoadType.PREPEND -> prepend = state
            LoadType.APPEND -> append = state
        }
    }

    /** snapshot(). */
    fun I(): t1.z0_2 = t1.z0_2(LoadStates(refresh, prepend, append))
}
