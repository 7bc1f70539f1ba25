package pipeline;

/** Where a pipeline's result goes. */
public interface Target {
}
