package content;

import com.google.api.client.http.AbstractInputStreamContent;

import java.io.InputStream;

/**
 * google-http-client's AbstractInputStreamContent (an upload body read from a stream) with its
 * members under the names its subclasses implement: isRepeatable() is retrySupported(),
 * getContentLength() is getLength(), openStream() is getInputStream().
 */
public abstract class ContentBody extends AbstractInputStreamContent {
    public ContentBody(String type) {
        super(type);
    }

    public abstract boolean isRepeatable();

    public abstract long getContentLength();

    public abstract InputStream openStream();

    @Override
    public final boolean retrySupported() {
        return isRepeatable();
    }

    @Override
    public final long getLength() {
        return getContentLength();
    }

    @Override
    public final InputStream getInputStream() {
        return openStream();
    }
}
