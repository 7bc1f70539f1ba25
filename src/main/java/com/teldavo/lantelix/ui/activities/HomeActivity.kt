package com.teldavo.lantelix.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.crashlytics.PhraseEditorBinding
import com.teldavo.lantelix.R

/**
 * The launcher screen: the Phrases, Images, Actions and Clipboard sections, picked with the bottom
 * navigation, and the add button.
 */
class HomeActivity : AppCompatActivity() {

    @JvmField
    var binding: PhraseEditorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        setSupportActionBar(findViewById(R.id.toolbar))
        binding = PhraseEditorBinding().apply {
            rootLayout = findViewById(R.id.rootLayout)
            bottomNavigation = findViewById(R.id.bottomNavigation)
            addLantelixPhrase = findViewById(R.id.addLantelixPhrase)
        }
    }
}
