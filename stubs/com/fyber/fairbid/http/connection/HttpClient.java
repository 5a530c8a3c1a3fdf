// Stand-in for FairBid SDK's com.fyber.fairbid.http.connection.HttpClient: builds a request; the stand-in sends nothing and reports an error to the handler.
package com.fyber.fairbid.http.connection;

import com.fyber.fairbid.http.requests.JsonPostBodyProvider;
import com.fyber.fairbid.http.responses.ResponseHandler;

import java.util.HashMap;
import java.util.Map;

public final class HttpClient {
    private HttpClient() {
    }

    public static HttpConnectionBuilder createHttpConnectionBuilder(String url) {
        return new HttpConnectionBuilder(url);
    }

    public static final class HttpConnectionBuilder {
        private final String url;
        private final Map<String, String> headers = new HashMap<>();
        private JsonPostBodyProvider postBodyProvider;
        private ResponseHandler responseHandler;
        private com.fyber.fairbid.http.requests.DefaultUserAgentProvider userAgentProvider;

        HttpConnectionBuilder(String url) {
            this.url = url;
        }

        public HttpConnectionBuilder withPostBodyProvider(JsonPostBodyProvider provider) {
            this.postBodyProvider = provider;
            return this;
        }

        public HttpConnectionBuilder withHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public HttpConnectionBuilder withHeaders(Map<String, String> values) {
            if (values != null) {
                headers.putAll(values);
            }
            return this;
        }

        public HttpConnectionBuilder withUserAgentProvider(com.fyber.fairbid.http.requests.DefaultUserAgentProvider provider) {
            this.userAgentProvider = provider;
            return this;
        }

        public HttpConnectionBuilder withResponseHandler(ResponseHandler handler) {
            this.responseHandler = handler;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public HttpConnection build() {
            return new HttpConnection(this);
        }

        /** FairBid's servers are not reached from this build: the handler gets an error. */
        public void execute() {
            // This stub never opens a connection and ignores the URL, body provider and user
            // agent; a set handler always gets onError with 0, the stored headers and a null body,
            // whereas the SDK's client sends the request.
            if (responseHandler != null) {
                responseHandler.onError(0, headers, null, "FairBid networking is not available");
            }
        }
    }

    /** A built request; triggering it runs it on the executor. */
    public static final class HttpConnection {
        private final HttpConnectionBuilder builder;

        HttpConnection(HttpConnectionBuilder builder) {
            this.builder = builder;
        }

        public void trigger(java.util.concurrent.Executor executor) {
            executor.execute(builder::execute);
        }
    }
}
