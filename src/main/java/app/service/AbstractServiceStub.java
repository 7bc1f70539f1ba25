/*
 * Base for service stubs; it passes null and a flag value of zero to BinderStub.
 */
package app.service;

import binder.BinderStub;

public abstract class AbstractServiceStub extends BinderStub implements ServiceInterface {

    public static final int flags;

    static {
        flags = 0;
    }

    protected AbstractServiceStub() {
        super(null, flags);
    }
}
