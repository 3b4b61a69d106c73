/*
 * Mutable settings read by the video session; channel and token stay null until set.
 */
package app.main.ui.rtc.engine;

/**
 * The room a session joins (channel and token) and its video settings, as indexes into
 * VideoConstants.
 */
public class RoomConfig {
    public String channelName;
    public String token;
    /**
     * Index 1 picks 640x360 from VideoConstants.dimensions; nothing here checks bounds, so values
     * must stay within 0 to 3.
     */
    public int dimensionIndex = 1;
    /**
     * 0 picks mirrorModes[0], the auto mode; the three mirror indexes range from 0 to 2.
     */
    public int mirrorIndex = 0;
    public int localMirrorIndex = 0;
    public int remoteMirrorIndex = 0;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getDimensionIndex() {
        return dimensionIndex;
    }

    public int getMirrorIndex() {
        return mirrorIndex;
    }

    public int getLocalMirrorIndex() {
        return localMirrorIndex;
    }

    public int getRemoteMirrorIndex() {
        return remoteMirrorIndex;
    }
}
