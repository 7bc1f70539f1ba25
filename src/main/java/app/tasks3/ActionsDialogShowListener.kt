/*
 * Once the AlertDialog is shown, its positive button gets an ActionsValidationListener built from
 * both inputs, the activity and the dialog.
 */
package app.tasks3

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity

class ActionsDialogShowListener(
    val keyInput: EditText,
    val valueInput: EditText,
    val activity: ActionsEditorActivity
) : DialogInterface.OnShowListener {

    /**
     * The button only exists after show, so it is wired here; the cast requires an AlertDialog.
     */
    override fun onShow(di: DialogInterface) {
        (di as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
            ActionsValidationListener(keyInput, valueInput, activity, di)
        )
    }

}
