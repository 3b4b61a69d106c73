/*
 * Stand-in for Tencent COS's transfer states (no served package runs here).
 */
package com.tencent.cos.xml.transfer;

/**
 * The COS SDK has more states, such as CANCELED and RESUMED_WAITING; this stub never sets PAUSED.
 */
public enum TransferState {
    WAITING, IN_PROGRESS, PAUSED, COMPLETED, FAILED
}
