package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A dropdown ListPopupWindow under its minified name (AppCompatSpinner's popup): {@code Y} is its
 * adapter and {@code b0} its list, set once shown.
 */
public class s0_2 extends ListPopupWindow {
    public ListAdapter Y;
    public ListView b0;

    public s0_2(Context context) {
        super(context);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        Y = adapter;
    }

    @Override
    public void show() {
        super.show();
        b0 = getListView();
    }
}
