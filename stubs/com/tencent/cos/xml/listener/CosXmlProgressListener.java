/*
 * Stand-in for Tencent COS's progress listener (no served package runs here): bytes copied so far
 * out of the file's length.
 */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
