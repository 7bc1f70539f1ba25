package i6;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/** NavigationBarView.OnItemSelectedListener whose onNavigationItemSelected is named b. */
public interface i_2 extends NavigationBarView.OnItemSelectedListener {
    boolean b(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return b(item);
    }
}
