/*
 * Stand-in for Tencent COS's result base class (no served package runs here): accessUrl is the
 * stored object's URL (a file:// URL of the local copy).
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
