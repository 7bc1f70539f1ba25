/*
 * Routes a list item click to one of two handlers chosen by kind. Kind 0 treats target as the
 * dialog parameters and extra as the holder of the dialog; any other value treats target as a
 * dropdown popup.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
  public final int kind;
  public final Object target;
  public final Object extra;

  public ItemClickHandler(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        {
          // Plain list item of an alert dialog
          AlertParams alertParams = (AlertParams) target;
          DialogHolder dialogHolder = (DialogHolder) extra;
          // The listener gets the dialog and the clicked position, and the dialog then closes
          // unless it is a single-choice list, which stays open after the click.
          alertParams.onClickListener.onClick(dialogHolder.dialog, position);
          if (!alertParams.isSingleChoice) {
            dialogHolder.dialog.dismiss();
            return;
          }
          return;
        }
      default:
        {
          // Item of a dropdown popup: select it and forward the click
          androidx.appcompat.widget.s0_2 popup = (androidx.appcompat.widget.s0_2) target;
          // Selection is applied first, the click is forwarded only when a listener is set, and
          // the popup is dismissed either way.
          popup.b0.setSelection(position);
          if (popup.b0.getOnItemClickListener() != null) {
            popup.b0.performItemClick(view, position, popup.Y.getItemId(position));
          }
          popup.dismiss();
          return;
        }
    }
  }
}
