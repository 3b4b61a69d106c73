/*
 * Stand-in for android-gif-drawable's GifDrawable (its native decoder does not run here): shows the
 * GIF's first frame (BitmapFactory decodes GIFs) and reads the animation length from the file's
 * Graphic Control Extension blocks.
 */
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * As a BitmapDrawable, this class has no start, stop or other Animatable methods, which the
 * library's GifDrawable has.
 */
public class GifDrawable extends BitmapDrawable {

    private final int duration;
    private int loopCount;

    public GifDrawable(String filePath) throws IOException {
        super(null, firstFrame(filePath));
        duration = frameDelaysMillis(readAll(filePath));
    }

    /** How many times the animation plays; 0 means forever. Kept only: this drawable shows one frame. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /** One loop of the animation in milliseconds: the sum of the frame delays. */
    public int getDuration() {
        return duration;
    }

    private static Bitmap firstFrame(String filePath) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) throw new IOException("not a decodable image: " + filePath);
        return bitmap;
    }

    private static byte[] readAll(String filePath) throws IOException {
        try (InputStream in = new FileInputStream(filePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /**
     * Walks the GIF blocks: header (6 bytes), logical screen descriptor (7) and global colour
     * table, then extensions (0x21) and images (0x2C) up to the trailer (0x3B). Each Graphic
     * Control Extension (0x21 0xF9) holds a frame delay in hundredths of a second.
     */
    static int frameDelaysMillis(byte[] gif) throws IOException {
        if (gif.length < 13 || gif[0] != 'G' || gif[1] != 'I' || gif[2] != 'F') {
            throw new IOException("not a GIF file");
        }
        int pos = 13 + colourTableSize(gif[10]);
        int millis = 0;
        try {
            while (pos < gif.length) {
                int block = gif[pos++] & 0xFF;
                if (block == 0x3B) break;
                if (block == 0x21) {
                    int label = gif[pos++] & 0xFF;
                    if (label == 0xF9) {
                        millis += ((gif[pos + 2] & 0xFF) | (gif[pos + 3] & 0xFF) << 8) * 10;
                    }
                    pos = skipSubBlocks(gif, pos);
                } else if (block == 0x2C) {
                    pos += 9 + colourTableSize(gif[pos + 8]) + 1; // descriptor, local table, LZW code size
                    pos = skipSubBlocks(gif, pos);
                } else {
                    throw new IOException("bad GIF block 0x" + Integer.toHexString(block));
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IOException("truncated GIF file");
        }
        return millis;
    }

    private static int colourTableSize(byte packed) {
        return (packed & 0x80) != 0 ? 3 * (1 << ((packed & 0x07) + 1)) : 0;
    }

    private static int skipSubBlocks(byte[] gif, int pos) {
        for (int size; (size = gif[pos++] & 0xFF) != 0; ) pos += size;
        return pos;
    }
}
