/*
 * Handles a click in a multi-choice dialog list: it copies the row's new checked state into
 * checkedItems when that array exists, then reports the position and state to the multi-choice
 * listener.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

import android.widget.ListView;

public final class MultiChoiceClickHandler implements AdapterView.OnItemClickListener {
    public final AlertParams params;
    public final ListView listView;
    public final DialogHolder holder;

    public MultiChoiceClickHandler(AlertParams params,
                                   ListView listView,
                                   DialogHolder holder) {
        this.params = params;
        this.listView = listView;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (params.checkedItems != null) {
            // Updated before the listener runs, so the listener sees the array already matching
            // the list; a position past the array's end throws ArrayIndexOutOfBoundsException.
            params.checkedItems[position] = listView.isItemChecked(position);
        }
        params.onMultiChoiceClickListener.onClick(holder.dialog, position, listView.isItemChecked(position));
    }
}
