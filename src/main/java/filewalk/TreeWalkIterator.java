package filewalk;

import java.io.File;
import java.util.Iterator;

import iteration.BaseIterator;

/** The iterator of a kotlin.io.FileTreeWalk under the name the code uses. */
public final class TreeWalkIterator extends BaseIterator<File> {
    private final Iterator<File> files;

    public TreeWalkIterator(TreeWalk walk) {
        this.files = walk.iterator();
    }

    @Override
    protected void computeNext() {
        if (files.hasNext()) {
            setNext(files.next());
        } else {
            done();
        }
    }
}
