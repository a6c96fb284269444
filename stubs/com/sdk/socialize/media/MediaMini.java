// Stand-in for the share/sign-in SDK (com.sdk.socialize): a WeChat mini-program card (web page as
// fallback, the program's user name and path, a title, a description and a thumbnail).
package com.sdk.socialize.media;

public class MediaMini extends BaseMedia {
    private final String webpageUrl;
    private final String userName;
    private final String path;
    private final boolean withShareTicket;
    private final int miniprogramType;
    private final String description;
    private final String title;
    private final MediaImage thumb;

    public MediaMini(String webpageUrl, String userName, String path, boolean withShareTicket, int miniprogramType,
                     String description, String title, MediaImage thumb) {
        this.webpageUrl = webpageUrl;
        this.userName = userName;
        this.path = path;
        this.withShareTicket = withShareTicket;
        this.miniprogramType = miniprogramType;
        this.description = description;
        this.title = title;
        this.thumb = thumb;
    }

    @Override public String getTitle() {
        return title;
    }

    @Override public String getDescription() {
        return description;
    }

    @Override public String getUrl() {
        return webpageUrl;
    }
}
