/*
 * Fixed paging settings: pages of 20 items, an initial load of 20 and no placeholders, with
 * maxSize at Integer.MAX_VALUE and jumpThreshold at Integer.MIN_VALUE.
 */
package app.paging.diff;

public final class LoadHints {
    public final int pageSize;
    public final boolean enablePlaceholders;
    public final int initialLoadSize;
    public final int maxSize;
    public final int jumpThreshold;

    public LoadHints() {
        this.pageSize = 20;
        this.enablePlaceholders = false;
        this.initialLoadSize = 20;
        this.maxSize = Integer.MAX_VALUE;
        this.jumpThreshold = Integer.MIN_VALUE;
    }
}
