package mapping;

/** Public analytics event names and their short internal forms, index by index. */
public final class EventNameMap {
    public static final String[] keys = {
        "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "app_background",
        "app_clear_data", "app_exception", "app_remove", "app_upgrade", "app_install", "app_update",
        "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss",
        "notification_foreground", "notification_open", "notification_receive", "os_update",
        "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
        "first_open_time"
    };
    public static final String[] values = {
        "_aa", "_ac", "_xa", "_aq", "_ar", "_ab", "_cd", "_ae", "_ui", "_ug", "_in", "_au", "_cmp",
        "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs",
        "_fot"
    };

    private EventNameMap() {
    }
}
