// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the content of a share.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public String url;
}
