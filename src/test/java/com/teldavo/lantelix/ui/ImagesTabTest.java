package com.teldavo.lantelix.ui;

import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.ui.activities.HomeActivity;
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.persistence.ClipboardSource;
import app.persistence.Phrase;
import app.prefs.InternalPreferences;
import app.premium2.AppUtilsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * J7 images, as a user without premium (who may keep two image shortcuts): the Images tab, its add
 * button and the image-shortcut editor with the picker's result.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagesTabTest {

    @Before
    public void setUp() {
        TestData.reset();
    }

    /** Home on the Images tab (the premium offer opens over it), then the add button's editor. */
    private static ImageShortcutEditorActivity openEditor(HomeActivity home) {
        home.findViewById(R.id.imagesFragment).performClick();
        settle();
        assertEquals(JoinPremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.addLantelixPhrase).performClick();
        settle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageShortcutEditorActivity.class.getName(), started.getComponent().getClassName());
        ImageShortcutEditorActivity editor = Robolectric.buildActivity(ImageShortcutEditorActivity.class, started).setup().get();
        settle();
        return editor;
    }

    private static void save(ImageShortcutEditorActivity editor, String shortcut) {
        ((EditText) editor.findViewById(R.id.shortcutEditText)).setText(shortcut);
        assertTrue(shadowOf(editor).clickMenuItem(R.id.saveImageShortcut));
        settle();
    }

    @Test
    public void pickedImageIsCopiedSavedAndListed() throws Exception {
        HomeActivity home = TestData.openHome();
        ImageShortcutEditorActivity editor = openEditor(home);
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        File picked = new File(editor.getFilesDir(), "picked.png");
        Files.write(picked.toPath(), image);
        Uri uri = FileProvider.getUriForFile(editor, "com.teldavo.lantelix.fileprovider", picked);

        editor.findViewById(R.id.pickImageViewContainer).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals("android.provider.action.PICK_IMAGES", pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.pickedImageContainer).getVisibility());
        save(editor, "logo");

        assertTrue(editor.isFinishing());
        Phrase stored = LantelixApp.phraseDao().findByShortcut("logo");
        assertTrue(stored.isImage);
        assertTrue(stored.phrase.endsWith(".png"));
        File copy = new File(AppUtilsKt.getImagesDir(editor), stored.phrase);
        assertArrayEquals(image, Files.readAllBytes(copy.toPath()));
        assertEquals(List.of("logo"), TestData.shownShortcuts((RecyclerView) home.findViewById(R.id.imageList)));
    }

    @Test
    public void savingWithoutAnImageShowsItsMessage() {
        ImageShortcutEditorActivity editor = openEditor(TestData.openHome());
        save(editor, "logo");
        assertEquals(editor.getString(R.string.no_image_selected), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertNull(LantelixApp.phraseDao().findByShortcut("logo"));
    }

    @Test
    public void sortByPhraseOrdersImagesByTheirFileNames() {
        for (String[] image : new String[][]{{"a", "z.png"}, {"b", "y.png"}}) {
            ClipboardSource phrase = TestData.phrase(image[0], image[1], 1000);
            phrase.isImage = true;
            TestData.insert(phrase);
        }
        HomeActivity home = TestData.openHome();
        home.findViewById(R.id.imagesFragment).performClick();
        settle();
        assertTrue(shadowOf(home).clickMenuItem(R.id.sortByPhrase));
        settle();
        assertEquals(List.of("b", "a"), TestData.shownShortcuts((RecyclerView) home.findViewById(R.id.imageList)));
        assertEquals("phrase", InternalPreferences.getInstance(home).getSortCriteria());
    }
}
