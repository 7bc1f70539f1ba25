package app.paging.diff

import app.lantelix.flow.ExpansionCollector
import com.teldavo.lantelix.core.LantelixAccessibilityService
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged collector of the service's text events (kind 3): each field state goes to the text
 * processor, as ExpansionCollector kind 3 does in the service's scope.
 */
class ServiceUpdateCollector(private val kind: Int, private val service: LantelixAccessibilityService) :
    FlowCollector<Any?> {

    private val delegate = ExpansionCollector(3, service.serviceScope, service)

    override suspend fun emit(value: Any?) {
        delegate.emit(value)
    }
}
