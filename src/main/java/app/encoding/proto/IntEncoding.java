package app.encoding.proto;

/** How a protobuf integer field is written: varint, zig-zag varint or fixed width. */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
