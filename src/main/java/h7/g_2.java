package h7;

import com.google.api.client.http.GenericUrl;

/** google-http-client's GenericUrl under its minified name. */
public class g_2 extends GenericUrl {
    public g_2(String encodedUrl) {
        super(encodedUrl);
    }
}
