package filewalk;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

/**
 * kotlin.io.FileTreeWalk under the name the code uses. R8 dropped the direction argument: the code
 * walks only bottom-up (children before their directory, as deleteRecursively does).
 */
public final class TreeWalk implements Sequence<File> {
    public final FileTreeWalk walk;

    public TreeWalk(File start) {
        this.walk = FilesKt.walk(start, FileWalkDirection.BOTTOM_UP);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
