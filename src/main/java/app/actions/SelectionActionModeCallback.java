/*
 * Drives the contextual action bar for multi-selection in four fragments, picked by `kind`: 0 is
 * actions, 1 is clipboard, 2 is images, and any other value is phrases. Creating the mode inflates
 * the shared selection menu and marks the main activity's action mode as active. A click reads the
 * current selection. Delete shows a snackbar with an undo action and a `SelectionCallback`, and on
 * the clipboard, create-new and merge-copy each launch a job with the selected keys. After any
 * click the mode is finished. Destroying the mode calls `d()` on the fragment's tracker, resets
 * the observer, marks the action mode inactive and, depending on a setting, notifies the activity.
 */
package app.actions;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.fragments.ActionsFragment;
import com.teldavo.lantelix.ui.fragments.ClipboardFragment;
import com.teldavo.lantelix.ui.fragments.ImagesFragment;
import com.teldavo.lantelix.ui.fragments.PhrasesFragment;

import app.data.AppDatabaseProvider;
import listeners.UndoClickListener;
import app.premium2.AppUtils;

import java.util.Arrays;
import java.util.List;

public final class SelectionActionModeCallback implements ActionMode.Callback {
    /**
     * `kind` fixes the fragment type that every callback casts to: `ActionsFragment`,
     * `ClipboardFragment`, `ImagesFragment`, or `PhrasesFragment` for any other value. A
     * mismatched fragment throws `ClassCastException` on the first callback.
     */
    public final int kind;
    public final g1.b0_2 fragment;
    /**
     * The click and destroy paths cast `observer` to `SelectionModeObserver`, so any other
     * implementation fails there.
     */
    public final x1.d0_2 observer;

    public SelectionActionModeCallback(g1.b0_2 fragment, x1.d0_2 observer, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.observer = observer;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (kind) {
            case 0: {
                ActionsFragment actionsFragment = (ActionsFragment) fragment;
                x1.f_2 tracker = actionsFragment.selectionTracker;
                // If the fragment has no tracker, or the tracker has no selection, nothing runs
                // and the mode is left open. True is still returned.
                if (tracker != null) {
                    x1.a0_2 selection = tracker.a;
                    if (selection != null) {
                        // The keys are read into `selected` before `finish()`. Finishing the mode
                        // leads to `onDestroyActionMode`, which calls `tracker.d()`.
                        List selected = sa.o_2.I0(selection);
                        if (item != null && item.getItemId() == R.id.delete) {
                            CoordinatorLayout layout = actionsFragment.getMainActivity().getCoordinatorLayout();
                            String template = actionsFragment.y(R.string.n_items_deleted);
                            // The count is the only format argument. For example, three selected
                            // rows fill the template's placeholder with 3.
                            String message = String.format(template,
                                    Arrays.copyOf(new Object[]{Integer.valueOf(selected.size())}, 1));
                            q6.o_2 snackbar = q6.o_2.g(layout, message, 0);
                            // The third argument of `SelectionCallback` matches this callback's
                            // kind (0 to 3 across the branches). `UndoClickListener` receives 4 to
                            // 7 in the same order.
                            snackbar.a(new SelectionCallback(actionsFragment, selected, 0));
                            snackbar.k(AppUtils.getColor(R.color.fern, actionsFragment));
                            snackbar.i(R.string.undo, new UndoClickListener(4));
                            snackbar.l();
                        }
                        // The mode is finished after any menu item, not only delete, so an unknown
                        // item also closes the selection.
                        ActionMode actionMode = ((SelectionModeObserver) observer).getActionMode();
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                    }
                }
                return true;
            }
            case 1: {
                ClipboardFragment clipboardFragment = (ClipboardFragment) fragment;
                x1.f_2 tracker = clipboardFragment.selectionTracker;
                if (tracker != null) {
                    x1.a0_2 selection = tracker.a;
                    if (selection != null) {
                        List selected = sa.o_2.I0(selection);
                        // `itemId` is null when no item is passed, and then none of the three
                        // actions runs.
                        Integer itemId;
                        if (item != null) {
                            itemId = item.getItemId();
                        } else {
                            itemId = null;
                        }
                        // The checks run in this order: delete, then `createNew`, then
                        // `mergeCopy`. Any other id does nothing, but the mode is still finished
                        // below.
                        if (itemId == null || itemId.intValue() != R.id.delete) {
                            if (itemId == null || itemId.intValue() != R.id.createNew) {
                                if (itemId != null && itemId.intValue() == R.id.mergeCopy) {
                                    // `MergeCopyJob` receives the fragment and the selected keys,
                                    // and it is launched through `m0_2.s` on the scope that
                                    // `d_2.U` returns for the fragment.
                                    r2.m0_2.s(com.bumptech.glide.d_2.U(clipboardFragment), null, null,
                                            new MergeCopyJob(clipboardFragment, selected, null), 3);
                                }
                            } else {
                                // `CreateFromSelectionJob` is launched the same way with the same
                                // selected keys.
                                r2.m0_2.s(com.bumptech.glide.d_2.U(clipboardFragment), null, null,
                                        new CreateFromSelectionJob(clipboardFragment, selected, null), 3);
                            }
                        } else {
                            CoordinatorLayout layout = clipboardFragment.getMainActivity().getCoordinatorLayout();
                            String template = clipboardFragment.y(R.string.n_items_deleted);
                            String message = String.format(template,
                                    Arrays.copyOf(new Object[]{Integer.valueOf(selected.size())}, 1));
                            q6.o_2 snackbar = q6.o_2.g(layout, message, 0);
                            snackbar.a(new SelectionCallback(clipboardFragment, selected, 1));
                            snackbar.k(AppUtils.getColor(R.color.fern, clipboardFragment));
                            snackbar.i(R.string.undo, new UndoClickListener(5));
                            snackbar.l();
                        }
                        // Finishing right after launching does not affect the job, because the job
                        // was already given the `selected` list.
                        ActionMode actionMode = ((SelectionModeObserver) observer).getActionMode();
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                    }
                }
                return true;
            }
            case 2: {
                ImagesFragment imagesFragment = (ImagesFragment) fragment;
                x1.f_2 tracker = imagesFragment.selectionTracker;
                if (tracker != null) {
                    x1.a0_2 selection = tracker.a;
                    if (selection != null) {
                        List selected = sa.o_2.I0(selection);
                        // The images branch follows the same delete pattern as the actions branch,
                        // with kind 2 and undo listener 6.
                        if (item != null && item.getItemId() == R.id.delete) {
                            CoordinatorLayout layout = imagesFragment.getMainActivity().getCoordinatorLayout();
                            String template = imagesFragment.y(R.string.n_items_deleted);
                            String message = String.format(template,
                                    Arrays.copyOf(new Object[]{Integer.valueOf(selected.size())}, 1));
                            q6.o_2 snackbar = q6.o_2.g(layout, message, 0);
                            snackbar.a(new SelectionCallback(imagesFragment, selected, 2));
                            snackbar.k(AppUtils.getColor(R.color.fern, imagesFragment));
                            snackbar.i(R.string.undo, new UndoClickListener(6));
                            snackbar.l();
                        }
                        ActionMode actionMode = ((SelectionModeObserver) observer).getActionMode();
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                    }
                }
                return true;
            }
            default: {
                PhrasesFragment phrasesFragment = (PhrasesFragment) fragment;
                // The phrases fragment keeps its tracker in `selectionController` rather than
                // `selectionTracker`.
                x1.f_2 tracker = phrasesFragment.selectionController;
                if (tracker != null) {
                    x1.a0_2 selection = tracker.a;
                    if (selection != null) {
                        List selected = sa.o_2.I0(selection);
                        // The phrases branch handles only delete, using kind 3 and undo listener
                        // 7.
                        if (item != null && item.getItemId() == R.id.delete) {
                            CoordinatorLayout layout = phrasesFragment.getMainActivity().getCoordinatorLayout();
                            String template = phrasesFragment.y(R.string.n_items_deleted);
                            String message = String.format(template,
                                    Arrays.copyOf(new Object[]{Integer.valueOf(selected.size())}, 1));
                            q6.o_2 snackbar = q6.o_2.g(layout, message, 0);
                            snackbar.a(new SelectionCallback(phrasesFragment, selected, 3));
                            snackbar.k(AppUtils.getColor(R.color.fern, phrasesFragment));
                            snackbar.i(R.string.undo, new UndoClickListener(7));
                            snackbar.l();
                        }
                        ActionMode actionMode = ((SelectionModeObserver) observer).getActionMode();
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                    }
                }
                return true;
            }
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        switch (kind) {
            case 0: {
                ActionsFragment actionsFragment = (ActionsFragment) fragment;
                // All four kinds inflate the same menu. Only the clipboard kind then makes
                // `createNew` and `mergeCopy` visible.
                actionsFragment.a0().getMenuInflater().inflate(R.menu.multi_selection_menu, menu);
                actionsFragment.getMainActivity().setActionModeActive(true);
                return true;
            }
            case 1: {
                ClipboardFragment clipboardFragment = (ClipboardFragment) fragment;
                clipboardFragment.a0().getMenuInflater().inflate(R.menu.multi_selection_menu, menu);
                MenuItem mergeCopyItem = null;
                MenuItem createNewItem;
                // Each lookup checks for a missing menu or a missing item first, so the visibility
                // calls are skipped rather than throwing.
                if (menu != null) {
                    createNewItem = menu.findItem(R.id.createNew);
                } else {
                    createNewItem = null;
                }
                if (createNewItem != null) {
                    createNewItem.setVisible(true);
                }
                if (menu != null) {
                    mergeCopyItem = menu.findItem(R.id.mergeCopy);
                }
                if (mergeCopyItem != null) {
                    mergeCopyItem.setVisible(true);
                }
                clipboardFragment.getMainActivity().setActionModeActive(true);
                return true;
            }
            case 2: {
                ImagesFragment imagesFragment = (ImagesFragment) fragment;
                imagesFragment.a0().getMenuInflater().inflate(R.menu.multi_selection_menu, menu);
                imagesFragment.getMainActivity().setActionModeActive(true);
                return true;
            }
            default: {
                PhrasesFragment phrasesFragment = (PhrasesFragment) fragment;
                phrasesFragment.a0().getMenuInflater().inflate(R.menu.multi_selection_menu, menu);
                phrasesFragment.getMainActivity().setActionModeActive(true);
                return true;
            }
        }
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        switch (kind) {
            case 0: {
                ActionsFragment actionsFragment = (ActionsFragment) fragment;
                x1.f_2 tracker = actionsFragment.selectionTracker;
                if (tracker != null) {
                    // The tracker is cleared before the observer is reset and before the activity
                    // is told the mode is inactive.
                    tracker.d();
                }
                ((SelectionModeObserver) observer).resetActionMode();
                // The actions kind never calls `onActionModeClosed`. Only kinds 1, 2 and the
                // default do, subject to the setting check.
                actionsFragment.getMainActivity().setActionModeActive(false);
                return;
            }
            case 1: {
                ClipboardFragment clipboardFragment = (ClipboardFragment) fragment;
                x1.f_2 tracker = clipboardFragment.selectionTracker;
                if (tracker != null) {
                    tracker.d();
                }
                ((SelectionModeObserver) observer).resetActionMode();
                clipboardFragment.getMainActivity().setActionModeActive(false);
                // The clipboard kind calls onActionModeClosed only under the setting check below.
                // onActionModeClosed runs only when isSettingEnabled returns false for the app
                // context.
                if (!AppUtils.isSettingEnabled(AppDatabaseProvider.getAppContext())) {
                    clipboardFragment.getMainActivity().onActionModeClosed();
                }
                return;
            }
            case 2: {
                ImagesFragment imagesFragment = (ImagesFragment) fragment;
                x1.f_2 tracker = imagesFragment.selectionTracker;
                if (tracker != null) {
                    tracker.d();
                }
                ((SelectionModeObserver) observer).resetActionMode();
                imagesFragment.getMainActivity().setActionModeActive(false);
                // The images kind uses the same setting check as the clipboard kind.
                if (!AppUtils.isSettingEnabled(AppDatabaseProvider.getAppContext())) {
                    imagesFragment.getMainActivity().onActionModeClosed();
                }
                return;
            }
            default: {
                PhrasesFragment phrasesFragment = (PhrasesFragment) fragment;
                x1.f_2 tracker = phrasesFragment.selectionController;
                if (tracker != null) {
                    tracker.d();
                }
                ((SelectionModeObserver) observer).resetActionMode();
                phrasesFragment.getMainActivity().setActionModeActive(false);
                // The phrases kind also uses the same setting check.
                if (!AppUtils.isSettingEnabled(AppDatabaseProvider.getAppContext())) {
                    phrasesFragment.getMainActivity().onActionModeClosed();
                }
                return;
            }
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The menu is not changed on prepare, and true is returned every time.
        return true;
    }
}
