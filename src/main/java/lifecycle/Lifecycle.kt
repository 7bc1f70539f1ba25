package lifecycle

import android.app.Activity

/** Told when its lifecycle starts. */
interface StartListener {
    fun onStart()
}

/** Glide's Lifecycle: listeners are told of start. */
interface ListenerLifecycle {
    fun addListener(listener: StartListener)

    fun removeListener(listener: StartListener)
}

/** Told of an activity. */
interface ActivityCallback {
    fun onActivity(activity: Activity)
}
