package pipeline;

/** A pipeline step that runs other steps as one. */
public class GroupStep extends Step {
}
