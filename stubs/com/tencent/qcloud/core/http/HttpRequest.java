// Stand-in for the Tencent Cloud core library (com.tencent.qcloud.core): an HTTP request
// description (URL and method).
package com.tencent.qcloud.core.http;

import java.net.URL;

public class HttpRequest {
    private final URL url;
    private final String method;

    private HttpRequest(Builder builder) {
        url = builder.url;
        method = builder.method;
    }

    public static class Builder {
        private URL url;
        private String method = "GET";

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
