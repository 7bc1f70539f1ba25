package app.builders;

import crash.report.BuildIdMapping;

/**
 * Builder of the report value classes, chosen by kind. Kind 4: a native library's build id for
 * one architecture; every property is required.
 */
public final class NativeLibraryBuilder {
    public final int kind;
    public String libraryName;
    public String arch;
    public String buildId;

    public NativeLibraryBuilder(int kind) {
        this.kind = kind;
    }

    public BuildIdMapping build() {
        StringBuilder missing = new StringBuilder();
        if (libraryName == null) {
            missing.append(" libraryName");
        }
        if (arch == null) {
            missing.append(" arch");
        }
        if (buildId == null) {
            missing.append(" buildId");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new BuildIdMapping(libraryName, arch, buildId);
    }
}
