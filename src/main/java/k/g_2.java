package k;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldavo.lantelix.R;

/**
 * View binding of a clipboard history row (layout clipboard_item_layout): {@code w} is its root.
 */
public final class g_2 {
    public final LinearLayout w;
    public final TextView clipText;
    public final TextView clipTime;
    public final ImageButton clipMenu;

    public g_2(LinearLayout root, TextView clipText, TextView clipTime, ImageButton clipMenu) {
        this.w = root;
        this.clipText = clipText;
        this.clipTime = clipTime;
        this.clipMenu = clipMenu;
    }

    public static g_2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.clipboard_item_layout, parent, attachToParent);
        return new g_2((LinearLayout) view, (TextView) view.findViewById(R.id.clipText),
                (TextView) view.findViewById(R.id.clipTime), (ImageButton) view.findViewById(R.id.clipMenu));
    }
}
