/*
 * Starts a phrase expansion for the accessibility service as a coroutine body. j builds a copy
 * through m and runs o. o passes the captured IndicatorPrefs through the service's
 * textProcessor.prepare, stores the prepared prefs and the phrase in a new ExpansionResult, and
 * returns what textProcessor.expand gives back. On Android Q and later the raw prefs' input text
 * is passed along, and below Q it is not.
 */
package app.accessibility;

import com.teldavo.lantelix.core.LantelixAccessibilityService;
import app.expansion.ExpansionResult;
import app.expansion.IndicatorPrefs;
import app.persistence.ClipboardSource;
import app.premium2.AppUtilsKt;

import app.strings2.vidDLaM;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PhraseExpansionAction extends wa.h_2 implements db.p_2 {
    public final ClipboardSource $phrase;
    public final IndicatorPrefs $this_textProcessor;
    public final LantelixAccessibilityService this$0;

    /**
     * The parameter order is service, prefs, phrase. m passes its fields back in that same order,
     * so the copy matches the original.
     */
    public PhraseExpansionAction(LantelixAccessibilityService lantelixAccessibilityService, IndicatorPrefs indicatorPrefs, ClipboardSource clipboardSource, Continuation continuation) {
        super(2, continuation);
        this.this$0 = lantelixAccessibilityService;
        this.$phrase = clipboardSource;
        this.$this_textProcessor = indicatorPrefs;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        return ((PhraseExpansionAction) m((CoroutineScope) coroutineScope, (Continuation) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new PhraseExpansionAction(this.this$0, this.$this_textProcessor, this.$phrase, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        TextProcessor textProcessor = this.this$0.textProcessor;
        // A null textProcessor ends the body with an exception before prepare is reached.
        if (textProcessor == null) {
            g6.p_2.c0(vidDLaM.tNf);
            throw null;
        }
        IndicatorPrefs indicatorPrefs = this.$this_textProcessor;
        IndicatorPrefs preparedPrefs = textProcessor.prepare(indicatorPrefs);
        ExpansionResult expansionResult = new ExpansionResult();
        expansionResult.phrase = this.$phrase;
        expansionResult.indicatorPrefs = preparedPrefs;
        if (AppUtilsKt.isAtLeastQ()) {
            String str;
            // The input text is read from the prefs as captured, not from the prepared prefs. Null
            // prefs or a null inputText both give an empty string.
            if (indicatorPrefs == null || (str = indicatorPrefs.inputText) == null) {
                str = "";
            }
            return textProcessor.expand(expansionResult, true, str);
        }
        // Below Q the third argument is not given; expand$default is called with null and 4
        // instead.
        return TextProcessor.expand$default(textProcessor, expansionResult, true, null, 4);
    }
}
