/*
 * Bundles a Flow with an EventSink and a HintSink, first passing each sink and a Function0 to
 * g6.p_2.s with a label. The parameter names differ from the fields they fill: hintFlow becomes
 * eventSink, and sharedPageEventFlow becomes hintReceiver.
 */
package app.paging.diff;

import com.google.android.material.internal.enLq.BlcmjmsJuPTlW;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;

public final class HintedState {
    public final Flow scope;
    public final EventSink eventSink;
    public final HintSink hintReceiver;

    public HintedState(Flow scope_, EventSink hintFlow, HintSink sharedPageEventFlow, Function0 upstream2) {
        g6.p_2.s(hintFlow, BlcmjmsJuPTlW.BCwHwCcHOZyQs);
        g6.p_2.s(sharedPageEventFlow, "hintReceiver");
        g6.p_2.s(upstream2, "cachedPageEvent");
        this.scope = scope_;
        this.eventSink = hintFlow;
        this.hintReceiver = sharedPageEventFlow;
    }
}
