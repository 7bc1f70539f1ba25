package h7;

import com.google.api.client.http.HttpRequestInitializer;

/** google-http-client's HttpRequestInitializer under its minified name. */
public interface p_2 extends HttpRequestInitializer {
}
