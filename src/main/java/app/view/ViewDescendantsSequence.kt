package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/**
 * Yields the view itself, followed by all of its descendants when it is a ViewGroup
 */
public suspend fun SequenceScope<View>.viewDescendants(view: View) {
    // Yielded first because ViewGroup.descendants excludes the group itself.
    yield(view)
    if (view is ViewGroup) yieldAll(view.descendants)
}
