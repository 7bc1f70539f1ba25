package app.service;

import completion.CompletionSource;

/** A call the bridge runs once it is connected to the service (library internal). */
public abstract class ServiceCallTask extends ConnectionTask {
    public ServiceCallTask() {
        super();
    }

    public ServiceCallTask(CompletionSource completer) {
        super(completer);
    }
}
