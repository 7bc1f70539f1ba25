package v6;

/** Play Core's ReviewInfo name (the abstract type; see {@link b_2}). */
public abstract class a_2 {
}
