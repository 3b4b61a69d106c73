/*
 * Stand-in for Tencent COS's upload task (no served package runs here): copies the local file to its
 * object file on the main looper, reporting state, progress and result to the listeners set on it.
 */
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike the COS SDK's upload task, this one has no pause, resume or cancel and copies the file
 * whole, with no multipart slices.
 */
public class COSXMLUploadTask {

    public static class COSXMLUploadTaskRequest extends CosXmlRequest {
        private COSXMLUploadTaskRequest() {
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        private COSXMLUploadTaskResult(String accessUrl) {
            this.accessUrl = accessUrl;
        }
    }

    private final String srcPath;
    private final File target;
    private final COSXMLUploadTaskRequest request = new COSXMLUploadTaskRequest();
    private TransferState state = TransferState.WAITING;
    private TransferStateListener stateListener;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;

    COSXMLUploadTask(String srcPath, File target) {
        this.srcPath = srcPath;
        this.target = target;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public TransferState getTaskState() {
        return state;
    }

    /** Posted, so the caller sets its listeners before the copy runs. */
    void start() {
        // The copy and every listener call run on the main thread here, while the COS SDK uploads
        // on its own worker threads and calls the listeners from them.
        new Handler(Looper.getMainLooper()).post(this::copy);
    }

    private void copy() {
        setState(TransferState.IN_PROGRESS);
        File source = new File(srcPath);
        try {
            File folder = target.getParentFile();
            if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("cannot create " + folder);
            long length = source.length();
            long copied = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    copied += n;
                    if (progressListener != null) progressListener.onProgress(copied, length);
                }
            }
        } catch (IOException e) {
            setState(TransferState.FAILED);
            if (resultListener != null) {
                resultListener.onFail(request, new CosXmlClientException("upload of " + srcPath + " failed", e), null);
            }
            return;
        }
        setState(TransferState.COMPLETED);
        if (resultListener != null) {
            resultListener.onSuccess(request, new COSXMLUploadTaskResult(Uri.fromFile(target).toString()));
        }
    }

    private void setState(TransferState newState) {
        state = newState;
        if (stateListener != null) stateListener.onStateChanged(newState);
    }
}
