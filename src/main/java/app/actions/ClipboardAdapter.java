package app.actions;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t1_2;

import com.teldavo.lantelix.ui.dialogs.CreateNewPhraseDialog;
import com.teldavo.lantelix.ui.fragments.ClipboardFragment;

import app.home.PhraseListAdapter;
import app.persistence.ClipboardItem;
import app.snackbar.DispatchingClickListener;
import app.util.EditorHost;
import kotlin.jvm.functions.Function1;

/**
 * Paged list of the clipboard history (ClipboardItem rows) on the clipboard tab. A row shows the
 * text and when it was copied; a tap goes to the click listener, the menu button opens the item
 * menu (DispatchingClickListener kind 8), and a selected row is activated.
 */
public final class ClipboardAdapter extends app.paging.diff.j3_2 implements app.home.DiffListAdapter {
    public final EditorHost activity;
    public final LifecycleOwner lifecycleOwner;
    public final ClipboardManager clipboardManager;
    /** Opened by the item menu's "new phrase" entry with the item's text. */
    public final CreateNewPhraseDialog newPhraseDialog = new CreateNewPhraseDialog();
    public SelectionTracker selectionTracker;
    public Function1 onClickListener;

    public ClipboardAdapter(EditorHost host) {
        super(ClipboardFragment.CLIPBOARD_HISTORY_DIFF_CALLBACK);
        this.activity = host;
        this.lifecycleOwner = host;
        this.clipboardManager = (ClipboardManager) ((Context) host).getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The listener gets the tapped ClipboardItem. */
    public final void setOnClickListener(Function1 listener) {
        this.onClickListener = listener;
    }

    /** The items the list shows now (its snapshot). */
    @Override
    public final app.home.DiffListAdapter.ListDiffer getDiffer() {
        return new app.home.DiffListAdapter.ListDiffer(snapshot());
    }

    @Override
    public final void f(t1_2 holder, int position) {
        ClipboardItem item = (ClipboardItem) getItem(position);
        if (item == null) {
            return;
        }
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        k.g_2 binding = bindingHolder.binding;
        SelectionTracker tracker = this.selectionTracker;
        if (tracker != null) {
            binding.w.setActivated(tracker.isSelected(item.id));
        }
        binding.clipText.setText(item.text);
        binding.clipTime.setText(PhraseListAdapter.formatTimestamp(item.timestamp, binding.w.getContext()));
        binding.clipMenu.setOnClickListener(new DispatchingClickListener(8, item, this));
        binding.w.setOnClickListener(new ItemClick(this, item));
    }

    @Override
    public final t1_2 g(RecyclerView parent, int viewType) {
        return new BindingViewHolder(k.g_2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /** A tap on a row: passes its item to the adapter's click listener, if any. */
    private static final class ItemClick implements View.OnClickListener {
        private final ClipboardAdapter adapter;
        private final ClipboardItem item;

        ItemClick(ClipboardAdapter adapter, ClipboardItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            Function1 listener = adapter.onClickListener;
            if (listener != null) {
                listener.invoke(item);
            }
        }
    }
}
