package app.encoding;

import app.adapters.JsonMappers;

/**
 * The JSON encoders of the crash reports: one shared instance.
 */
public final class JsonEncoders {
    public static final JsonEncoders instance = new JsonEncoders();

    public final JsonMappers mappers = new JsonMappers();

    private JsonEncoders() {
    }
}
