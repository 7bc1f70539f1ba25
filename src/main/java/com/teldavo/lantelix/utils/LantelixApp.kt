package com.teldavo.lantelix.utils

import android.app.Application

/**
 * The application. It keeps itself in [instance] for code that has no Context at hand.
 */
class LantelixApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: LantelixApp
    }
}
