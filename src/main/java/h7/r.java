package h7;

import com.google.api.client.http.HttpTransport;

/** google-http-client's HttpTransport under its minified name. */
public abstract class r extends HttpTransport {
}
