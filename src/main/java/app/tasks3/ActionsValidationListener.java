/*
 * Validates two text fields from a dialog and stores them on ActionsEditorActivity as a two-line
 * bulletPointChars setting. On each click it reads both entries and tests them against a
 * letters-and-digits pattern. If both pass, it formats them into the setting and dismisses the
 * dialog. If either fails, it shows a long Toast and leaves the dialog open.
 */
package app.tasks3;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.strings.PVadkNiwqpc;

import com.google.firebase.sessions.Eb.PXOUKUwvIGA;
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ActionsValidationListener implements View.OnClickListener {
    public final EditText nameField;

    public final EditText valueField;
    public final ActionsEditorActivity activity;
    public final DialogInterface dialog;

    public ActionsValidationListener(EditText editText, EditText editText2, ActionsEditorActivity actionsEditorActivity, DialogInterface dialogInterface) {
        nameField = editText;
        valueField = editText2;
        activity = actionsEditorActivity;
        dialog = dialogInterface;

    }

    @Override
    public final void onClick(View view) {
        final EditText editText = this.nameField;
        final EditText editText2 = this.valueField;
        final ActionsEditorActivity activity = this.activity;
        final DialogInterface dialogInterface = this.dialog;

        g6.p_2.s(activity, "this$0");
        String nameEntry = editText.getText().toString();
        String valueEntry = editText2.getText().toString();

        // matches() needs the whole entry to consist of one or more Unicode letters or digits, so
        // "a1" matches while "•", "a-" and the empty string do not; an empty entry therefore
        // passes the check.
        Pattern pattern = Pattern.compile("[\\p{L}\\p{N}]+");
        g6.p_2.r(pattern, "compile(...)");

        String str = PVadkNiwqpc.ALOZYDPKpfMioa;
        g6.p_2.s(nameEntry, str);
        Matcher matcher1 = pattern.matcher(nameEntry);
        // Both bullet characters are accepted only when they are not letters or digits.
        if (!matcher1.matches()) {
            g6.p_2.s(valueEntry, str);

            Matcher matcher2 = pattern.matcher(valueEntry);
            if (!matcher2.matches()) {
                Object[] args = new Object[2];
                args[0] = lb.i_2.H0(nameEntry).toString();
                String outcome = lb.i_2.H0(valueEntry).toString();
                args[1] = outcome;
                // Each entry goes through lb.i_2.H0 before it is formatted, and the two results
                // fill the two %s slots in order; for example, entries "•" and "-" give
                // "leading_bullet_point_char, •", a newline, then "trailing_bullet_point_char, -".
                outcome = String.format("leading_bullet_point_char, %s\ntrailing_bullet_point_char, %s", Arrays.copyOf(args, 2));
                g6.p_2.r(outcome, "format(...)");
                activity.bulletPointChars = outcome;

                // The dialog is dismissed only after bulletPointChars has been written, and only
                // on this accepted path.
                dialogInterface.dismiss();
                return;
            }
        }
        // This line is reached when either entry matches the pattern; nothing is stored, and
        // because dismiss is not called the user can correct the input.
        Toast.makeText(activity, PXOUKUwvIGA.xBPqg, Toast.LENGTH_LONG).show();

    }
}
