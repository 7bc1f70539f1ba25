package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/** kotlin.jvm.internal.markers.KMappedMarker (a Kotlin read-only collection type) under the name the code uses. */
public interface GeneratorMarker extends KMappedMarker {
}
