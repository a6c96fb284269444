// Stand-in for the share/sign-in SDK (com.sdk.socialize): what a share carries.
package com.sdk.socialize.media;

public abstract class BaseMedia {
    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getUrl();
}
