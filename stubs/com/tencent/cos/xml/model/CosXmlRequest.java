/*
 * Stand-in for Tencent COS's request base class (no served package runs here): what a result
 * listener is told was asked.
 */
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
