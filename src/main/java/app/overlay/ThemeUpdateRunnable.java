/*
 * Runnable bound to an OverlayState, where $r8$classId selects the job. Id 0 re-applies theme
 * resources: root and search backgrounds, tab colours, search text and hint colours, and title and
 * subtitle colours. It then reconfigures the phrases list and, if clipboard is enabled, the
 * clipboard-history list. Any other id hides the intro hint. Colours resolve from host.context at
 * run time.
 */
package app.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.teldavo.lantelix.R;

import app.premium2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeUpdateRunnable implements Runnable {
    public final int $r8$classId;
    public final OverlayState host;

    public ThemeUpdateRunnable(OverlayState overlayState, int i2) {
        this.$r8$classId = i2;
        this.host = overlayState;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        OverlayState host = this.host;
        switch (classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                Context context = host.context;
                Drawable drawable = context.getDrawable(R.drawable.round_rect_bg_8dp);
                host.rootLayout.setBackground(drawable);
                int color = context.getColor(R.color.white_to_dark);
                TabLayout tabLayout = host.tabLayout;
                tabLayout.setBackgroundColor(color);
                // createColorStateList receives text_color_secondary first and fern second.
                tabLayout.setTabTextColors(OverlayState.createColorStateList(context.getColor(R.color.text_color_secondary),
                        context.getColor(R.color.fern)));
                Drawable drawable2 = context.getDrawable(R.drawable.upper_sides_round_rect_drawable);
                host.searchBackground.setBackground(drawable2);
                int hintColor = context.getColor(R.color.text_color_secondary);
                TextView searchEditText = host.searchEditText;
                searchEditText.setHintTextColor(hintColor);
                searchEditText.setTextColor(context.getColor(R.color.black_to_white));
                PhrasesViewRefs viewRefs = host.pagerAdapter;
                TextView titleText = viewRefs.titleText;
                // A null title or subtitle is skipped, and the rest of the theming still runs.
                if (titleText != null) {
                    titleText.setTextColor(context.getColor(R.color.text_color_secondary));
                }
                TextView subtitleText = viewRefs.subtitleText;
                if (subtitleText != null) {
                    subtitleText.setTextColor(context.getColor(R.color.text_color_secondary));
                }
                // The lists are reconfigured after the colours are set, so configureRecyclerView
                // runs with the new theme already applied.
                host.configureRecyclerView(viewRefs.getPhrasesRecyclerView());
                // When clipboard is disabled, the clipboard-history list is left as it was.
                if (host.themeManager.isClipboardEnabled()) {
                    host.configureRecyclerView(viewRefs.getClipboardHistoryRecyclerView());
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                LinearLayout introHintView = host.introHint;
                Intrinsics.checkNotNullExpressionValue(introHintView, "access$getIntroHintView$p(...)");
                // Hides the intro hint view.
                AppUtilsKt.hide(introHintView);
                return;
            }
        }
    }
}
