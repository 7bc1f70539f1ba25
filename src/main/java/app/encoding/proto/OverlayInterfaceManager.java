package app.encoding.proto;

/** firebase-encoders' ProtoEnum: an enum written as its protobuf number. */
public interface OverlayInterfaceManager {
    int getNumber();
}
