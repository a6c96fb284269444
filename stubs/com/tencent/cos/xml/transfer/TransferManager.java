// Stand-in for the Tencent COS SDK (com.tencent.cos.xml; cloud storage, not rebuilt): starts
// uploads into the service's local folder.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.CosXmlRequest;

public class TransferManager {
    private final CosXmlService mService;

    public TransferManager(CosXmlService service, TransferConfig config) {
        mService = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(new CosXmlRequest(bucket, cosPath, srcPath),
                mService.objectFile(bucket, cosPath));
        task.start();
        return task;
    }
}
