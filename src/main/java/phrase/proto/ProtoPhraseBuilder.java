/*
 * Mutable field holder that ProtoPhraseAdapter.decode and ProtoPhrase.newBuilder fill, and that
 * build turns into an immutable ProtoPhrase.
 */
package phrase.proto;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public class ProtoPhraseBuilder extends Message.Builder {
    public String shortcut;
    public String phrase;
    public String description;
    public Boolean expandsWithinWords;
    public Boolean disableSmartCase;
    public Boolean dontAppendSpace;
    public Long modifiedTime;
    public List listItems;
    public String googleDriveFileId;
    public Boolean dontExpandByPunc;
    public Boolean disableBackspaceToUndo;
    public Boolean triggerEnterAction;
    public Boolean isAction;
    public Boolean isImage;

    public ProtoPhraseBuilder() {
        // Starts with an empty mutable list so decode can append items without a null check.
        listItems = Internal.newMutableList();
    }

    @Override
    public ProtoPhrase build() {
        String shortcut = this.shortcut;
        // shortcut is the one required field: a null here throws the missing-required-fields error
        // instead of producing a message.
        if (shortcut == null) throw Internal.missingRequiredFields(shortcut, "shortcut");
        return new ProtoPhrase(shortcut, phrase, description, expandsWithinWords, disableSmartCase, dontAppendSpace, modifiedTime, listItems, googleDriveFileId, dontExpandByPunc, disableBackspaceToUndo, triggerEnterAction, isAction, isImage, super.buildUnknownFields());
    }
}
