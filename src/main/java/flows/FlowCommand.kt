package flows

/** kotlinx.coroutines.flow.SharingCommand under the name the code uses. */
typealias FlowCommand = kotlinx.coroutines.flow.SharingCommand
