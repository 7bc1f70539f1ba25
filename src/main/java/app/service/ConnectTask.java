/*
 * Registers one call with a ServiceBridge and then hands the follow-up task to it. Under the
 * bridge lock, execute stores the call's completion source, attaches a listener to it, counts the
 * call and submits nextTask.
 */
package app.service;

import completion.CompletionSource;
import listeners.BridgeListener;

public final class ConnectTask extends ConnectionTask {

    public final ConnectionTask nextTask;
    public final CompletionSource completer2;
    public final ServiceBridge bridge;


    public ConnectTask(final ServiceBridge bridge, final CompletionSource executorTask, final CompletionSource completer2, final ServiceCallTask nextTask) {
        super(executorTask);
        this.completer2 = completer2;
        this.nextTask = nextTask;
        this.bridge = bridge;
    }

    @Override
    public final void execute() {

        synchronized (bridge.lock) {
            bridge.completionSources.add(completer2);
            completer2.task.addListener(new BridgeListener(this.bridge, completer2, 1));
            // getAndIncrement returns the old count, so a nonzero value means another call already
            // holds the connection; the count rises either way.
            if (bridge.callCount.getAndIncrement() > 0) {
                bridge.logger.d("Already connected to the service.");
            }
            ServiceBridge.submit(bridge, nextTask);
        }
    }
}
