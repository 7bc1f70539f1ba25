package w0;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Copy of the parts of androidx.datastore's SingleProcessDataStore the code uses: the file
 * producer, and the paths of the active data stores with their lock (one store per file).
 */
public final class j0_2 {
    /** The absolute paths of the files with an active data store. */
    public static final Set<String> j = new LinkedHashSet<>();

    /** The lock guarding j. */
    public static final Object k = new Object();

    /** Produces the data store's file. */
    public final Function0<?> a;

    public j0_2(Function0<?> produceFile) {
        this.a = produceFile;
    }
}
