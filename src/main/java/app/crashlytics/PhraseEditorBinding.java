package app.crashlytics;

/**
 * Holder of a screen's views, under the field names that its callers read. The screens share this
 * one class, so each field is typed Object and the caller casts it to the view it expects.
 */
public final class PhraseEditorBinding {
    /** HomeActivity: the CoordinatorLayout at the root of the screen. */
    public Object rootLayout;
    /** HomeActivity: the BottomNavigationView. */
    public Object bottomNavigation;
    /** HomeActivity: the ExtendedFloatingActionButton that adds a phrase. */
    public Object addLantelixPhrase;
}
