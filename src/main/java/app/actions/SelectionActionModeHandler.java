/*
 * Keeps one contextual ActionMode in step with the item selection of one of four fragments. The
 * kind field picks the fragment type: 0 for ActionsFragment, 1 for ClipboardFragment, 2 for
 * ImagesFragment and any other value for PhrasesFragment. The fragment field is cast to that type,
 * so a mismatched pair throws ClassCastException. Every selection change goes through
 * updateActionMode, which opens the mode on the host activity, retitles it with the selection
 * size, or finishes it once the selection is empty. updateActionMode only sets actionMode when
 * starting a mode, and clearActionMode is the only method here that resets it to null.
 */
package app.actions;

import android.app.Activity;
import android.view.ActionMode;

import com.teldavo.lantelix.ui.fragments.ActionsFragment;
import com.teldavo.lantelix.ui.fragments.ClipboardFragment;
import com.teldavo.lantelix.ui.fragments.ImagesFragment;
import com.teldavo.lantelix.ui.fragments.PhrasesFragment;

import host.ViewGroupIterator;
import logging.Logger2;
import selection.ItemSelection;
import selection.SelectionChangeObserver;
import selection.SelectionController;

public final class SelectionActionModeHandler extends SelectionModeObserver {
    /**
     * The mode started by updateActionMode; it keeps pointing at a finished mode until
     * clearActionMode runs, and while it is non-null no new mode is started.
     */
    public ActionMode actionMode;
    public final int kind;
    public final ViewGroupIterator fragment;

    /**
     * Nothing checks that kind matches the fragment's type; a mismatch only shows up as a cast
     * failure in updateActionMode.
     */
    public SelectionActionModeHandler(int kind, ViewGroupIterator fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** The clipboard tab's handler (kind 1). */
    public SelectionActionModeHandler(ClipboardFragment fragment) {
        this(1, fragment);
    }

    /**
     * Every branch returns the same field, so the result does not depend on kind.
     */
    public final ActionMode getActionMode() {
        switch (kind) {
            case 0:
                return this.actionMode;
            case 1:
                return this.actionMode;
            case 2:
                return this.actionMode;
            default:
                return this.actionMode;
        }
    }

    /**
     * Drops the reference without calling finish, for every kind; the next non-empty selection
     * then starts a fresh mode.
     */
    public final void clearActionMode() {
        switch (kind) {
            case 0:
                this.actionMode = null;
                return;
            case 1:
                this.actionMode = null;
                return;
            case 2:
                this.actionMode = null;
                return;
            default:
                this.actionMode = null;
                return;
        }
    }

    @Override
    public final void onSelectionChanged() {
        switch (kind) {
            case 0:
                updateActionMode();
                return;
            case 1:
                updateActionMode();
                return;
            case 2:
                updateActionMode();
                return;
            default:
                updateActionMode();
                return;
        }
    }

    // Starts the action mode for a non-empty selection and shows its size, or finishes it when the selection is empty.
    public final void updateActionMode() {
        switch (kind) {
            case 0: {
                ActionsFragment shouldAddNewLine = (ActionsFragment) fragment;
                ItemSelection selection;
                SelectionController tracker = shouldAddNewLine.selectionTracker;
                // With no tracker or no selection yet, the method returns early and leaves any
                // open mode untouched.
                if (tracker == null || (selection = tracker.selection) == null) {
                    return;
                }
                if (!selection.isEmpty()) {
                    // Starting only when no mode is held means repeated changes reuse one mode;
                    // startActionMode may return null, which the next check covers.
                    if (getActionMode() == null) {
                        this.actionMode = shouldAddNewLine.requireActivity().startActionMode(new SelectionActionModeCallback(shouldAddNewLine, this, 0));
                    }
                    ActionMode actionMode = getActionMode();
                    if (actionMode != null) {
                        // The title is the selection count, so three selected items show "3".
                        actionMode.setTitle(String.valueOf(selection.size()));
                    }
                } else {
                    ActionMode actionMode2 = getActionMode();
                    if (actionMode2 != null) {
                        // finish ends the mode but leaves the field set; clearing it is left to
                        // clearActionMode.
                        actionMode2.finish();
                    }
                }
                return;
            }
            case 1: {
                ClipboardFragment shouldAddNewLine = (ClipboardFragment) fragment;
                ItemSelection selection;
                SelectionController tracker = shouldAddNewLine.selectionTracker;
                if (tracker == null || (selection = tracker.selection) == null) {
                    return;
                }
                if (!selection.isEmpty()) {
                    if (getActionMode() == null) {
                        this.actionMode = shouldAddNewLine.requireActivity().startActionMode(new SelectionActionModeCallback(shouldAddNewLine, this, 1));
                    }
                    ActionMode actionMode = getActionMode();
                    if (actionMode != null) {
                        actionMode.setTitle(String.valueOf(selection.size()));
                    }
                } else {
                    ActionMode actionMode2 = getActionMode();
                    if (actionMode2 != null) {
                        actionMode2.finish();
                    }
                }
                return;
            }
            case 2: {
                // This logs on every selection update for kind 2, not just when a mode starts.
                Logger2.tag("ImagesFragment").debug("Selection started");
                ImagesFragment shouldAddNewLine = (ImagesFragment) fragment;
                ItemSelection selection;
                // ImagesFragment's tracker is cast to SelectionController; any other object there
                // throws.
                SelectionController tracker = (SelectionController) shouldAddNewLine.selectionTracker;
                if (tracker == null || (selection = tracker.selection) == null) {
                    return;
                }
                if (!selection.isEmpty()) {
                    if (getActionMode() == null) {
                        this.actionMode = shouldAddNewLine.requireActivity().startActionMode(new SelectionActionModeCallback(shouldAddNewLine, this, 2));
                    }
                    ActionMode actionMode = getActionMode();
                    if (actionMode != null) {
                        actionMode.setTitle(String.valueOf(selection.size()));
                    }
                } else {
                    ActionMode actionMode2 = getActionMode();
                    if (actionMode2 != null) {
                        actionMode2.finish();
                    }
                }
                return;
            }
            default: {
                PhrasesFragment shouldAddNewLine = (PhrasesFragment) fragment;
                ItemSelection selection;
                SelectionController tracker = shouldAddNewLine.selectionController;
                if (tracker == null || (selection = tracker.selection) == null) {
                    return;
                }
                if (!selection.isEmpty()) {
                    if (getActionMode() == null) {
                        Activity activity = shouldAddNewLine.requireActivity();
                        int i = 4 << 3;
                        // The callback always gets kind 3 here, even when the handler's kind is
                        // some other value that fell into the default branch.
                        this.actionMode = activity.startActionMode(new SelectionActionModeCallback(shouldAddNewLine, this, 3));
                    }
                    ActionMode actionMode = getActionMode();
                    if (actionMode != null) {
                        actionMode.setTitle(String.valueOf(selection.size()));
                    }
                } else {
                    ActionMode actionMode2 = getActionMode();
                    if (actionMode2 != null) {
                        actionMode2.finish();
                    }
                }
                return;
            }
        }
    }
}
