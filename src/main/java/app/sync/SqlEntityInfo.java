package app.sync;

import java.util.LinkedHashMap;

/** Named statements (or other values) collected in insertion order. */
public final class SqlEntityInfo extends LinkedHashMap<String, Object> {
}
