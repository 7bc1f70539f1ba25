/*
 * Suspends while collecting the overlay's state, wrapped in a FlowWrapper, into an
 * ExpansionCollector that is given both the overlay and the service.
 */
package app.accessibility

import app.flow.FlowWrapper
import app.lantelix.flow.ExpansionCollector
import com.teldavo.lantelix.core.LantelixAccessibilityService

suspend fun clipboardOverlayWatcher(overlay: BaseOverlay,
                                service: LantelixAccessibilityService) {

    FlowWrapper(overlay.state, 5)
            .collect(ExpansionCollector(3, overlay, service))
}
