package app.listconfig

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A value the view model's lists follow (a MutableStateFlow): setting it (value / setValue, or
 * k(value), the R8 name of LiveData's setValue the callers use) makes the lists reload.
 */
class QueryState<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {

    fun k(newValue: T) {
        value = newValue
    }
}
