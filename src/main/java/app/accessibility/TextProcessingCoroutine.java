/*
 * Coroutine body that runs a text expansion on the accessibility service's TextProcessor. It fills
 * in target-word info on the given IndicatorPrefs and packs that with the clipboard source and
 * phrase item into an ExpansionResult. It then hands the result to TextProcessor.processExpansion,
 * choosing the arguments by whether isAtLeastQ reports true. invoke goes through create, so each
 * run gets a fresh copy of the captured fields. The service's textProcessor must be set before the
 * coroutine runs.
 */
package app.accessibility;

import com.teldavo.lantelix.core.LantelixAccessibilityService;

import app.expansion.ExpansionResult;
import app.expansion.IndicatorPrefs;
import app.persistence.ClipboardSource;
import app.persistence.PhraseListItem;
import app.premium2.AppUtilsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TextProcessingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClipboardSource clipboardSource;
    public final PhraseListItem phraseListItem;
    public final IndicatorPrefs indicatorPrefs;
    public final LantelixAccessibilityService service;

    public TextProcessingCoroutine(
            LantelixAccessibilityService lantelixAccessibilityService,
            ClipboardSource clipboardSource,
            PhraseListItem phraseListItem,
            IndicatorPrefs indicatorPrefs,
            Continuation continuation) {
        super(2, continuation);
        this.service = lantelixAccessibilityService;
        this.clipboardSource = clipboardSource;
        this.phraseListItem = phraseListItem;
        this.indicatorPrefs = indicatorPrefs;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {

        return
                ((TextProcessingCoroutine) this.create((CoroutineScope) coroutineScope,
                        (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextProcessingCoroutine(this.service, this.clipboardSource, this.phraseListItem,
                this.indicatorPrefs, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        com.google.android.material.datepicker.e_2.L(obj);
        LantelixAccessibilityService lantelixAccessibilityService = this.service;
        // Read when the coroutine runs, not at construction, so the processor only has to exist by
        // the time the coroutine executes.
        TextProcessor textProcessor = lantelixAccessibilityService.textProcessor;

        if (textProcessor == null) {
            // An unset textProcessor ends the coroutine with UninitializedPropertyAccessException,
            // so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("textProcessor");
            throw null;
        } else {
            // ExpansionResult carries these returned prefs rather than the ones passed in.
            IndicatorPrefs indicatorPrefs = textProcessor.fillInTargetWordInfo(this.indicatorPrefs);
            ExpansionResult expansionResult = new ExpansionResult();

            expansionResult.clipboardSource = this.clipboardSource;
            expansionResult.phraseListItem = this.phraseListItem;
            expansionResult.indicatorPrefs = indicatorPrefs;

            if (AppUtilsKt.isAtLeastQ()) {
                // The target word comes from the prefs as passed in, not from the filled-in copy.
                String targetWord = this.indicatorPrefs != null ? this.indicatorPrefs.targetWord : "";
                // A null prefs object and a null targetWord field both become "", so
                // processExpansion never receives a null word on this path.
                if (targetWord == null) {
                    targetWord = "";
                }

                // Example: prefs with targetWord "brb" send "brb" together with the trailing 2.
                // The other branch passes null with 6, so the two calls differ in both the word
                // and that last value.
                return TextProcessor.processExpansion(textProcessor, expansionResult, false, targetWord, 2);
            }

            // When isAtLeastQ reports false, no target word is passed at all.
            return TextProcessor.processExpansion(textProcessor, expansionResult, false, null, 6);
        }
    }
}
