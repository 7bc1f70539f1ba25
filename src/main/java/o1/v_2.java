package o1;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavigatorProvider;

/**
 * A NavController under its minified name: {@code k(destination, options)} navigates,
 * {@code a} is its context and {@code u} its navigator provider.
 */
public final class v_2 {
    public final NavController controller;
    public final Context a;
    public final NavigatorProvider u;

    public v_2(NavController controller) {
        this.controller = controller;
        this.a = controller.getContext();
        this.u = controller.getNavigatorProvider();
    }

    public final void k(int destinationId, l0_2 options) {
        controller.navigate(destinationId, null, options != null ? options.build() : null);
    }
}
