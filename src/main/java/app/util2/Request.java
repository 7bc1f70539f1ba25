package app.util2;

/** A load request handed to a ResultRunner. */
public final class Request {
    public final Object model;

    public Request(Object model) {
        this.model = model;
    }
}
