package crash.report;

import java.nio.charset.Charset;

/**
 * Crashlytics report: the payload written to the report files. Its public fields are what the
 * JSON encoder (app.adapters.JsonMappers) writes.
 */
public abstract class Payload {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
