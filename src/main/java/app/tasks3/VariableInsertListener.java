/*
 * Inserts variable text at the cursor of whichever editor owns it: the phrase editor's main text
 * field when kind is 0, or the list editor's currently focused item field otherwise.
 * insertVariable always inserts. insertVariableName does the same, except that in the phrase
 * editor it skips "[cursor]" when the phrase already holds it. The host is cast to the activity
 * type the kind implies, so a mismatched pair throws ClassCastException on the first call.
 */
package app.tasks3;

import android.text.Editable;
import android.widget.EditText;

import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.ui.customviews.PhraseEditText;

import app.crashlytics.PhraseEditorBinding;
import app.ui.listeners.VariableListener;
import app.ui.widgets.VariableWidgetListener;
import app.tasker.VariableTaskerListener;
import app.util.EditorHost;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VariableInsertListener implements VariableListener, VariableWidgetListener, VariableTaskerListener {
    public final int kind;
    /**
     * Stored as the interface type and cast to a concrete activity on every call.
     */
    public final EditorHost target;
    /** kind and target under the names the variable menu and the info sheet read. */
    public final int mode;
    public final EditorHost host;

    /**
     * Both pairs of fields get the same values, so mode always equals kind and host always equals
     * target.
     */
    public VariableInsertListener(EditorHost editorHost, int kind) {
        this.kind = kind;
        this.target = editorHost;
        this.mode = kind;
        this.host = editorHost;
    }

    public void insertVariable(String variable) {
        // kind: 0 = phrase editor, otherwise phrase list editor
        int kind = this.kind;
        EditorHost target = this.target;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(variable, "variable");
                PhraseEditorActivity phraseEditor = (PhraseEditorActivity) target;
                PhraseEditorBinding binding = phraseEditor.binding;
                // The binding is read from the activity again before each use rather than cached,
                // and each read is checked.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = ((PhraseEditText) binding.phraseEditText).getText();
                // A null Editable leaves nothing to insert into, so the variable is dropped
                // without error.
                if (text2 != null) {
                    PhraseEditorBinding binding2 = phraseEditor.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Inserting at the selection end puts the text after any selected range
                    // instead of replacing it; for example, "Hi " with the cursor at 3 and
                    // "[date]" gives "Hi [date]".
                    text2.insert(((PhraseEditText) binding2.phraseEditText).getSelectionEnd(), variable);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(variable, "variable");
                EditText curItemEditText = ((PhraseListEditorActivity) target).currentItemEditText;
                // With no focused item field there is no target, and the call does nothing.
                if (curItemEditText != null) {
                    Editable text3 = curItemEditText.getText();
                    if (text3 != null) {
                        text3.insert(curItemEditText.getSelectionEnd(), variable);
                    }
                }
                return;
            }
        }
    }

    public void insertVariableName(String varName) {
        int kind = this.kind;
        EditorHost target = this.target;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(varName, "varName");
                PhraseEditorActivity phraseEditor = (PhraseEditorActivity) target;
                PhraseEditorBinding binding = phraseEditor.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The whole current phrase text is read so the duplicate check below can scan it.
                String text = ((PhraseEditText) binding.phraseEditText).getEditableText().toString();
                // The cursor marker is inserted only once per phrase.
                boolean isCursor = Intrinsics.areEqual(varName, "[cursor]") && StringsKt.contains(text, "[cursor]", false);
                // Example: with text "Dear [cursor]", inserting "[cursor]" is skipped, while a
                // first "[cursor]" or any other name goes in at the selection end; the match is
                // case-sensitive.
                if (!isCursor) {
                    PhraseEditorBinding binding2 = phraseEditor.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text2 = ((PhraseEditText) binding2.phraseEditText).getText();
                    if (text2 != null) {
                        PhraseEditorBinding binding3 = phraseEditor.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        text2.insert(((PhraseEditText) binding3.phraseEditText).getSelectionEnd(), varName);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(varName, "varName");
                // The list editor makes no duplicate check, so "[cursor]" can go into an item
                // field more than once.
                EditText curItemEditText = ((PhraseListEditorActivity) target).currentItemEditText;
                if (curItemEditText != null) {
                    Editable text3 = curItemEditText.getText();
                    if (text3 != null) {
                        text3.insert(curItemEditText.getSelectionEnd(), varName);
                    }
                }
                return;
            }
        }
    }
}
