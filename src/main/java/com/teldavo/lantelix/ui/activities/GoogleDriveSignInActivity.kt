package com.teldavo.lantelix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.constants5.SignInStrings
import app.home.ShortcutClickHandler
import app.prefs.AppPreferences
import app.tasks3.GoogleDriveSignInCallback
import app.tasks3.GoogleDriveSignInResultListener
import app.tasks3.GoogleSignInHandler
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.teldavo.lantelix.R

/**
 * Sign-in screen of the Google Drive sync (premium). It explains the sync and signs in with a
 * Google account that grants the Drive scopes (email, drive.file and the app-data folder); once
 * they are granted, sync is switched on, a first sync is scheduled and the home screen opens.
 * The sign-in itself goes through the Google sign-in client (a stand-in here: no account unless a
 * test signs one in).
 */
class GoogleDriveSignInActivity : AppCompatActivity() {

    lateinit var binding: android.support.v4.media.b_2

    lateinit var userPreferences: AppPreferences

    lateinit var client: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = android.support.v4.media.b_2.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        userPreferences = AppPreferences.getInstance(applicationContext)

        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(DRIVE_FILE_SCOPE), Scope(SignInStrings.extraScope))
            .build()
        client = GoogleSignIn.getClient(this, options)

        // The sign-in result: on success the account's scopes are checked (GoogleSignInHandler).
        @Suppress("UNCHECKED_CAST")
        val signIn = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GoogleDriveSignInCallback(this, client) as ActivityResultCallback<ActivityResult>
        )
        // An account already signed in (sync switched off and on again) confirms the account and
        // is then asked for the Drive scopes again.
        @Suppress("UNCHECKED_CAST")
        val confirmAccount = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GoogleDriveSignInResultListener(this, 0) as ActivityResultCallback<ActivityResult>
        )

        binding.signInButton.setOnClickListener(ShortcutClickHandler(this, signIn, client, 2))
        if (savedInstanceState == null && com.bumptech.glide.d_2.T(applicationContext) != null) {
            confirmAccount.launch(client.signInIntent)
        }
    }

    @Deprecated("The Drive scope request (GoogleSignIn.requestPermissions) answers here.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Checks the granted scopes again and switches sync on when they are all there.
                GoogleSignInHandler(this, 0).invoke(com.bumptech.glide.d_2.T(this))
            } else {
                finishWithError()
            }
        }
    }

    /** Ends the sign-in without sync: tells the user and closes the screen. */
    fun finishWithError() {
        Toast.makeText(this, R.string.drive_sign_in_failed, Toast.LENGTH_LONG).show()
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val DRIVE_FILE_SCOPE = "https://www.googleapis.com/auth/drive.file"

        /** Request code of the Drive scope request (GoogleSignIn.requestPermissions). */
        @JvmField
        val REQUEST_CODE = com.bumptech.glide.d_2.SCOPES_REQUEST_CODE

        /** Read when the class is first used (class-init markers of the helpers). */
        @JvmField
        val CLASS_ID = 0

        @JvmField
        val initialFlag = 0
    }
}
