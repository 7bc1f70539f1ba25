package pipeline;

/** A step of Glide's load pipeline. */
public abstract class Step {
}
