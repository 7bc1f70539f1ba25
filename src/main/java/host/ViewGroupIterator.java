package host;

/** The home tab fragments (g1.b0_2) as the selection helpers hold them, cast back to each tab. */
public interface ViewGroupIterator {
}
