package service;

import app.accessibility.PhraseListInsertionKt;
import app.expansion.IndicatorPrefs;
import app.persistence.PhraseListItem;
import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The service's expandPhraseModel: inserts the chosen item of a list phrase for the typed shortcut
 * (phraseListInsertion).
 */
public final class a0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PhraseListItem $match;
    public final LantelixAccessibilityService this$0;
    public final SimplePhraseModel $model;
    public final IndicatorPrefs $fieldState;

    public a0_2(PhraseListItem match, LantelixAccessibilityService service, SimplePhraseModel model, IndicatorPrefs fieldState, Continuation continuation) {
        super(2, continuation);
        this.$match = match;
        this.this$0 = service;
        this.$model = model;
        this.$fieldState = fieldState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new a0_2(this.$match, this.this$0, this.$model, this.$fieldState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((a0_2) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (PhraseListInsertionKt.phraseListInsertion(this.$match, this.this$0, this.$model, this.$fieldState, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
