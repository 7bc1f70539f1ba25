/*
 * Holds a single HomeActivity reference, fixed at construction, for later use.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.HomeActivity;

public final class HomeActivityHolder {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
