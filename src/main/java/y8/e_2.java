package y8;

/** A value encoder registered with the protobuf encoder (see a_2). */
public interface e_2 extends a_2 {
}
