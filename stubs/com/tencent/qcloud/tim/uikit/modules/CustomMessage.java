// Stand-in for Tencent's IM UI kit (com.tencent.qcloud.tim.uikit; not served): plain views and helpers
// over the IM stand-in (com.tencent.imsdk), so that the app's chat screen runs.
package com.tencent.qcloud.tim.uikit.modules;

/** The JSON of a custom (link-mic signalling) message: its type and, for a response, the result. */
public class CustomMessage {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String type;
        private String result;

        public String getType() {
            return type;
        }

        public String getResult() {
            return result;
        }
    }
}
