// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): a sign-in request (scope, state) and
// WeChat's answer (auth code, the request's state).
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override public int getType() {
            return TYPE;
        }
    }

    /**
     * Unlike the OpenSDK's SendAuth.Resp, which also carries url, lang and country, this stub
     * keeps only code and state.
     */
    public static class Resp extends BaseResp {
        public String code;
        public String state;

        @Override public int getType() {
            return TYPE;
        }

        @Override public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_wxapi_sendauth_resp_token", code);
            bundle.putString("_wxapi_sendauth_resp_state", state);
        }

        @Override public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString("_wxapi_sendauth_resp_token");
            state = bundle.getString("_wxapi_sendauth_resp_state");
        }
    }
}
