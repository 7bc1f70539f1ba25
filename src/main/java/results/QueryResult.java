package results;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The rows a query returned, each as its column values by name. */
public final class QueryResult {
    public final List<Map<String, Object>> rows = new ArrayList<>();
}
