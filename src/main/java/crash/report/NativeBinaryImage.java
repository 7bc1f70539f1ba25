package crash.report;

/**
 * Crashlytics report: one binary image loaded in the crashed process (base address, size, name
 * and optional build uuid).
 */
public final class NativeBinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public NativeBinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
