/*
 * Stand-in for Tencent COS's TransferManager (no served package runs here): starts uploads into the
 * service's local folder.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {

    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts copying srcPath to the object cosPath of the bucket; uploadId (resuming) is not used. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(srcPath, service.getObjectFile(bucket, cosPath));
        task.start();
        return task;
    }
}
