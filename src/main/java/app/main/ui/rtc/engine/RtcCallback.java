/*
 * Listener contract with one method per video engine event, keeping the names and argument lists
 * of the engine's IRtcEngineEventHandler. There are no defaults, so implementers must provide
 * every method.
 */
package app.main.ui.rtc.engine;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The video engine's events, as App relays them to every callback added with addRtcCallback.
 */
public interface RtcCallback {
    /**
     * elapsed is the milliseconds from the join call until this event.
     */
    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);

    void onLastmileQuality(int quality);

    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);

    /**
     * A uid of 0 reports the local user's own network quality.
     */
    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onConnectionStateChanged(int state, int reason);
}
