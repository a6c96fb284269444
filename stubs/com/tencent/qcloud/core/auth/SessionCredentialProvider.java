// Stand-in for the Tencent Cloud core library (com.tencent.qcloud.core): credentials that would be
// fetched with the given request. The storage stand-in asks for none, so nothing is fetched.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.http.HttpRequest;

public class SessionCredentialProvider implements QCloudCredentialProvider {
    private final HttpRequest mRequest;

    public SessionCredentialProvider(HttpRequest request) {
        mRequest = request;
    }
}
