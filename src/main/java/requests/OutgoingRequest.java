package requests;

import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpUnsuccessfulResponseHandler;

/**
 * An HttpRequest being set up, with the interceptor and the unsuccessful-response handler as
 * fields; applyTo() sets them on the request.
 */
public final class OutgoingRequest {
    public final HttpRequest request;
    public HttpExecuteInterceptor interceptor;
    public HttpUnsuccessfulResponseHandler responseHandler;

    public OutgoingRequest(HttpRequest request) {
        this.request = request;
        this.interceptor = request.getInterceptor();
        this.responseHandler = request.getUnsuccessfulResponseHandler();
    }

    public void applyTo(HttpRequest target) {
        target.setInterceptor(interceptor);
        target.setUnsuccessfulResponseHandler(responseHandler);
    }
}
