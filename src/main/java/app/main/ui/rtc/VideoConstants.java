package app.main.ui.rtc;

import io.agora.rtc.video.VideoEncoderConfiguration.VideoDimensions;

/**
 * The choices that RoomConfig's indexes pick from.
 */
public class VideoConstants {
    /** Encoder frame sizes, smallest first. */
    public static final VideoDimensions[] dimensions = {
            new VideoDimensions(320, 240),
            new VideoDimensions(640, 360),
            new VideoDimensions(640, 480),
            new VideoDimensions(1280, 720)
    };

    /** Mirror modes: auto, mirrored, not mirrored. */
    public static final int[] mirrorModes = {0, 1, 2};
}
