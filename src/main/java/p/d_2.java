package p;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * The R8 name of androidx.browser's CustomTabsIntent.Builder: {@code new d_2()} is the builder,
 * {@code a()} builds the intent, {@code j(context, uri)} launches the URL in a Custom Tab.
 */
public final class d_2 {
    private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
    private CustomTabsIntent intent;

    /** build() */
    public d_2 a() {
        intent = builder.build();
        return this;
    }

    /** CustomTabsIntent.launchUrl(context, uri) */
    public void j(Context context, Uri uri) {
        if (intent == null) {
            a();
        }
        intent.launchUrl(context, uri);
    }
}
