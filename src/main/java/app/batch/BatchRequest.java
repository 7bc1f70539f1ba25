/*
 * Holds a `requests` list that starts empty, and builds an `h7.g_2` from a fixed URL when
 * constructed. The transport must not be null, because both branches call `getClass()` on it, and
 * a null transport throws `NullPointerException`. A null `httpRequestInitializer` is allowed and
 * takes the first branch.
 */
package app.batch;

import h7.g_2;
import h7.p_2;
import h7.r;

import java.util.ArrayList;
import java.util.logging.Logger;

public final class BatchRequest {
    private static final Logger LOGGER = Logger.getLogger(BatchRequest.class.getName());
    public final ArrayList requests = new ArrayList();

    public BatchRequest(r transport, p_2 httpRequestInitializer) {
        new g_2("https://www.googleapis.com/batch");
        // Both branches make the same call, so a null initializer changes nothing beyond the
        // branch taken.
        if (httpRequestInitializer == null) {
            transport.getClass();
        } else {
            transport.getClass();
        }
    }
}
