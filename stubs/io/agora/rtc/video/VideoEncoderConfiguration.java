/*
 * Stand-in for the Agora RTC SDK's video encoder settings (not available here): size, frame rate,
 * bitrate, orientation and mirror mode, which the engine stand-in only records.
 */
package io.agora.rtc.video;

public class VideoEncoderConfiguration {

    /**
     * Only the values the app uses exist here; the SDK's enums list more frame rates and
     * orientation modes.
     */
    public enum FRAME_RATE {
        FRAME_RATE_FPS_15
    }

    public enum ORIENTATION_MODE {
        ORIENTATION_MODE_FIXED_PORTRAIT
    }

    /** A frame size; the app's own table of sizes (VideoConstants.dimensions) is made of these. */
    public static class VideoDimensions {
        private final int width;
        private final int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public int mirrorMode;
    private final VideoDimensions dimensions;
    private final FRAME_RATE frameRate;
    private final int bitrate;
    private final ORIENTATION_MODE orientationMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate,
                                     ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }
}
