/*
 * Stand-in for Tencent COS's transfer settings (no served package runs here): a local copy has
 * nothing to tune, so the default settings are all there is.
 */
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {
        /**
         * The COS SDK's builder also sets slice sizes for multipart uploads; this one has no
         * setters.
         */
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
