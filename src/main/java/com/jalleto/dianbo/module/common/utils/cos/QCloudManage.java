/*
 * Uploads one local file at a time to an object storage bucket through the COS transfer SDK. The
 * UploadFileModel supplies the region used to build the CosXmlService and the bucket used for each
 * upload. The two-argument constructor builds the service at once, while the one-argument
 * constructor needs setContext and then initCosXmlService before uploadFile. uploadFile starts a
 * transfer task and keeps it in cosxmlUploadTask, so cancel, pause and resume act on the latest
 * upload. Progress and the final outcome go to two optional listeners, which are read each time a
 * callback fires.
 */
package com.jalleto.dianbo.module.common.utils.cos;

import android.content.Context;

import com.jalleto.dianbo.module.user.models.UploadFileModel;
import com.jalleto.dianbo.module.common.net.APIManager;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.http.HttpRequest;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class QCloudManage {

    /**
     * Built once when the class loads, so a host that APIManager reports later is not picked up
     * here.
     */
    private final static String URL = APIManager.getHost() + "upload/genPublicToken";
    private Context context;

    private CosXmlService cosXmlService;

    private UploadFileModel uploadFileModel;

    private QCloudManage() {
    }

    public QCloudManage(UploadFileModel uploadFileModel) {
        this.uploadFileModel = uploadFileModel;
    }

    public QCloudManage(Context context, UploadFileModel uploadFileModel) {
        this.uploadFileModel = uploadFileModel;
        this.context = context;
        initCosXmlService();
    }

    public void initCosXmlService() {
        // With no model there is nothing to configure, and any service built earlier is kept.
        if (uploadFileModel == null) {
            return;
        }
        String region = uploadFileModel.getRegion();
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        // Credentials come from a provider built on the same model, not from
        // getCredentialProvider.
        cosXmlService = new CosXmlService(context, serviceConfig, new SessionCredentialProvider(uploadFileModel));
    }


    /**
     * Builds the library's session provider, which obtains credentials with a GET to URL; new URL
     * throws MalformedURLException when the host string does not form a valid address.
     */
    public QCloudCredentialProvider getCredentialProvider() throws MalformedURLException {
        return new com.tencent.qcloud.core.auth.SessionCredentialProvider(new HttpRequest.Builder()
                .url(new URL(URL))
                .method("GET")
                .build());
    }


    public void uploadFile(File file) {
        try {
            // 上传对象
            TransferConfig transferConfig = new TransferConfig.Builder()
                    .build();
            // Files above the 2 MiB upload threshold go up in 1 MiB parts: a 5 MiB file (5,242,880
            // bytes) is sent as five parts, while a 1.5 MiB file goes in one request. Copies split
            // above 5 MiB into 5 MiB parts.
            transferConfig = new TransferConfig.Builder()
                    //设置分块复制大小，单位是 B
                    .setDividsionForCopy(1024 * 1024 * 5) //当实际文件大小大于此值，会采取分块复制
                    //设置分块复制时的分块大小，单位是 B
                    .setSliceSizeForCopy(1024 * 1024 * 5) //分块复制的每个块的大小
                    //设置分块上传时的阈值(单位 B)
                    .setDivisionForUpload(1024 * 1024 * 2)
                    //设置分块上传时的分块大小, 单位 B
                    .setSliceSizeForUpload(1024 * 1024)
                    .build();
            // The object key is the file's name, so each file keeps its own object.
            String cosPath = file.getName();
            TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
            String bucket = uploadFileModel.getBucket();
            // The transfer starts here, and storing the task replaces any earlier one, so cancel,
            // pause and resume reach only the latest upload.
            cosxmlUploadTask = transferManager.upload(bucket, cosPath,
                    file.getAbsolutePath(), null);
            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long progress, long max) {
                    // The field is read on each event, so a listener set after uploadFile still
                    // receives later progress as progress counts up toward max.
                    if (onUploadFileProgressListener != null) {
                        onUploadFileProgressListener.onProgress(progress, max);
                    }
                }
            });
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                    cosXmlResult.printResult();
                    if (onUploadFileResultListener != null) {
                        onUploadFileResultListener.onSuccess();
                    }
                }

                @Override
                public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                    // Both the client-side and the service exception are dropped, so the listener
                    // learns only that the upload failed.
                    if (onUploadFileResultListener != null) {
                        onUploadFileResultListener.onFail();
                    }
                }
            });


        } catch (Exception e) {
            // Any exception while building the task, such as a null model once getBucket is
            // reached, is reported through the same onFail as a failed transfer.
            e.printStackTrace();
            if (onUploadFileResultListener != null) {
                onUploadFileResultListener.onFail();
            }
        }
    }

    private OnUploadFileProgressListener onUploadFileProgressListener;
    private OnUploadFileResultListener onUploadFileResultListener;


    private COSXMLUploadTask cosxmlUploadTask;

    /**
     * Each of these control methods does nothing until an uploadFile call has stored a task.
     */
    public void cancel() {
        if (cosxmlUploadTask != null) {
            cosxmlUploadTask.cancel();
        }
    }

    public void pause() {
        if (cosxmlUploadTask != null) {
            cosxmlUploadTask.pause();
        }
    }

    public void resume() {
        if (cosxmlUploadTask != null) {
            cosxmlUploadTask.resume();
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Changes only the field; the service keeps the context it was built with until
     * initCosXmlService runs again.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public interface OnUploadFileProgressListener {
        void onProgress(long progress, long max);
    }

    public interface OnUploadFileResultListener {
        void onSuccess();

        void onFail();
    }

    public OnUploadFileProgressListener getOnUploadFileProgressListener() {
        return onUploadFileProgressListener;
    }

    public void setOnUploadFileProgressListener(OnUploadFileProgressListener onUploadFileProgressListener) {
        this.onUploadFileProgressListener = onUploadFileProgressListener;
    }

    public void setOnUploadFileResultListener(OnUploadFileResultListener onUploadFileResultListener) {
        this.onUploadFileResultListener = onUploadFileResultListener;
    }

    public OnUploadFileResultListener getOnUploadFileResultListener() {
        return onUploadFileResultListener;
    }
}
