/*
 * Stand-in for Tencent COS's client-side exception (no served package runs here): an upload that
 * failed on this device, such as an unreadable source file.
 */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
