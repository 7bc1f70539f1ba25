package enums;

import app.encoding.proto.OverlayInterfaceManager;

/** A protobuf enum value with its wire number. */
public abstract class NumberedEnum implements OverlayInterfaceManager {
    public final int number;

    protected NumberedEnum(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
