package requests;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

/** HttpRequestInitializer whose initialize is named configure and sees the request as OutgoingRequest. */
public interface RequestConfigurer extends HttpRequestInitializer {
    void configure(OutgoingRequest request);

    @Override
    default void initialize(HttpRequest request) {
        OutgoingRequest outgoing = new OutgoingRequest(request);
        configure(outgoing);
        outgoing.applyTo(request);
    }
}
