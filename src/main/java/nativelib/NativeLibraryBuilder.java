package nativelib;

/** The Crashlytics breadcrumb receiver: forwards analytics events to its controller. */
public final class NativeLibraryBuilder {
    public final Object controller;

    public NativeLibraryBuilder(Object controller) {
        this.controller = controller;
    }
}
