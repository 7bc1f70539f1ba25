package variables;

import app.accessibility.AnchorResolver;

/**
 * The built-in variables of phrase text ({@code [date]}, {@code [clipboard]} ...): the name of a
 * variable's description string, as the service's AnchorResolver knows it.
 */
public final class BuiltInVariables {
    private BuiltInVariables() {
    }

    /** The description string resource of the variable, or -1 for text that is no variable. */
    public static int getDescriptionRes(String variable) {
        return AnchorResolver.resolveAnchorResource(variable);
    }
}
