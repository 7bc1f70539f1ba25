/*
 * Immutable Wire message with an optional int32 sort position, optional string content and any
 * unknown fields, encoded by PhraseListItemAdapter. newBuilder copies it into a
 * PhraseListItemBuilder for edits, and equality and hash also cover the unknown fields.
 */
package phrase.proto;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class PhraseListItem extends Message {
    public static final PhraseListItemAdapter ADAPTER = new PhraseListItemAdapter();

    public final Integer sortPosition;
    public final String itemContent;

    public PhraseListItem(Integer sortPosition, String itemContent, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sortPosition = sortPosition;
        this.itemContent = itemContent;
    }

    @Override
    public Builder newBuilder() {
        PhraseListItemBuilder builder = new PhraseListItemBuilder();
        builder.sortPosition = sortPosition;
        builder.itemContent = itemContent;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PhraseListItem)) return false;
        PhraseListItem o = (PhraseListItem) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(sortPosition, o.sortPosition) && Internal.equals(itemContent, o.itemContent);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // hash that really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sortPosition != null ? sortPosition.hashCode() : 0);
            result = result * 37 + (itemContent != null ? itemContent.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (sortPosition != null) builder.append(", sort_position=").append(sortPosition);
        if (itemContent != null) builder.append(", item_content=").append(itemContent);
        // Each part starts with ", ", so replacing the first two characters gives e.g.
        // PhraseListItem{sort_position=3, item_content=x}. With both fields null, the replace on
        // an empty builder yields PhraseListItem{}.
        return builder.replace(0, 2, "PhraseListItem{").append('}').toString();
    }

    // The field names of the phrase.proto schema, as Kotlin callers read them.

    public int getSort_position() {
        // An absent sort position reads as 0, so callers can't tell it from an explicit 0. Absent
        // content stays null.
        return sortPosition != null ? sortPosition : 0;
    }

    public String getItem_content() {
        return itemContent;
    }
}
