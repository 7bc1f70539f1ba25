package com.teldavo.lantelix.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.snackbar.CustomSnackbar
import app.tasks3.ActivityActionHandler
import app.util.EditorHost
import com.teldavo.lantelix.R

/**
 * A see-through screen that shows one message (the MESSAGE extra) in a snackbar, for parts of the
 * app that have no screen of their own, and closes once the snackbar is gone
 * (ActivityActionHandler mode 1).
 */
class SnackbarMessageActivity : AppCompatActivity(), EditorHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_snackbar_message)
        val message = intent.getStringExtra(MESSAGE_EXTRA)
        if (message.isNullOrEmpty()) {
            finish()
            return
        }
        val snackbar = CustomSnackbar.make(ActivityCompat.requireViewById<View>(this, R.id.rootLayout), message, 0)
        snackbar.addCallback(ActivityActionHandler(this, 1))
        snackbar.showWithTimeout()
    }

    companion object {
        const val MESSAGE_EXTRA = "MESSAGE"
    }
}
