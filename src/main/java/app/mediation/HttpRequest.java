/*
 * Makes one blocking HTTP request with HttpURLConnection's default GET. The constructor turns a
 * scheme-less string into an http URL. send() attaches the caller's headers and the CookieManager
 * cookies for the host, then reads the status, headers and body. It then stores any Set-Cookie or
 * Set-Cookie2 values back into CookieManager and sets completed. Fill headers before calling
 * send() and read the response fields after it; completed becomes true only when every step
 * succeeds.
 */
package app.mediation;

import android.net.Uri;
import android.webkit.CookieManager;

import util.Logger;
import util.StringUtilsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class handles the logistics of fetching data on HTTP and saving cookies.
 */

public final class HttpRequest {

    public final URL url;
    /**
     * Caller-filled request headers; null or empty values are sent as empty strings rather than
     * skipped.
     */
    public HashMap headers;
    public int responseCode;
    public Map responseHeaders;
    public String body;
    public boolean completed = false;

    public HttpRequest(String urlString) throws MalformedURLException {
        Uri uri = Uri.parse(urlString);
        if (uri.isRelative()) {
            uri = uri.getAuthority() != null
                    ? uri.buildUpon().scheme("http").build()
                    : Uri.parse("http://" + urlString);
        }
        // Throws MalformedURLException if the rebuilt string is still not a valid URL.
        this.url = new URL(uri.toString());
    }

    public void send() {
        try {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry header : (Set<Map.Entry>) headers.entrySet()) {
                    String value = (String) header.getValue();
                    if (StringUtilsKt.isNullOrEmpty(value)) {
                        value = "";
                    }
                    conn.addRequestProperty((String) header.getKey(), value);
                }
            }

            // Stored cookies are looked up by host name alone, and the Cookie header is added only
            // when there are some.
            String cookies = CookieManager.getInstance().getCookie(url.getHost());
            if (cookies != null && !cookies.isEmpty()) {
                conn.addRequestProperty("Cookie", cookies);
            }

            // If reading the status throws, the error is logged and the status is read once more;
            // a second failure escapes to the outer catch.
            try {
                this.responseCode = conn.getResponseCode();
            } catch (IOException e) {
                Logger.error("HttpConnection", e.getMessage());
                this.responseCode = conn.getResponseCode();
            }

            this.responseHeaders = Collections.unmodifiableMap(conn.getHeaderFields());
            InputStream inputStream = null;
            try {
                // HttpURLConnection throws here for error statuses, so the error stream is read
                // instead; if that is null too, the body stays "".
                inputStream = conn.getInputStream();
            } catch (IOException e) {
                inputStream = conn.getErrorStream();
            }

            String responseBody = "";
            if (inputStream != null) {
                int read = 0;
                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // read() on a non-empty buffer returns at least one byte or -1, so the loop stops
                // only at end of stream.
                while ((read = inputStream.read(buffer)) > 0) {
                    baos.write(buffer, 0, read);
                }
                baos.close();
                // Bytes are decoded as UTF-8 whatever charset the response declares.
                responseBody = new String(baos.toString("UTF-8"));
            }
            this.body = responseBody;

            // save cookies
            synchronized (this) {
                List cookies2 = (List) responseHeaders.get("Set-Cookie");
                if (cookies2 != null) {
                    CookieManager cm = CookieManager.getInstance();
                    Iterator it = cookies2.iterator();
                    while (it.hasNext()) {
                        String cookieString = (String) it.next();
                        cm.setCookie(url.toString(), cookieString);
                    }
                    cm.flush();
                }

                cookies2 = (List) responseHeaders.get("Set-Cookie2");
                if (cookies2 != null) {
                    CookieManager cm = CookieManager.getInstance();
                    Iterator it = cookies2.iterator();
                    while (it.hasNext()) {
                        String cookieString = (String) it.next();
                        cm.setCookie(url.toString(), cookieString);
                    }
                    cm.flush();
                }
            }
            conn.disconnect();
            completed = true;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as it is through sneakyThrow, so send()
            // declares nothing but can still throw IOException; completed then stays false.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
