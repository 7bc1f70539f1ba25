/*
 * Immutable field configuration that implements the ProtobufTag annotation interface directly. It
 * pairs a field number with an IntEncoding, so a descriptor's property map can hold it as an
 * Annotation instance.
 */
package app.encoding.proto;

import androidx.versionedparcelable.zBJI.pZltclJEilDwW;

public final class ProtobufConfig implements ProtobufTag {
    public final int fieldNumber;
    public final IntEncoding encoding;

    public ProtobufConfig(int fieldNumber, IntEncoding encoding) {
        this.fieldNumber = fieldNumber;
        this.encoding = encoding;
    }

    @Override
    public final Class annotationType() {
        return ProtobufTag.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufTag)) {
            return false;
        }
        // Two tags are equal only when both the field number and the encoding match, so field 1
        // with two different encodings gives two unequal tags.
        ProtobufConfig protobufConfig = (ProtobufConfig) ((ProtobufTag) obj);
        if (this.fieldNumber == protobufConfig.fieldNumber && this.encoding.equals(protobufConfig.encoding)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each component is mixed with its own fixed constant and the results are summed, so equal
        // configs always get equal hashes.
        return (this.fieldNumber ^ 14552422) + (this.encoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return pZltclJEilDwW.nSZiyPYBzOgvWW + this.fieldNumber + "intEncoding=" + this.encoding + ')';
    }
}
