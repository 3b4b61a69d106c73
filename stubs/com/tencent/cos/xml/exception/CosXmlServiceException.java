/*
 * Stand-in for Tencent COS's server-side exception (no served package runs here): no server answers
 * the local-folder uploads, so none is ever raised.
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}
