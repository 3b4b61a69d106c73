/*
 * Stand-in for the Agora RTC video engine (not available here): no camera, microphone or network.
 * Engines that join the same channel name in this process see each other: the joiner gets
 * onJoinChannelSuccess and hears of those already there (onUserJoined, then
 * onFirstRemoteVideoDecoded when that user had enabled video), and those already there hear of the
 * joiner the same way; leaveChannel gives the leaver onLeaveChannel and the others onUserOffline.
 * Every callback is posted to the main looper. Settings (profile, video, encoder, canvases, mute,
 * camera) are only recorded.
 */
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {
    private static final int USER_OFFLINE_QUIT = 0;
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private int channelProfile;
    private boolean videoEnabled;
    private boolean localAudioMuted;
    private boolean frontCamera = true;
    private VideoEncoderConfiguration encoderConfiguration;
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    /**
     * This is a bare SurfaceView that stays blank; the SDK's renderer view draws the video that a
     * VideoCanvas binds to it.
     */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public void setChannelProfile(int profile) {
        channelProfile = profile;
    }

    public void enableVideo() {
        videoEnabled = true;
    }

    public void setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
    }

    public void setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
    }

    public void setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
    }

    public void muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** Returns 0, or -1 when this engine is already in a channel (leave it first). */
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            if (channel != null) {
                return -1;
            }
            channel = channelName;
            // A uid of 0 stays 0 and is reported as 0, whereas the SDK picks a uid for 0 and
            // reports that uid in onJoinChannelSuccess.
            this.uid = uid;
            List<RtcEngine> members = CHANNELS.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                CHANNELS.put(channelName, members);
            }
            others = new ArrayList<>(members);
            members.add(this);
        }
        post(handler, h -> h.onJoinChannelSuccess(channelName, uid, 0));
        for (RtcEngine other : others) {
            announce(other, this);
            announce(this, other);
        }
        return 0;
    }

    public void leaveChannel() {
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            if (channel == null) {
                return;
            }
            List<RtcEngine> members = CHANNELS.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                CHANNELS.remove(channel);
            }
            others = new ArrayList<>(members);
            channel = null;
        }
        post(handler, h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        int leaverUid = uid;
        for (RtcEngine other : others) {
            post(other.handler, h -> h.onUserOffline(leaverUid, USER_OFFLINE_QUIT));
        }
    }

    /** Tells listener's handler that user is in the channel, and of its video when it sends some. */
    private static void announce(RtcEngine listener, RtcEngine user) {
        int userUid = user.uid;
        post(listener.handler, h -> h.onUserJoined(userUid, 0));
        if (user.videoEnabled) {
            // Width, height and elapsed are always 0 here; the SDK reports the decoded frame's
            // real size.
            post(listener.handler, h -> h.onFirstRemoteVideoDecoded(userUid, 0, 0, 0));
        }
    }

    private interface Event {
        void deliver(IRtcEngineEventHandler handler);
    }

    private static void post(IRtcEngineEventHandler handler, Event event) {
        if (handler != null) {
            // Every handler callback runs on the main thread here; the SDK calls the handler on a
            // thread of its own.
            new Handler(Looper.getMainLooper()).post(() -> event.deliver(handler));
        }
    }
}
