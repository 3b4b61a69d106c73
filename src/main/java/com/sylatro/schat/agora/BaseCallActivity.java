/*
 * Subclasses call these helpers in a fixed order. initRtcEngine makes a new RoomConfig and
 * subscribes the screen to the shared engine. configureVideo and createRenderView then read that
 * config, and joinChannel enters the room. destroyRtcEngine unsubscribes and leaves. Both config
 * readers dereference App's RoomConfig, so calling them before initRtcEngine, or after
 * App.releaseSession, ends in a NullPointerException. The canvases made for the local and remote
 * user are kept so subclasses can reach them later.
 */
package com.sylatro.schat.agora;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;

import com.sylatro.schat.application.App;

import app.main.ui.rtc.VideoConstants;
import app.main.ui.rtc.engine.RoomConfig;
import app.main.ui.rtc.engine.RtcCallback;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;

/**
 * A call screen on the app's one video engine and messaging client (App): the call's room config,
 * video set-up, join and views. While the engine is taken (initRtcEngine to destroyRtcEngine) App
 * relays its events here; those the screen does not handle are no-ops.
 */
public abstract class BaseCallActivity extends AppCompatActivity implements RtcCallback, RtmCallEventListener {
    /** How far the local video moves down: the status bar's height. */
    public int topMarginOffset;
    public DisplayMetrics displayMetrics;
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is read once at creation, so an orientation change is only seen if the
        // activity is recreated.
        displayMetrics = getResources().getDisplayMetrics();
        // When the platform has no dimen of that name, getIdentifier gives 0 and the size lookup
        // throws Resources.NotFoundException.
        topMarginOffset = getResources().getDimensionPixelSize(
                getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    /** After onCreate has set the content: its margins follow the screen's size. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // onPostCreate runs after onCreate and onStart, so the subclass's views exist by the time
        // adjustLayoutMargins moves them.
        super.onPostCreate(savedInstanceState);
        adjustLayoutMargins();
    }

    public abstract void adjustLayoutMargins();

    /** The call is a new session of the engine, whose events now come here. */
    public void initRtcEngine() {
        // Each call discards the previous RoomConfig, so the indices a subclass set on it must be
        // set again for the new call.
        App.getInstance().initSession();
        // App ignores a second add of the same screen, so calling this twice still delivers each
        // event once.
        App.getInstance().addRtcCallback(this);
    }

    /** The engine is the app's and stays: the screen stops hearing it and leaves the call. */
    public void destroyRtcEngine() {
        // The callback is removed before leaving, so the onLeaveChannel event that leaveChannel
        // triggers never reaches this screen.
        App.getInstance().removeRtcCallback(this);
        releaseResources();
    }

    /** Leaves the video channel; the other side hears the user go offline. */
    public void releaseResources() {
        getRtcEngine().leaveChannel();
    }

    public RtcEngine getRtcEngine() {
        return App.getInstance().getRtcEngine();
    }

    public RtmClient getRtmClient() {
        return App.getInstance().getRtmClient();
    }

    /** Video on, encoded at the session's frame size and mirror mode, portrait. */
    public void configureVideo() {
        RoomConfig config = App.getInstance().getRoomConfig();
        getRtcEngine().enableVideo();
        // The frame size comes from the session's dimension index into VideoConstants.dimensions.
        // An index outside that array throws ArrayIndexOutOfBoundsException, and the same holds
        // for the mirror index below.
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(
                VideoConstants.dimensions[config.getDimensionIndex()], VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        configuration.mirrorMode = VideoConstants.mirrorModes[config.getMirrorIndex()];
        getRtcEngine().setVideoEncoderConfiguration(configuration);
    }

    public void joinChannel(String token, String channel, String optionalInfo, int uid) {
        getRtcEngine().joinChannel(token, channel, optionalInfo, uid);
    }

    /** A view bound to the user's video, its canvas kept as the local or the remote one. */
    public SurfaceView createRenderView(int uid, boolean isLocal) {
        RoomConfig config = App.getInstance().getRoomConfig();
        SurfaceView view = RtcEngine.CreateRendererView(this);
        // Local and remote views take their mirror mode from separate indices, so each side can be
        // flipped on its own.
        int mirror = isLocal ? config.getLocalMirrorIndex() : config.getRemoteMirrorIndex();
        VideoCanvas canvas = new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid, VideoConstants.mirrorModes[mirror]);
        // A second call of the same kind replaces the kept canvas, and from then on localCanvas()
        // or remoteCanvas() returns only the newest one.
        if (isLocal) {
            localCanvas = canvas;
            getRtcEngine().setupLocalVideo(canvas);
        } else {
            remoteCanvas = canvas;
            getRtcEngine().setupRemoteVideo(canvas);
        }
        return view;
    }

    public VideoCanvas localCanvas() {
        return localCanvas;
    }

    public VideoCanvas remoteCanvas() {
        return remoteCanvas;
    }

    /** The screen's answer to file and image messages (besides its channel listener's). */
    public abstract void onFileMessageReceived(RtmFileMessage fileMessage, RtmChannelMember fromMember);

    public abstract void onImageMessageReceived(RtmImageMessage imageMessage, RtmChannelMember fromMember);

    /**
     * onUserJoined and onUserOffline get no default here, so every concrete subclass must
     * implement them itself.
     */
    @Override public void onJoinChannelSuccess(String channel, int uid, int elapsed) { }

    @Override public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) { }

    @Override public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) { }

    @Override public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) { }

    @Override public void onLastmileQuality(int quality) { }

    @Override public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) { }

    @Override public void onNetworkQuality(int uid, int txQuality, int rxQuality) { }

    @Override public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) { }

    @Override public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) { }

    @Override public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) { }

    @Override public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) { }

    @Override public void onConnectionStateChanged(int state, int reason) { }
}
