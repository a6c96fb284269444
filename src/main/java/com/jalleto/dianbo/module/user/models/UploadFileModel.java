/*
 * Serializable holder for bucket and region strings exposed by getters; the inner Credentials
 * class declares three private strings with no accessors.
 */
package com.jalleto.dianbo.module.user.models;

import java.io.Serializable;

public class UploadFileModel implements Serializable {

    private String bucket;
    private String region;

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    public class Credentials {
        private String tmpSecretId;
        private String tmpSecretKey;
        private String sessionToken;
    }
}
