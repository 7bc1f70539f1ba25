package app.json;

import app.encoding.proto.OverlayInterfaceManager;

/** firebase-encoders' NumberedEnum: an enum that is encoded as its number. */
public interface NumberedEnum extends OverlayInterfaceManager {
}
