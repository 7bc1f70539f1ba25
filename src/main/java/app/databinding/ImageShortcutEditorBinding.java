package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.teldavo.lantelix.R;

/**
 * View binding of activity_image_shortcut_editor (the image shortcut editor). The picked image view
 * and the expand-within-words switch are each read under two names by the editor's helpers.
 */
public final class ImageShortcutEditorBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    public final EditText shortcutEditText;
    /** Shown until an image is picked; a tap opens the image picker. */
    public final ConstraintLayout pickImageViewContainer;
    /** Shown once an image is picked; a tap picks another one. */
    public final ConstraintLayout pickedImageContainer;
    public final ImageView pickedImageView;
    /** The same view as pickedImageView. */
    public final ImageView pickedImage;
    public final TextView tapReplaceInfo;
    public final CompoundButton pinnedSwitch;
    /** The same switch as pinnedSwitch. */
    public final CompoundButton enabledCheckBox;

    private ImageShortcutEditorBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.shortcutEditText = root.findViewById(R.id.shortcutEditText);
        this.pickImageViewContainer = root.findViewById(R.id.pickImageViewContainer);
        this.pickedImageContainer = root.findViewById(R.id.pickedImageContainer);
        this.pickedImageView = root.findViewById(R.id.pickedImageView);
        this.pickedImage = this.pickedImageView;
        this.tapReplaceInfo = root.findViewById(R.id.tapReplaceInfo);
        this.pinnedSwitch = root.findViewById(R.id.pinnedSwitch);
        this.enabledCheckBox = this.pinnedSwitch;
    }

    public View getRoot() {
        return root;
    }

    public static ImageShortcutEditorBinding inflate(LayoutInflater inflater) {
        return new ImageShortcutEditorBinding(inflater.inflate(R.layout.activity_image_shortcut_editor, null, false));
    }
}
