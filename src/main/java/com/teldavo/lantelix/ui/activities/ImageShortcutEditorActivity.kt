package com.teldavo.lantelix.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.databinding.ImageShortcutEditorBinding
import app.persistence.ClipboardSource
import app.persistence.PhraseEntity
import app.premium2.getImagesDir
import app.premium2.hide
import app.premium2.show
import app.tasks3.ImagePickResultCallback
import app.tasks3.ImageShortcutContentReceiver
import app.tasks3.ImageShortcutDeleteTask
import app.tasks3.ImageShortcutDialogListener
import app.tasks3.LoadImageShortcut
import app.tasks3.LoadPickedImage
import app.tasks3.PickImageClickListener
import app.tasks3.checkImageShortcutUpgrade
import app.tasks3.copyShortcutImage
import app.tasks3.imageShortcutSaveCoroutine
import app.tasks3.invoke
import app.util.DialogBuilder
import app.util.EditorHost
import com.teldavo.lantelix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The image shortcut editor (premium; free users may keep two image shortcuts): a shortcut and a
 * picked image, which the service pastes through the clipboard when the shortcut is typed. The
 * image is copied into the app's images folder under a new name (the phrase text holds the file
 * name). Images come from the photo picker or the document picker, or are pasted into the shortcut
 * field. Started with IMG_SHORTCUTS_ITEM_ID to edit a stored image shortcut.
 */
class ImageShortcutEditorActivity : AppCompatActivity(), EditorHost {

    lateinit var binding: ImageShortcutEditorBinding

    /** File name (in the images folder) of the image picked or loaded; null while none. */
    @JvmField
    var imageFileName: String? = null

    /** The stored image shortcut being edited, as loaded; null for a new one. */
    @JvmField
    var clipboardSource: ClipboardSource? = null

    /** The same stored shortcut under the names the save and delete tasks read. */
    @JvmField
    var existingPhrase: PhraseEntity? = null

    @JvmField
    var existingShortcut: ClipboardSource? = null

    @JvmField
    var currentPhrase: ClipboardSource? = null

    @JvmField
    var shortcut: ClipboardSource? = null

    /** Main-thread scope of the screen. */
    @JvmField
    val scope: CoroutineScope = lifecycleScope

    /** File and database work runs on these (one io scope under the names the helpers use). */
    @JvmField
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    @JvmField
    val backgroundScope: CoroutineScope = ioScope

    @JvmField
    val dispatchers: CoroutineScope = ioScope

    private var hasChanges = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageShortcutEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        @Suppress("UNCHECKED_CAST")
        val pickMedia = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ImagePickResultCallback(this, 0) as ActivityResultCallback<ActivityResult>
        )
        @Suppress("UNCHECKED_CAST")
        val openDocument = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ImagePickResultCallback(this, 1) as ActivityResultCallback<ActivityResult>
        )
        // The system photo picker (API 33+) when there is one, else the document picker.
        val useGallery = Build.VERSION.SDK_INT >= 33
        binding.pickImageViewContainer.setOnClickListener(PickImageClickListener(useGallery, pickMedia, openDocument, 0))
        binding.pickedImageContainer.setOnClickListener(PickImageClickListener(useGallery, pickMedia, openDocument, 1))
        binding.pickedImageContainer.hide()
        binding.tapReplaceInfo.hide()
        binding.pickImageViewContainer.show()

        // Images pasted or dropped into the shortcut field become the shortcut's image.
        if (Build.VERSION.SDK_INT >= 31) {
            binding.shortcutEditText.setOnReceiveContentListener(arrayOf("image/*"), ImageShortcutContentReceiver(this))
        }
        binding.pinnedSwitch.setOnCheckedChangeListener { _, _ -> hasChanges = true }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        })

        val shortcutId = intent.getLongExtra(IMG_SHORTCUTS_ITEM_ID, -1L)
        if (shortcutId != -1L) {
            supportActionBar?.setTitle(R.string.edit_image_shortcut)
            lifecycleScope.launch {
                LoadImageShortcut(this@ImageShortcutEditorActivity, shortcutId, null).invoke<Any?>()
                onShortcutLoaded()
            }
        } else {
            supportActionBar?.setTitle(R.string.new_image_shortcut)
        }
    }

    /** Keeps the loaded shortcut under all the names the editor's tasks read. */
    private fun onShortcutLoaded() {
        val loaded = clipboardSource
        existingPhrase = loaded as? PhraseEntity
        existingShortcut = loaded
        currentPhrase = loaded
        shortcut = loaded
        if (loaded != null) {
            imageFileName = loaded.phrase
            binding.pinnedSwitch.isChecked = loaded.expandsWithinWords
        }
        hasChanges = false
        invalidateOptionsMenu()
    }

    /** Copies the picked image into the images folder and shows it. */
    fun loadImage(uri: Uri) {
        lifecycleScope.launch {
            copyShortcutImage(this@ImageShortcutEditorActivity, uri)
            val fileName = imageFileName ?: return@launch
            val imageFile = File(getImagesDir(applicationContext), fileName)
            if (imageFile.exists()) {
                hasChanges = true
                LoadPickedImage(this@ImageShortcutEditorActivity, imageFile, null).invoke<Any?>()
            }
        }
    }

    /** An image pasted or dropped on the editor. */
    fun addImage(uri: Uri) {
        loadImage(uri)
    }

    /** A shortcut (one word) and an image are needed; [showErrors] marks what is missing. */
    fun validateInput(showErrors: Boolean): Boolean {
        val shortcutText = binding.shortcutEditText.text.toString()
        if (shortcutText.isBlank() || shortcutText.any { it.isWhitespace() }) {
            if (showErrors) {
                binding.shortcutEditText.error = getString(R.string.invalid_shortcut)
            }
            return false
        }
        if (imageFileName == null) {
            if (showErrors) {
                android.widget.Toast.makeText(this, R.string.no_image_selected, android.widget.Toast.LENGTH_LONG).show()
            }
            return false
        }
        return true
    }

    /** Deletes the stored shortcut: its Drive copy, its row and its image file. */
    suspend fun deleteImageShortcut() {
        ImageShortcutDeleteTask(this, null).invoke<Any?>()
    }

    /** Leaves the editor. */
    fun finishEditor() {
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.image_shortcut_editor_menu, menu)
        menu.findItem(R.id.deleteImageShortcut)?.isVisible = existingShortcut != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                close()
                return true
            }
            R.id.saveImageShortcut -> {
                lifecycleScope.launch { imageShortcutSaveCoroutine(this@ImageShortcutEditorActivity) }
                return true
            }
            R.id.deleteImageShortcut -> {
                DialogBuilder(this, R.style.LantelixTheme_Dialog)
                    .setTitle(R.string.delete_image_shortcut_title)
                    .setMessage(R.string.delete_image_shortcut_message)
                    .setPositiveButton(R.string.delete, ImageShortcutDialogListener(this, 0))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Leaving with unsaved changes asks first; otherwise free users who keep two or more image
     * shortcuts are offered the upgrade on the way out.
     */
    private fun close() {
        if (hasChanges || binding.shortcutEditText.text.toString() != (existingShortcut?.shortcut ?: "")) {
            DialogBuilder(this, R.style.LantelixTheme_Dialog)
                .setTitle(R.string.discard_changes_title)
                .setPositiveButton(R.string.discard, ImageShortcutDialogListener(this, 1))
                .setNegativeButton(R.string.keep_editing, null)
                .show()
            return
        }
        lifecycleScope.launch { checkImageShortcutUpgrade(this@ImageShortcutEditorActivity) }
    }

    companion object {
        const val IMG_SHORTCUTS_ITEM_ID = "IMG_SHORTCUTS_ITEM_ID"

        @JvmField
        val REQUEST_CODE = 13000

        @JvmField
        val initialFlag = 0

        /**
         * The image shortcut as the editor shows it: the shortcut field, the picked image's file
         * name as the phrase text and the switch as expand-within-words. An edit ([isEdit]) keeps
         * the stored row's id and other values, so an unchanged shortcut equals the stored row.
         */
        @JvmStatic
        fun createPhrase(activity: ImageShortcutEditorActivity, isEdit: Boolean, expandsWithinWords: Boolean): PhraseEntity {
            val shortcutText = activity.binding.shortcutEditText.text.toString().trim()
            val stored = if (isEdit) activity.existingPhrase else null
            val now = System.currentTimeMillis()
            if (stored == null) {
                return PhraseEntity(
                    0L, shortcutText, activity.imageFileName, "", now, 0, false, false, true,
                    expandsWithinWords, false, false, false, false, false, null, null, now
                )
            }
            val changed = stored.shortcut != shortcutText || stored.phrase != activity.imageFileName ||
                stored.expandsWithinWords != expandsWithinWords
            return PhraseEntity(
                stored.id, shortcutText, activity.imageFileName, stored.description, stored.timestamp,
                stored.usageCount, stored.isList, stored.isAction, true, expandsWithinWords,
                stored.disableSmartCase, stored.dontAppendSpace, stored.dontExpandByPunc,
                stored.disableBackspaceToUndo, stored.triggerKeyboardAction, stored.gdfId, stored.gdfMd5,
                if (changed) now else stored.gdfModifiedTime
            )
        }

        /** The same as [createPhrase], under the name the insert task uses. */
        @JvmStatic
        fun createImagePhrase(activity: ImageShortcutEditorActivity, isEdit: Boolean, expandsWithinWords: Boolean): PhraseEntity =
            createPhrase(activity, isEdit, expandsWithinWords)
    }
}
