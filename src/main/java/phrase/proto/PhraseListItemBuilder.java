/*
 * Mutable holder for PhraseListItem fields. build passes them, with the collected unknown fields,
 * into a new message and checks no field as required.
 */
package phrase.proto;

import com.squareup.wire.Message;

public class PhraseListItemBuilder extends Message.Builder {
    public Integer sortPosition;
    public String itemContent;

    @Override
    public PhraseListItem build() {
        return new PhraseListItem(sortPosition, itemContent, super.buildUnknownFields());
    }
}
