/*
 * Maps the bracketed date, time, cursor and clipboard anchor tokens to the string resource that
 * names each anchor for display. As a LazySingleton subclass, it is also built with a creator
 * chosen by a numeric kind. The constructors only pick which factory instance goes to the
 * superclass. resolveAnchorResource is static and shares no state with them.
 */
package app.accessibility;

import app.prefs.AppPreferencesFactory;
import app.prefs.BillingStoreFactory;
import app.prefs.InternalPrefsFactory;
import app.premium2.LazySingleton;
import app.premium2.ManagerFactory;
import app.premium2.PremiumFactory;
import com.google.firebase.sessions.Eb.PXOUKUwvIGA;
import com.teldavo.lantelix.R;
import app.messages.iryMYxTASiytB;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorResolver extends LazySingleton {
    // Picks the creator for the given kind; unknown kinds use the parser creator.
    public AnchorResolver(int kind) {
        // Example: kind 3 passes InternalPrefsFactory.INSTANCE. Kind 0, 6 or -1 passes
        // ServiceFactory.INSTANCE, which builds a PhraseVariableParser from a Context.
        super(kind == 1 ? AppPreferencesFactory.INSTANCE
                : kind == 2 ? BillingStoreFactory.INSTANCE
                : kind == 3 ? InternalPrefsFactory.INSTANCE
                : kind == 4 ? ManagerFactory.INSTANCE
                : kind == 5 ? PremiumFactory.INSTANCE
                : ServiceFactory.INSTANCE);
    }

    // Kinds outside 1..5 fall back to kind 0.
    public AnchorResolver(int kind, int flags) {
        // flags is never read. Clamping out-of-range kinds to 0 gives the same factory that the
        // one-argument constructor would already pick for them.
        this(kind >= 1 && kind <= 5 ? kind : 0);
    }

    /**
     * Returns a string resource id for a known anchor token and -1 for anything else, so callers
     * must check for -1 before using the result as a resource. A null anchor throws from the
     * runtime check.
     */
    public static int resolveAnchorResource(String anchor) {
        Intrinsics.checkNotNullParameter(anchor, PXOUKUwvIGA.yFyuQSFx);
        // Branches first on the token's String.hashCode and then confirms with equals. A different
        // string that shares a case's hash therefore falls to break and returns -1. Each case
        // value must stay the hash of the literal it compares, or that token can never match.
        // Matching is exact and case-sensitive, with no trimming.
        switch (anchor.hashCode()) {
            case -2003762549:
                if (anchor.equals("[month/fn]")) {
                    return R.string.month_name_full_anchor_presentation_name;
                }
                break;
            case -2003750056:
                if (anchor.equals("[month/sn]")) {
                    return R.string.month_name_short_anchor_presentation_name;
                }
                break;
            case -1588657927:
                if (anchor.equals("[month/n]")) {
                    return R.string.month_numeric_anchor_presentation_name;
                }
                break;
            case -1515916020:
                if (anchor.equals("[hour/12]")) {
                    return R.string.hour_12_anchor_presentation_name;
                }
                break;
            case -1515914997:
                if (anchor.equals("[hour/24]")) {
                    return R.string.hour_24_anchor_presentation_name;
                }
                break;
            case 746852366:
                if (anchor.equals("[minute]")) {
                    return R.string.minute_anchor_presentation_name;
                }
                break;
            case 808930060:
                // This token is a constant held in another class rather than a literal, so this
                // case value has to track that constant's hash.
                if (anchor.equals(iryMYxTASiytB.fKnInxCO)) {
                    return R.string.cursor_anchor_presentation_name;
                }
                break;
            case 1128280807:
                if (anchor.equals("[day/fn]")) {
                    return R.string.day_name_full_anchor_presentation_name;
                }
                break;
            case 1128293300:
                if (anchor.equals("[day/sn]")) {
                    return R.string.day_name_short_anchor_presentation_name;
                }
                break;
            case 1484430894:
                if (anchor.equals("[year/nf]")) {
                    return R.string.year_full_anchor_presentation_name;
                }
                break;
            case 1484431297:
                if (anchor.equals("[year/ns]")) {
                    return R.string.year_short_anchor_presentation_name;
                }
                break;
            case 1613455394:
                if (anchor.equals("[clipboard]")) {
                    return R.string.clipboard_anchor_presentation_name;
                }
                break;
            case 1652047278:
                if (anchor.equals("[second]")) {
                    return R.string.second_anchor_presentation_name;
                }
                break;
            case 2037659064:
                if (anchor.equals("[am/pm]")) {
                    return R.string.am_pm_anchor_presentation_name;
                }
                break;
            case 2114606365:
                if (anchor.equals("[day/n]")) {
                    return R.string.day_numeric_anchor_presentation_name;
                }
                break;
            default:
                break;
        }
        // Reached for unknown tokens and for strings whose hash matches a case but whose text does
        // not.
        return -1;
    }
}
