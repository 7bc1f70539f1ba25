/*
 * Holds one DiffSource, set once at construction.
 */
package app.paging.diff;

public final class SourceHolder {
    public final DiffSource source;

    public SourceHolder(DiffSource _source) {
        this.source = _source;
    }
}
