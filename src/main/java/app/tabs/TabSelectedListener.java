package app.tabs;

import com.google.android.material.tabs.TabLayout;

import app.overlay.OverlayState;

/**
 * Tab listener whose kind picks the host. Kind 1: the Text Input Assistant's tabs; the chosen tab
 * is stored, so the window opens on it next time.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object host;

    public TabSelectedListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            default: {
                OverlayState overlay = (OverlayState) host;
                overlay.sharedPreferences.preferences.edit()
                        .putInt("LAST_SELECTED_TAB_PREF_KEY", tab.getPosition())
                        .apply();
                return;
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
