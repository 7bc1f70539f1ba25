/*
 * Immutable Wire message for one phrase entry, encoded by ProtoPhraseAdapter. It holds a required
 * shortcut, optional text and flag fields, a modification time, a repeated list of PhraseListItem,
 * and unknown fields. ProtoPhraseBuilder.build rejects a null shortcut before calling the
 * constructor, and newBuilder copies every field back into a builder for changes. The snake_case
 * getters and the nested Builder expose the same fields under schema names, with some getters
 * folding null to false.
 */
package phrase.proto;

import androidx.datastore.preferences.protobuf.h_2;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import app.util2.MappingUtils;

import java.util.List;

public final class ProtoPhrase extends Message {
    public static final ProtoPhraseAdapter ADAPTER = new ProtoPhraseAdapter();

    /**
     * Required: build never passes null here, and equals, hashCode, toString and the adapter all
     * read it without a null check.
     */
    public final String shortcut;
    public final String phrase;
    public final String description;
    /**
     * Each Boolean flag is null when its tag was absent. encode then omits it, so absent and false
     * stay distinct on the wire.
     */
    public final Boolean expandsWithinWords;
    public final Boolean disableSmartCase;

    public final Boolean dontAppendSpace;
    /**
     * Decoded and encoded as int64 under tag 7; null when absent.
     */
    public final Long modifiedTime;

    /**
     * Raw List holding PhraseListItem values. The constructor stores an immutable copy, which
     * equals, hashCode and toString use without a null check.
     */
    public final List listItems;


    /**
     * Exposed as gdf_id by the getters; tag 9.
     */
    public final String googleDriveFileId;

    public final Boolean dontExpandByPunc;
    public final Boolean disableBackspaceToUndo;
    public final Boolean triggerEnterAction;
    public final Boolean isAction;
    public final Boolean isImage;

    /**
     * Takes the values as given, with no required-field check; ProtoPhraseBuilder.build is the
     * path that rejects a null shortcut.
     */
    public ProtoPhrase(String shortcut, String phrase, String description,  Boolean expandsWithinWords,  Boolean disableSmartCase, Boolean dontAppendSpace, Long modifiedTime, List listItems, String googleDriveFileId, Boolean dontExpandByPunc, Boolean disableBackspaceToUndo, Boolean triggerEnterAction,  Boolean isAction, Boolean isImage, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.shortcut = shortcut;
        this.phrase = phrase;
        this.description = description;

        this.expandsWithinWords = expandsWithinWords;
        this.disableSmartCase = disableSmartCase;
        this.dontAppendSpace = dontAppendSpace;

        this.modifiedTime = modifiedTime;

        // Because this stores a copy, later edits to the builder's list don't reach this message.
        this.listItems = Internal.immutableCopyOf("listItems", listItems);

        this.googleDriveFileId = googleDriveFileId;

        this.dontExpandByPunc = dontExpandByPunc;
        this.disableBackspaceToUndo = disableBackspaceToUndo;
        this.triggerEnterAction = triggerEnterAction;
        this.isAction = isAction;
        this.isImage = isImage;

    }

    /**
     * Returns a plain ProtoPhraseBuilder, not the nested Builder. The item list is copied into a
     * fresh mutable list, so edits don't touch this message.
     */
    @Override
    public ProtoPhraseBuilder newBuilder() {
        ProtoPhraseBuilder builder = new ProtoPhraseBuilder();
        builder.shortcut = shortcut;
        builder.phrase = phrase;
        builder.description = description;

        builder.expandsWithinWords = expandsWithinWords;
        builder.disableSmartCase = disableSmartCase;
        builder.dontAppendSpace = dontAppendSpace;
        builder.modifiedTime = modifiedTime;
        builder.listItems = Internal.copyOf("listItems", listItems);
        builder.googleDriveFileId = googleDriveFileId;
        builder.dontExpandByPunc = dontExpandByPunc;
        builder.disableBackspaceToUndo = disableBackspaceToUndo;
        builder.triggerEnterAction = triggerEnterAction;
        builder.isAction = isAction;
        builder.isImage = isImage;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;

        if (!(other instanceof ProtoPhrase)) return false;
        ProtoPhrase o = (ProtoPhrase) other;
        // Compares unknown fields first, then the shortcut with equals directly, relying on it
        // being non-null, then every other field null-safely. The list compares element by
        // element.
        return unknownFields().equals(o.unknownFields())
                && shortcut.equals(o.shortcut)
                && Internal.equals(phrase, o.phrase)
                && Internal.equals(description, o.description)
                && Internal.equals(expandsWithinWords, o.expandsWithinWords)
                && Internal.equals(disableSmartCase, o.disableSmartCase)
                && Internal.equals(dontAppendSpace, o.dontAppendSpace)
                && Internal.equals(modifiedTime, o.modifiedTime)
                && listItems.equals(o.listItems)
                && Internal.equals(googleDriveFileId, o.googleDriveFileId)
                && Internal.equals(dontExpandByPunc, o.dontExpandByPunc)
                && Internal.equals(disableBackspaceToUndo, o.disableBackspaceToUndo)
                && Internal.equals(triggerEnterAction, o.triggerEnterAction)
                && Internal.equals(isAction, o.isAction)
                && Internal.equals(isImage, o.isImage);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field and recomputed while it is 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = MappingUtils.mixHash(shortcut, result * 37, 37);
            result = result + (phrase != null            ? phrase.hashCode() :0);
            // Each later field is folded in by multiplying by 37 and adding its hash, or 0 when
            // null. The list adds its own hash, even when empty.
            result = result * 37 + (description != null       ? description.hashCode() :0);
            result = result * 37 + (expandsWithinWords != null ? expandsWithinWords.hashCode() : 0);
            result = result * 37 + (disableSmartCase != null   ? disableSmartCase.hashCode() : 0);
            result = result * 37 + (dontAppendSpace != null    ? dontAppendSpace.hashCode() : 0);
            result = result * 37 + (modifiedTime != null       ? modifiedTime.hashCode() : 0);
            result = result * 37 + listItems.hashCode();
            result = result * 37 + (googleDriveFileId != null  ? googleDriveFileId.hashCode() : 0);
            result = result * 37 + (dontExpandByPunc != null   ? dontExpandByPunc.hashCode() : 0);
            result = result * 37 + (disableBackspaceToUndo != null ? disableBackspaceToUndo.hashCode() : 0);
            result = result * 37 + (triggerEnterAction != null ? triggerEnterAction.hashCode() : 0);
            result = result * 37 + (isAction != null           ? isAction.hashCode() : 0);
            result = result * 37 + (isImage != null            ? isImage.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // The shortcut is always printed, even when null. Every other field is printed only when
        // set, and the list only when non-empty.
        StringBuilder builder = h_2.i(", shortcut=");
        builder.append(shortcut);
        if (phrase != null) builder.append(", phrase=").append(phrase);
        if (description != null) builder.append(", description=").append(description);
        if (expandsWithinWords != null) builder.append(", expands_within_words=").append(expandsWithinWords);
        if (disableSmartCase != null) builder.append(", disable_smart_case=").append(disableSmartCase);
        if (dontAppendSpace != null) builder.append(", don_t_append_space=").append(dontAppendSpace);
        if (modifiedTime != null) builder.append(", modified_time=").append(modifiedTime);
        if (!listItems.isEmpty()) builder.append(", listItems=").append(listItems);
        if (googleDriveFileId != null) builder.append(", google_drive_file_id=").append(googleDriveFileId);
        if (dontExpandByPunc != null) builder.append(", dont_expand_by_punc=").append(dontExpandByPunc);
        if (disableBackspaceToUndo != null) builder.append(", disable_backspace_to_undo=").append(disableBackspaceToUndo);
        if (triggerEnterAction != null) builder.append(", trigger_enter_action=").append(triggerEnterAction);
        if (isAction != null) builder.append(", is_action=").append(isAction);
        if (isImage != null) builder.append(", is_image=").append(isImage);
        // Replaces the first two characters with the type name; this relies on the text starting
        // with the separator ", ".
        return builder.replace(0, 2, "ProtoPhrase{").append('}').toString();
    }



    // The field names of the phrase.proto schema, as Kotlin callers read them (list_items,
    // is_action ...). The flags read false when absent, except is_action and is_image.

    public String getGdf_id() {
        // Same value as googleDriveFileId, under the short schema name gdf_id.
        return googleDriveFileId;
    }

    public List<PhraseListItem> getList_items() {
        // The cast is unchecked. It holds as long as only PhraseListItem values were put in the
        // list, as the adapter's decode does.
        return (List<PhraseListItem>) listItems;
    }

    /**
     * Only expands_within_words, disable_smart_case and don_t_append_space fold null to false. The
     * remaining Boolean getters return null when the field is absent.
     */
    public boolean getExpands_within_words() {
        return Boolean.TRUE.equals(expandsWithinWords);
    }

    public boolean getDisable_smart_case() {
        return Boolean.TRUE.equals(disableSmartCase);
    }

    public boolean getDon_t_append_space() {
        return Boolean.TRUE.equals(dontAppendSpace);
    }

    public Long getModified_time() {
        return modifiedTime;
    }

    public Boolean getDont_expand_by_punc() {
        return dontExpandByPunc;
    }

    public Boolean getDisable_backspace_to_undo() {
        return disableBackspaceToUndo;
    }

    /**
     * Exposes triggerEnterAction under the schema name trigger_keyboard_action, so the getter name
     * and the field name differ.
     */
    public Boolean getTrigger_keyboard_action() {
        return triggerEnterAction;
    }

    public Boolean getIs_action() {
        return isAction;
    }

    public Boolean getIs_image() {
        return isImage;
    }

    /**
     * The builder under the schema's field names (ProtoPhrase.Builder, as Kotlin callers use it);
     * it sets the same fields as ProtoPhraseBuilder.
     */
    public static final class Builder extends ProtoPhraseBuilder {

        public String getShortcut() {
            return shortcut;
        }

        public void setShortcut(String value) {
            // Setting null is allowed here, but build will then throw for the missing shortcut.
            shortcut = value;
        }

        public String getPhrase() {
            return phrase;
        }

        public void setPhrase(String value) {
            phrase = value;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String value) {
            description = value;
        }

        /**
         * Builder getters return the raw nullable values, unlike the message getters that fold
         * null to false.
         */
        public Boolean getExpands_within_words() {
            return expandsWithinWords;
        }

        public void setExpands_within_words(Boolean value) {
            expandsWithinWords = value;
        }

        public Boolean getDisable_smart_case() {
            return disableSmartCase;
        }

        public void setDisable_smart_case(Boolean value) {
            disableSmartCase = value;
        }

        public Boolean getDon_t_append_space() {
            return dontAppendSpace;
        }

        public void setDon_t_append_space(Boolean value) {
            dontAppendSpace = value;
        }

        public Long getModified_time() {
            return modifiedTime;
        }

        public void setModified_time(Long value) {
            modifiedTime = value;
        }

        public List<PhraseListItem> getList_items() {
            // Returns the builder's own mutable list, so adding to it changes what build produces.
            return (List<PhraseListItem>) listItems;
        }

        public void setList_items(List<PhraseListItem> value) {
            // Rejects a list containing null before storing it. The list is stored as given, not
            // copied, so changes made to it before build are seen.
            Internal.checkElementsNotNull(value);
            listItems = value;
        }

        public String getGdf_id() {
            return googleDriveFileId;
        }

        public void setGdf_id(String value) {
            googleDriveFileId = value;
        }

        public Boolean getDont_expand_by_punc() {
            return dontExpandByPunc;
        }

        public void setDont_expand_by_punc(Boolean value) {
            dontExpandByPunc = value;
        }

        public Boolean getDisable_backspace_to_undo() {
            return disableBackspaceToUndo;
        }

        public void setDisable_backspace_to_undo(Boolean value) {
            disableBackspaceToUndo = value;
        }

        public Boolean getTrigger_keyboard_action() {
            return triggerEnterAction;
        }

        /**
         * Writes triggerEnterAction, which is encoded as tag 12.
         */
        public void setTrigger_keyboard_action(Boolean value) {
            triggerEnterAction = value;
        }

        public Boolean getIs_action() {
            return isAction;
        }

        /**
         * Stores isAction, tag 13; null leaves the tag out when encoded.
         */
        public void setIs_action(Boolean value) {
            isAction = value;
        }

        public Boolean getIs_image() {
            return isImage;
        }

        public void setIs_image(Boolean value) {
            isImage = value;
        }
    }
}
