package crash.report;

/**
 * Crashlytics report: the build id of one native library for one architecture.
 */
public final class BuildIdMapping {
    public final String libraryName;
    public final String arch;
    public final String buildId;

    public BuildIdMapping(String libraryName, String arch, String buildId) {
        this.libraryName = libraryName;
        this.arch = arch;
        this.buildId = buildId;
    }
}
