package app.analytics2;

import java.util.Arrays;
import java.util.HashSet;

/** The analytics events that are never forwarded (the SDK's own bookkeeping events). */
public final class EventFilter {
    public static final HashSet excludedEvents = new HashSet(Arrays.asList(
            "_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx",
            "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));

    private EventFilter() {
    }
}
