/*
 * Stand-in for Tencent COS's transfer-state listener (no served package runs here).
 */
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
