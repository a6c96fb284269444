// Stand-in for the Tencent COS SDK (com.tencent.cos.xml; cloud storage, not rebuilt): the storage
// is a folder in the app's files, cos/<region>/<bucket>/<path>.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlService {
    private final File mRoot;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        mRoot = new File(new File(context.getFilesDir(), "cos"), String.valueOf(config.getRegion()));
    }

    /** Where an object of the bucket is kept. */
    public File objectFile(String bucket, String cosPath) {
        return new File(new File(mRoot, bucket), cosPath);
    }
}
