/*
 * Reads and writes PhraseListItem in protobuf wire format: tag 1 is the int32 sort position and
 * tag 2 the string content. Other tags are kept as unknown fields and written back after the known
 * ones. decodeItem is static, and ProtoPhraseAdapter calls it for each nested item.
 */
package phrase.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class PhraseListItemAdapter extends ProtoAdapter<PhraseListItem> {
    public PhraseListItemAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, PhraseListItem.class);
    }

    public static PhraseListItem decodeItem(ProtoReader reader) throws IOException {
        PhraseListItemBuilder builder = new PhraseListItemBuilder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bounds. A repeated tag overwrites the
        // earlier value, so the last one wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1:
                    builder.sortPosition = INT32.decode(reader);
                    break;
                case 2:
                    builder.itemContent = STRING.decode(reader);
                    break;
                default:
                    // Unknown tags are decoded with the raw adapter for their wire encoding and
                    // stored, so re-encoding preserves them.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
            }
        }
        reader.endMessage(token);
        return builder.build();
    }

    @Override
    public PhraseListItem decode(ProtoReader reader) throws IOException {
        return decodeItem(reader);
    }

    @Override
    public void encode(ProtoWriter writer, PhraseListItem value) throws IOException {
        if (value.sortPosition != null) INT32.encodeWithTag(writer, 1, value.sortPosition);
        if (value.itemContent != null) STRING.encodeWithTag(writer, 2, value.itemContent);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(PhraseListItem value) {
        // Must match what encode writes, byte for byte, with each null field adding 0.
        return (value.sortPosition != null ? INT32.encodedSizeWithTag(1, value.sortPosition) : 0) + (value.itemContent != null ? STRING.encodedSizeWithTag(2, value.itemContent) : 0) + value.unknownFields().size();
    }

    @Override
    public PhraseListItem redact(PhraseListItem value) {
        // Redaction here only drops unknown fields; both known fields are kept.
        PhraseListItemBuilder builder = (PhraseListItemBuilder) value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
