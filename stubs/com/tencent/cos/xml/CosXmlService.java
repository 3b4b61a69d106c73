/*
 * Stand-in for Tencent COS's CosXmlService (no served package runs here): the "cloud" is a local
 * folder, the context's files dir + "/cos"; an object is stored at cos/<bucket>/<cosPath>.
 */
package com.tencent.cos.xml;

import android.content.Context;

import java.io.File;

public class CosXmlService {

    /**
     * The COS SDK's service also takes a CosXmlServiceConfig naming the region, and stores objects
     * in the cloud rather than under the files dir.
     */
    private final File root;

    public CosXmlService(Context context) {
        root = new File(context.getFilesDir(), "cos");
    }

    /** Where the object named cosPath in the bucket is stored. */
    public File getObjectFile(String bucket, String cosPath) {
        return new File(new File(root, bucket), cosPath);
    }
}
