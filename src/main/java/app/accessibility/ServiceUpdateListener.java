/*
 * Callback that receives an observed list and copies it into one piece of
 * LantelixAccessibilityService state, chosen by kind. Kind 0 mirrors observedItems. Kind 1 mirrors
 * taskerVarNames as plain names. Every other kind publishes the list through listFlow. invoke
 * adapts the Function1 call to handleList and returns Unit.
 */
package app.accessibility;

import com.teldavo.lantelix.core.LantelixAccessibilityService;

import app.persistence.TaskerUserVarEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import lb.e_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceUpdateListener extends Lambda implements Function1 {
    public final int kind;
    public final LantelixAccessibilityService service;

    public ServiceUpdateListener(LantelixAccessibilityService lantelixAccessibilityService, int i) {
        super(1);
        this.kind = i;
        this.service = lantelixAccessibilityService;
    }

    // The kind selects which piece of service state the observed list replaces.
    public final void handleList(List list) {
        int i = kind;
        LantelixAccessibilityService lantelixAccessibilityService = service;
        switch (i) {
            case 0: {
                ArrayList updates = lantelixAccessibilityService.observedItems;

                // Clearing before adding replaces the contents instead of appending. A null list
                // then throws at checkNotNull, leaving observedItems empty.
                updates.clear();
                ArrayList states = lantelixAccessibilityService.observedItems;
                Intrinsics.checkNotNull(list);
                states.addAll(list);
                break;
            }

            case 1: {
                ArrayList updates = lantelixAccessibilityService.taskerVarNames;

                updates.clear();
                ArrayList states = lantelixAccessibilityService.taskerVarNames;
                Intrinsics.checkNotNull(list);

                // Each element must be a TaskerUserVarEntity, or the cast throws partway through,
                // after taskerVarNames has already been cleared. Only the name fields are kept, in
                // list order.
                ArrayList ids = new ArrayList(e_2.g0(list, 10));
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    ids.add(((TaskerUserVarEntity) iterator.next()).name);
                }

                states.addAll(ids);
                break;
            }

            case 2: {
                MutableStateFlow state = lantelixAccessibilityService.listFlow;

                // compareAndSet against the value just read swaps in the list unless another
                // writer changed listFlow in between. In that case this update is dropped without
                // error. The list is not null-checked on this path.
                state.compareAndSet(state.getValue(), list);
                break;
            }

            default: {
                MutableStateFlow state = lantelixAccessibilityService.listFlow;

                state.compareAndSet(state.getValue(), list);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object updates) {
        Unit kt = Unit.INSTANCE;
        List list = (List) updates;
        handleList(list);
        return kt;
    }
}
