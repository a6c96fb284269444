/*
 * Holds the content of a share: the title, text, h5 link, picture and an invite variant with its
 * own title and text. Every field has a setter, so a share can be built or changed in code.
 * Because it is Serializable, it can travel in an Intent.
 */
package com.jalleto.dianbo.module.common.models;

import java.io.Serializable;

public class ShareModel implements Serializable {
    private String title;
    private String content;
    private String h5;
    private String pic;
    /**
     * invite is a separate flag, and inviteTitle and inviteContext are fields apart from title and
     * content.
     */
    private boolean invite;
    private String inviteTitle;
    private String inviteContext;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public boolean isInvite() {
        return invite;
    }

    public void setInvite(boolean invite) {
        this.invite = invite;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public void setInviteTitle(String inviteTitle) {
        this.inviteTitle = inviteTitle;
    }

    public String getInviteContext() {
        return inviteContext;
    }

    public void setInviteContext(String inviteContext) {
        this.inviteContext = inviteContext;
    }
}
