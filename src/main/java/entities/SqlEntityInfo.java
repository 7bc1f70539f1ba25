package entities;

import java.util.LinkedHashMap;

/** Named values of one entity, in the order they were read. */
public final class SqlEntityInfo extends LinkedHashMap<String, Object> {
}
