/*
 * Suspends while collecting the service's updates, wrapped in a FlowWrapper, into a
 * ServiceUpdateCollector that holds the service.
 */
package app.accessibility

import app.flow.FlowWrapper
import app.paging.diff.ServiceUpdateCollector
import com.teldavo.lantelix.core.LantelixAccessibilityService

suspend fun serviceFlowCollector(service: LantelixAccessibilityService) {
    FlowWrapper(service.updates, 5)
            .collect(ServiceUpdateCollector(3, service))
}
