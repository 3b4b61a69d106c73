/*
 * Stand-in for the Boxing picker's image entry (no served package runs here): a picked image file that
 * can be compressed into a smaller JPEG and have the EXIF tags of that JPEG removed.
 */
package com.bilibili.boxing.model.entity.impl;

import android.media.ExifInterface;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.ImageCompressor;

import java.io.File;
import java.io.IOException;

public class ImageMedia extends BaseMedia {

    private static final String[] PRIVATE_TAGS = {
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
    };

    private String compressPath;

    /**
     * Boxing's image entry is also built from an id and a path; here the path alone is used.
     */
    public ImageMedia(String path) {
        super(path);
    }

    /** Writes the compressed copy; true when it was written. */
    public boolean compress(ImageCompressor compressor) {
        try {
            compressPath = compressor.compress(new File(getPath())).getAbsolutePath();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Clears the location, date and camera tags of the compressed copy (else of the picked file). */
    public void removeExif() {
        try {
            ExifInterface exif = new ExifInterface(compressPath != null ? compressPath : getPath());
            for (String tag : PRIVATE_TAGS) exif.setAttribute(tag, null);
            exif.saveAttributes();
        } catch (IOException e) {
            // not a JPEG with an EXIF block: nothing to remove
        }
    }
}
