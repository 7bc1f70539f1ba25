package app.work;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The receiver of forwarded analytics messages (AnalyticsConnector's listener callback): each
 * message is a code with its bundle, kept in order for whoever reads them.
 */
public final class SelectionController {
    private final List<Bundle> messages = new ArrayList<>();
    private final List<Integer> codes = new ArrayList<>();

    public synchronized void dispatch(int code, Bundle bundle) {
        codes.add(code);
        messages.add(bundle);
    }

    public synchronized int count() {
        return messages.size();
    }
}
