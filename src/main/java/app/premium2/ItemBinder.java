package app.premium2;

/**
 * An editor list adapter (phrase-list items, chained actions) whose rows the editor's
 * ItemTouchHelper reorders.
 */
public interface ItemBinder {
}
