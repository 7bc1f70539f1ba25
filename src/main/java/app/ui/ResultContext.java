package app.ui;

/** A result holder handed to a MultiHolder (kind 13); it only carries the result object. */
public final class ResultContext {
    public Object result;
}
