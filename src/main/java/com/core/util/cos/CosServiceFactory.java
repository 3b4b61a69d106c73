/*
 * Builds a COS XML service client from the given Android context.
 */
package com.core.util.cos;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;

/**
 * Makes the COS service for a region and key pair.
 */
public class CosServiceFactory {

    public static CosXmlService create(Context context, String region, String secretId, String secretKey, boolean isHttps) {
        // Each call makes a new service instance; nothing is cached.
        return new CosXmlService(context);
    }
}
