/*
 * Runs one of two shutdown steps on a ServiceBridge, chosen by opcode. Opcode 0 releases one
 * call's share of the connection and unbinds once no share remains. Any other opcode unlinks the
 * death recipient from the bound binder and marks the bridge unbound. The target's type depends on
 * the opcode: it is the bridge itself for 0, and otherwise a BitmapLoadBlock whose owner is the
 * bridge.
 */
package app.service;

import app.db.coroutines.BitmapLoadBlock;

public final class UnbindTask extends ConnectionTask {

    public final int opcode;
    public final Object target;

    public UnbindTask(final int opcode, final Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (opcode) {
            // Releases the connection once no other call still needs it.
            case 0:
                synchronized (((ServiceBridge) target).lock) {
                    // The count is decremented only when positive, so it never drops below zero.
                    // For example, a count of 2 becomes 1 and the connection stays open; a count
                    // of 1 becomes 0, or a count of 0 stays 0, and the unbind branch runs.
                    if (((ServiceBridge) target).callCount.get() > 0 && ((ServiceBridge) target).callCount.decrementAndGet() > 0) {
                        ((ServiceBridge) target).logger.d("Leaving the connection open for other ongoing calls.");
                    } else {
                        if (((ServiceBridge) target).service != null) {
                            ((ServiceBridge) target).logger.d("Unbind from service.");
                            ((ServiceBridge) target).context.unbindService(((ServiceBridge) target).connection);
                            ((ServiceBridge) target).bound = false;
                            ((ServiceBridge) target).service = null;
                            ((ServiceBridge) target).connection = null;
                        }
                        ((ServiceBridge) target).clearCompletionSources();
                    }
                }
                break;
            // Detaches the death recipient from the service binder.
            default:

                ServiceBridge bridge = (ServiceBridge) ((BitmapLoadBlock) target).owner;
                bridge.logger.d("unlinkToDeath");
                bridge.service.asBinder().unlinkToDeath(bridge.deathRecipient, 0);
                ServiceBridge serviceBridge = (ServiceBridge) ((BitmapLoadBlock) target).owner;
                serviceBridge.service = null;
                serviceBridge.bound = false;
                break;
        }
    }
}
