package primitive;

import z7.g1_2;

/** One key of a Tink primitive set: its primitive, prefix type and 5-byte identifier. */
public final class PrimitiveEntry {
    public final Object primitive;
    public final g1_2 outputPrefixType;
    private final byte[] identifier;

    public PrimitiveEntry(Object primitive, g1_2 outputPrefixType, byte[] identifier) {
        this.primitive = primitive;
        this.outputPrefixType = outputPrefixType;
        this.identifier = identifier.clone();
    }

    public byte[] getIdentifier() {
        return identifier.clone();
    }
}
