package app.util;

/** A Tink primitive set held for a watch (MultiHolder kind 6). */
public final class LocationWrapper {
    public final LocationHelper primitiveSet;

    public LocationWrapper(LocationHelper primitiveSet) {
        this.primitiveSet = primitiveSet;
    }
}
