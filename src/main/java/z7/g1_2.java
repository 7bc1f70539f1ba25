package z7;

/** Tink's OutputPrefixType: how a key's tags are prefixed. */
public enum g1_2 {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
