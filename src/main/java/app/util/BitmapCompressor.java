/*
 * Re-encodes an image file as JPEG, lowering quality until the output is at most maxKb kilobytes.
 * Sizes use integer division, so 200.9 KB counts as 200. The first pass re-encodes at 100, and the
 * lowest quality tried is 5, reached when quality steps from 5 to 0. If decodeFile returns null
 * for an unreadable file, the compress call throws. Write errors are only printed, and the bitmap
 * is recycled at the end.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

public class BitmapCompressor {

    public static void compressToFile(String filePath, String outFilePath, int maxKb) {
        Bitmap image = BitmapFactory.decodeFile(filePath);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, bos);

        int quality;
        // lower the JPEG quality in steps of 5 until the output fits into maxKb
        for (quality = 100; bos.toByteArray().length / 1024 > maxKb && quality > 0; quality -= 5) {
            bos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }

        try (FileOutputStream fos = new FileOutputStream(outFilePath)) {
            bos.writeTo(fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bos.flush();
                bos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (!image.isRecycled()) {
            image.recycle();
            System.gc();
        }

    }
}
