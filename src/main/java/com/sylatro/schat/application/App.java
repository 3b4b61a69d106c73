/*
 * Creates the one RtcEngine and RtmClient lazily on first use and keeps them for the whole
 * process. The engine's events are fanned out to the RtcCallback list that screens join and leave.
 * It also holds the current RoomConfig, which a call session replaces or clears. The terms of the
 * latest video call are read through the VideoCallBean getters.
 */
package com.sylatro.schat.application;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.VideoCallBean;
import com.sylatro.schat.R;

import app.main.ui.rtc.engine.RoomConfig;
import app.main.ui.rtc.engine.RtcCallback;
import app.main.ui.rtc.engine.StatsManager;
import app.util.MainHandler;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The manifest's application: BaseApplication plus the app-wide set-up that its parts need, and
 * the one video engine and messaging client that the screens share.
 */
public class App extends BaseApplication {

    public RtcEngine rtcEngine;
    public RtmClient rtmClient;
    public RoomConfig roomConfig;
    public final StatsManager statsManager = new StatsManager();
    /**
     * Callbacks are relayed in the order they were added, and the list never holds the same
     * callback twice.
     */
    public final List<RtcCallback> rtcCallbacks = new ArrayList<>();
    /** The latest pre-video answer: a call answered here goes by its terms. */
    public VideoCallBean videoCall = new VideoCallBean();

    public static App getInstance() {
        return (App) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ToastUtil posts through MainHandler, which must be created on the main thread.
        MainHandler.init();
        // utilcode's ToastUtils shows its toasts through this application.
        Utils.init(this);
        getBillingClientLifecycle();
    }

    /**
     * Made on first use; its events go to every RtcCallback added (on the main thread).
     */
    public RtcEngine getRtcEngine() {
        // Only the events overridden below are relayed. Any other engine event keeps the handler's
        // empty default and reaches no screen.
        if (rtcEngine == null) {
            rtcEngine = RtcEngine.create(this, getString(R.string.agora_app_id), new IRtcEngineEventHandler() {
                @Override
                public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                    // Each relay loops over a fresh copy, so a screen that calls removeRtcCallback
                    // inside its handler does not disturb the iteration.
                    for (RtcCallback callback : callbacks()) callback.onJoinChannelSuccess(channel, uid, elapsed);
                }

                @Override
                public void onLeaveChannel(RtcStats stats) {
                    for (RtcCallback callback : callbacks()) callback.onLeaveChannel(stats);
                }

                @Override
                public void onUserJoined(int uid, int elapsed) {
                    for (RtcCallback callback : callbacks()) callback.onUserJoined(uid, elapsed);
                }

                @Override
                public void onUserOffline(int uid, int reason) {
                    for (RtcCallback callback : callbacks()) callback.onUserOffline(uid, reason);
                }

                @Override
                public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                    for (RtcCallback callback : callbacks()) callback.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
                }

                @Override
                public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
                    for (RtcCallback callback : callbacks()) callback.onFirstRemoteVideoFrame(uid, width, height, elapsed);
                }

                @Override
                public void onLastmileQuality(int quality) {
                    for (RtcCallback callback : callbacks()) callback.onLastmileQuality(quality);
                }

                @Override
                public void onLastmileProbeResult(LastmileProbeResult result) {
                    for (RtcCallback callback : callbacks()) callback.onLastmileProbeResult(result);
                }

                @Override
                public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
                    for (RtcCallback callback : callbacks()) callback.onNetworkQuality(uid, txQuality, rxQuality);
                }

                @Override
                public void onLocalVideoStats(LocalVideoStats stats) {
                    for (RtcCallback callback : callbacks()) callback.onLocalVideoStats(stats);
                }

                @Override
                public void onRemoteVideoStats(RemoteVideoStats stats) {
                    for (RtcCallback callback : callbacks()) callback.onRemoteVideoStats(stats);
                }

                @Override
                public void onRemoteAudioStats(RemoteAudioStats stats) {
                    for (RtcCallback callback : callbacks()) callback.onRemoteAudioStats(stats);
                }

                @Override
                public void onRtcStats(RtcStats stats) {
                    for (RtcCallback callback : callbacks()) callback.onRtcStats(stats);
                }

                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    for (RtcCallback callback : callbacks()) callback.onConnectionStateChanged(state, reason);
                }
            });
        }
        return rtcEngine;
    }

    /** A copy, so a callback may remove itself while an event is relayed. */
    private List<RtcCallback> callbacks() {
        return new ArrayList<>(rtcCallbacks);
    }

    public void addRtcCallback(RtcCallback callback) {
        // The contains check is a linear scan, which is fine for the handful of screens that
        // subscribe.
        if (!rtcCallbacks.contains(callback)) {
            rtcCallbacks.add(callback);
        }
    }

    public void removeRtcCallback(RtcCallback callback) {
        rtcCallbacks.remove(callback);
    }

    /**
     * Made on first use and logged in as the cached user (its uid), so its channels can be joined.
     */
    public RtmClient getRtmClient() {
        // Login happens only when the client is made. Later calls return the same client without
        // logging in again, and connection-state changes go to an empty listener.
        if (rtmClient == null) {
            rtmClient = RtmClient.createInstance(this, getString(R.string.agora_app_id), (state, reason) -> {
            });
            // getUserInfo() and its info are dereferenced here, so a user must be cached before
            // the first call.
            rtmClient.login(null, String.valueOf(getUserInfo().getInfo().getUid()), null);
        }
        return rtmClient;
    }

    /** A room session starts with a new config; the room sets its channel and token. */
    public void initSession() {
        roomConfig = new RoomConfig();
    }

    public void releaseSession() {
        // After this, getRoomConfig returns null until the next initSession.
        roomConfig = null;
    }

    public RoomConfig getRoomConfig() {
        return roomConfig;
    }

    public StatsManager getStatsManager() {
        return statsManager;
    }

    public void setVideoCall(VideoCallBean videoCall) {
        this.videoCall = videoCall;
    }

    /** Seconds between a call's heartbeats. */
    public int getRequestTime() {
        return videoCall.getRequestTime();
    }

    /** 1 when the call is paid. */
    public int getAppConsume() {
        return videoCall.getConsume();
    }

    public int getMinCost() {
        return videoCall.getMinCost();
    }

    public int getTryTime() {
        return videoCall.getTryTime();
    }

    public long getVid() {
        return videoCall.getVid();
    }

    /** Where gift animations are downloaded to. */
    public String getGiftDir(Application app) {
        // This only builds the path under the given application's files directory and does not
        // create the folder.
        return new File(app.getFilesDir(), "gift").getPath();
    }
}
