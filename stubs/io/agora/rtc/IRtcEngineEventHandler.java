/*
 * Stand-in for the Agora RTC engine's event handler (not available here): the callbacks the app
 * overrides, as no-ops. The engine stand-in delivers onJoinChannelSuccess, onUserJoined,
 * onFirstRemoteVideoDecoded, onUserOffline and onLeaveChannel on the main looper; the quality,
 * stats, first-frame and connection callbacks are declared for the app to relay but never fire.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /**
     * These stats classes carry no fields here, while the SDK's classes hold the measured values,
     * so a handler that reads them gets nothing.
     */
    public static class RtcStats {
    }

    public static class LocalVideoStats {
    }

    public static class RemoteVideoStats {
    }

    public static class RemoteAudioStats {
    }

    public static class LastmileProbeResult {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onLastmileProbeResult(LastmileProbeResult result) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }
}
