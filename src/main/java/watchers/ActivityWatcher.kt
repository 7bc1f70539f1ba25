package watchers

import android.app.Activity

/** Told of an activity. */
interface ActivityWatcher {
    fun onActivity(activity: Activity)
}
