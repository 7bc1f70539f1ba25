package fragment;

/** The home tabs' Fragment (see g1.b0_2, which it is). */
public abstract class Fragment extends g1.b0_2 {
}
