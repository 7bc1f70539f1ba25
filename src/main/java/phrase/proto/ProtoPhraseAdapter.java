/*
 * Converts ProtoPhrase to and from protobuf wire format. Tags 1 to 14 each map to one field, and
 * tag 8 holds nested PhraseListItem messages. decode fills a ProtoPhraseBuilder and builds it, so
 * input without tag 1 fails there. encode and encodedSize walk the same fields in tag order and
 * must stay in step. Unknown tags are kept and written after the known fields.
 */
package phrase.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class ProtoPhraseAdapter extends ProtoAdapter<ProtoPhrase> {
    public ProtoPhraseAdapter() {
        // Registers the message as length-delimited, the encoding used when it is nested under a
        // tag.
        super(FieldEncoding.LENGTH_DELIMITED, ProtoPhrase.class);
    }

    @Override
    public ProtoPhrase decode(ProtoReader reader) throws IOException {
        ProtoPhraseBuilder builder = new ProtoPhraseBuilder();
        long token = reader.beginMessage();
        // Reads until nextTag returns -1, the end of this message. A repeated scalar tag
        // overwrites the earlier value, so the last value wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1:
                    // Tag 1 is the required shortcut; if it never appears, build throws for the
                    // missing field.
                    builder.shortcut = STRING.decode(reader);
                    break;
                case 2:
                    builder.phrase = STRING.decode(reader);
                    break;
                case 3:
                    builder.description = STRING.decode(reader);
                    break;
                case 4:
                    builder.expandsWithinWords = BOOL.decode(reader);
                    break;
                case 5:
                    builder.disableSmartCase = BOOL.decode(reader);
                    break;
                case 6:
                    builder.dontAppendSpace = BOOL.decode(reader);
                    break;
                case 7:
                    // Decoded as int64, so the time may be any signed 64-bit value.
                    builder.modifiedTime = INT64.decode(reader);
                    break;
                case 8:
                    // Each tag-8 occurrence appends one item, decoded in place by
                    // PhraseListItemAdapter.decodeItem, so items keep their wire order.
                    builder.listItems.add(PhraseListItemAdapter.decodeItem(reader));
                    break;
                case 9:
                    builder.googleDriveFileId = STRING.decode(reader);
                    break;
                case 10:
                    builder.dontExpandByPunc = BOOL.decode(reader);
                    break;
                case 11:
                    builder.disableBackspaceToUndo = BOOL.decode(reader);
                    break;
                case 12:
                    builder.triggerEnterAction = BOOL.decode(reader);
                    break;
                case 13:
                    builder.isAction = BOOL.decode(reader);
                    break;
                case 14:
                    builder.isImage = BOOL.decode(reader);
                    break;
                default:
                    // Unrecognized tags are read with the raw adapter for their wire encoding and
                    // stored as unknown fields, so a later encode writes them back.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
            }
        }
        // Closes the nested read started by beginMessage and must be paired with that token.
        reader.endMessage(token);
        return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ProtoPhrase value) throws IOException {
        // The shortcut is written without a null check, since build guarantees it for decoded and
        // built messages.
        STRING.encodeWithTag(writer, 1, value.shortcut);
        if (value.phrase != null) STRING.encodeWithTag(writer, 2, value.phrase);
        if (value.description != null) STRING.encodeWithTag(writer, 3, value.description);
        if (value.expandsWithinWords != null) BOOL.encodeWithTag(writer, 4, value.expandsWithinWords);
        if (value.disableSmartCase != null) BOOL.encodeWithTag(writer, 5, value.disableSmartCase);
        if (value.dontAppendSpace != null) BOOL.encodeWithTag(writer, 6, value.dontAppendSpace);
        if (value.modifiedTime != null) INT64.encodeWithTag(writer, 7, value.modifiedTime);

        // The repeated adapter writes one tag-8 field per item, in list order, and nothing for an
        // empty list.
        PhraseListItem.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.listItems);
        if (value.googleDriveFileId != null) STRING.encodeWithTag(writer, 9, value.googleDriveFileId);
        if (value.dontExpandByPunc != null) BOOL.encodeWithTag(writer, 10, value.dontExpandByPunc);
        if (value.disableBackspaceToUndo != null) BOOL.encodeWithTag(writer, 11, value.disableBackspaceToUndo);
        if (value.triggerEnterAction != null) BOOL.encodeWithTag(writer, 12, value.triggerEnterAction);
        if (value.isAction != null) BOOL.encodeWithTag(writer, 13, value.isAction);
        if (value.isImage != null) BOOL.encodeWithTag(writer, 14, value.isImage);
        // Unknown fields go last, after all known tags, as their raw bytes.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ProtoPhrase value) {
        // Sums the same terms encode writes, field for field. For example, shortcut "ab" alone is
        // 1 tag byte + 1 length byte + 2 content bytes = 4, plus any unknown bytes.
        return
                STRING.encodedSizeWithTag(1, value.shortcut)    +   (value.phrase != null         ?   STRING.encodedSizeWithTag(2, value.phrase)                 :0)
                        +   (value.description != null    ?   STRING.encodedSizeWithTag(3, value.description)             :0)
                        +   (value.expandsWithinWords != null ?   BOOL.encodedSizeWithTag(4, value.expandsWithinWords) :0)
                        +   (value.disableSmartCase != null   ?   BOOL.encodedSizeWithTag(5, value.disableSmartCase)   :0)
                        +   (value.dontAppendSpace != null    ?   BOOL.encodedSizeWithTag(6, value.dontAppendSpace)    :0)
                        +   (value.modifiedTime != null       ?   INT64.encodedSizeWithTag(7, value.modifiedTime)     :0)

                        +   PhraseListItem.ADAPTER.asRepeated().encodedSizeWithTag(8, value.listItems)


                        +   (value.googleDriveFileId != null  ?   STRING.encodedSizeWithTag(9, value.googleDriveFileId)  :0)
                        +   (value.dontExpandByPunc != null   ?   BOOL.encodedSizeWithTag(10, value.dontExpandByPunc)   :0)
                        +   (value.disableBackspaceToUndo != null     ?   BOOL.encodedSizeWithTag(11, value.disableBackspaceToUndo)     :0)
                        +   (value.triggerEnterAction != null ?   BOOL.encodedSizeWithTag(12, value.triggerEnterAction) :0)
                        +   (value.isAction != null           ?   BOOL.encodedSizeWithTag(13, value.isAction)           :0)
                        +   (value.isImage != null            ?   BOOL.encodedSizeWithTag(14, value.isImage)            :0)


                        + value.unknownFields().size();
    }

    @Override
    public ProtoPhrase redact(ProtoPhrase value) {
        // Keeps every known field but redacts each list item through its own adapter, which drops
        // the items' unknown fields. It then drops this message's unknown fields.
        ProtoPhraseBuilder builder = value.newBuilder();
        Internal.redactElements(builder.listItems, PhraseListItem.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
    }
}
