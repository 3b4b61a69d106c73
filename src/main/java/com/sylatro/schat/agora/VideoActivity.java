/*
 * Runs a one-to-one video call screen that joins an RTC channel for audio and video and a
 * messaging channel with the same name for gift notices, shows local and remote video, and meters
 * the call against the server. When the peer joins, the calling side (callType 0) runs a pre-check
 * whose reply starts either a repeating billing heartbeat or a free-trial countdown, while the
 * called side (callType 1) reads values cached in App and starts the heartbeat when consume is 1.
 * Two Handlers share one background HandlerThread: countdownHandler runs the elapsed clock, the
 * countdown and gift hide timers, and delayHandler runs heartbeats, with view changes sent back
 * through runOnUiThread. A finished purchase stops the countdown, and gifts sent or received play
 * as GIF files from a cache directory, downloaded first when absent.
 */
package com.sylatro.schat.agora;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.main.net.HttpDownloader;
import com.sylatro.schat.adapter.RechargeDoAdapter;
import app.gift.GiftFragment;
import app.util.AppCache;
import app.util.StringPair;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.android.tpush.XGPushManager;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.GiftBean;
import com.sylatro.bean.HttpBase;
import com.sylatro.bean.RulesBean;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.bean.VideoCallBean;
import com.sylatro.billing.BillingClientLifecycle;
import com.sylatro.schat.R;
import com.sylatro.schat.application.App;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as its own click listener for recharge pack buttons, as the gift panel's listener and as a
 * purchase-finished listener, so all three kinds of events land in this activity's shared fields.
 */
public class VideoActivity extends BaseCallActivity implements View.OnClickListener, GiftFragment.OnGiftListener, BillingClientLifecycle.PayFinishListener {
    private static final String TAG = "VideoActivity11";



    /**
     * 每次打电话-掉用插入vid时，服务器返回callRoomId
     */
    public static Long callRoomId = 0L;
    /**
     * Used both to join the RTC channel and to create the messaging channel, so both sides meet in
     * channels with the same name.
     */
    public String channelName;//频道名
    public int localUid;//本地id
    /**
     * Stays 0 when the intent extra cannot be parsed; join and offline events for any other uid
     * are ignored, and it is sent as anchorid to the server.
     */
    public int peerUid;//需要通话的对方id
    /**
     * Read from the "toToken" field of the intent's JSON content; stays null when that content is
     * empty.
     */
    public String rtcToken;
    /**
     * Only 0 and 1 are acted on in onUserJoined; any other value skips both billing paths.
     */
    public int callType;//0 主动拨打， 1 被拨打

    public FrameLayout localContainer;//本地图像容器
    public FrameLayout remoteContainer;//接通后对外图像容器
    public AppCompatImageView micButton;//静音按钮

    public GiftFragment giftFragment;//礼物view

    /**
     * Null whenever no popup is shown; loadRules opens a new one only while this is null.
     */
    public PopupWindow rulesPopup;// 显示流程页面

    public TextView timeView;
    public TextView tipView;
    public LinearLayout rulesEntry;

    public RecyclerView rulesRecycler;//规则弹窗容器
    public RechargeDoAdapter rulesAdapter;//规则弹窗适配器

    /**
     * Started in bindViews and quit in onDestroy; both handlers below post to its looper, so their
     * tasks never run on the UI thread.
     */
    public HandlerThread timerThread;
    public Handler countdownHandler;//免费通话倒计时
    /**
     * Carries only heartbeat posts of updateTask, kept apart from the countdownHandler timers.
     */
    public Handler delayHandler;
    public Runnable timeTask;//显示通话时间
    /**
     * Incremented on the timer thread and read inside the UI runnable that draws it.
     */
    public int elapsedSeconds;

    /**
     * Non-null while a countdown is scheduled; startCountdown returns early in that case, and
     * onRechargeFinish clears it so a later countdown can start.
     */
    public Runnable countdownTask;//免费通话
    public RelativeLayout giftContainer;

    public GifImageView giftImage;

    public RtmChannel rtmChannel;
    public UserInfoBean userInfo = null;

    public int ruleId;
    /**
     * Sent as the caller field of every update request and never changed in this class.
     */
    public int callerFlag = 0;
    /**
     * Stays -1 on the calling side; on the called side it is read from App, and only 1 starts the
     * heartbeat.
     */
    public int consume = -1;
    /**
     * Divides the balance when the remaining seconds are derived from a low-balance prompt.
     */
    public int minCost = 15;//每分钟花费数
    public int tryTime = 30; //免费时间：秒
    /**
     * Seconds between heartbeats; the pre-check reply overwrites it.
     */
    public int requestTime = App.getInstance().getRequestTime(); //心跳(秒)
    /**
     * Set by onRechargeFinish and cleared when a new low-balance prompt arrives; while true,
     * countdown ticks stop instead of hanging up.
     */
    public boolean rechargeDone = false;//充值成功后为true
    public long vid = 0;//videocall请求接口返回
    /**
     * Zero means unset, so a later low-balance prompt may compute it; the countdown decrements it
     * once per second.
     */
    public int remainSeconds = 0; //剩余多少时间
    /**
     * Null during normal heartbeats; set to "handup" or "auto_handup" right before the final
     * update request is sent.
     */
    public String abnormalReason = null;

    /**
     * Checked in both heartbeat callbacks so that a reply arriving after hang-up schedules no
     * further request.
     */
    public boolean hungUp = false;//挂断
    /**
     * True only while a free trial from a pre-check reply with status 1 is counting down;
     * onRechargeFinish uses it to start the heartbeat that the trial path skipped.
     */
    public boolean inTrial = false;
    public RulesBean rules = null;

    /**
     * Each run sends one update request, whose callback posts this same runnable again on
     * delayHandler, forming the heartbeat loop.
     */
    public Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            updateVideoCall(10);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The RTC engine is created before the layout and initCall, because initCall configures
        // video, renders the local surface and joins through that engine.
        super.onCreate(savedInstanceState);
        //初始化声网引擎
        initRtcEngine();
        setContentView(R.layout.activity_video);
        // userInfo must be loaded before initCall, since localUid is used both to render the local
        // surface and to join the channel.
        userInfo = AppCache.getUserInfo(getApplication());
        localUid = userInfo.getInfo().getUid();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕常亮

        //绑定视图控件
        bindViews();
        //初始化声网
        initCall();
        // Clears pending push notifications once the call screen is open.
        XGPushManager.cancelAllNotifaction(getApplication());
        // Registers onGetMessage for StringPair events; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        //添加支付完成回调
        App.getInstance().getBillingClientLifecycle().addPayFinishListener(this);
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every path that ends the call (hang-up, auto hang-up, peer
        // offline, server status 1) also reaches this.
        releaseResources();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clock is removed from countdownHandler before its thread is quit; unregistering is
        // guarded because register happens only once, in onCreate.
        destroyRtcEngine();
        stopTimer();
        if (timerThread != null) {
            timerThread.quit();
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        App.getInstance().getBillingClientLifecycle().removePayFinishListener(this);
        // Leaves and releases the messaging channel here rather than in finish.
        leaveChannel();
    }

    public void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.calling_mic_button:
                // Activated means audio is on, so the current state is passed as the mute flag
                // before being flipped: activated true gives mute(true), then activated becomes
                // false.
                getRtcEngine().muteLocalAudioStream(micButton.isActivated());
                micButton.setActivated(!micButton.isActivated());
                break;
            case R.id.hang_up_button:
                // hungUp and abnormalReason are set before the request, so the final update
                // carries "handup" and no reply can reschedule the heartbeat.
                hungUp = true;
                abnormalReason = "handup";
                updateVideoCall(2);
                finish();
                break;
            case R.id.calling_switch_camera_button:
                getRtcEngine().switchCamera();
                break;
        }
    }

    @Override
    public void adjustLayoutMargins() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) localContainer.getLayoutParams();
        // Adds the offset supplied by the base class on top of the layout's own top margin instead
        // of replacing it.
        params.topMargin += super.topMarginOffset;
        localContainer.setLayoutParams(params);

        RelativeLayout rlLeft = findViewById(R.id.rl_left);
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) rlLeft.getLayoutParams();
        leftParams.bottomMargin = displayMetrics.heightPixels / 25;
        leftParams.leftMargin = displayMetrics.widthPixels / 6;
        leftParams.rightMargin = displayMetrics.widthPixels / 6;
        rlLeft.setLayoutParams(leftParams);

        RelativeLayout rlRight = findViewById(R.id.rl_right);
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rlRight.getLayoutParams();
        rightParams.bottomMargin = displayMetrics.heightPixels / 25 + 20;
        rightParams.leftMargin = displayMetrics.widthPixels / 6;
        rightParams.rightMargin = displayMetrics.widthPixels / 6;
        rlRight.setLayoutParams(rightParams);
    }

    public void bindViews() {
        localContainer = findViewById(R.id.local_video_container);
        remoteContainer = findViewById(R.id.remote_video_container);
        micButton = findViewById(R.id.calling_mic_button);
        // Activated stands for "audio on", matching the toggle logic in onButtonClicked.
        micButton.setActivated(true);//默认本地音频开启
        timeView = findViewById(R.id.tv_count_down);
        tipView = findViewById(R.id.tv_free);
        rulesEntry = findViewById(R.id.ll_count_down);

        giftContainer = findViewById(R.id.gift_container);
        giftImage = findViewById(R.id.anim_gif);
        giftFragment = new GiftFragment();
        giftFragment.setOnGiftListener(this);

        timerThread = new HandlerThread("time-count-thread");
        // The thread must be started before its looper is handed to the two Handlers built below.
        timerThread.start();
        countdownHandler = new Handler(timerThread.getLooper());
        delayHandler = new Handler(timerThread.getLooper());
    }

    public void initCall() {
        Intent intent = getIntent();
        channelName = intent.getStringExtra("key-calling-channel");
        try {
            // If the extra is missing or not a number, a toast is shown and setup carries on with
            // peerUid left at 0.
            peerUid = Integer.valueOf(intent.getStringExtra("key-calling-peer"));
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.call_error_get_id_fail, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        //联通token
        String content = intent.getStringExtra("key-calling-content");
        // The content is expected to be a JSON object with a "toToken" string. Without content,
        // rtcToken stays null for joinChannel.
        if (!TextUtils.isEmpty(content)) {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(content);
            JsonObject object = element.getAsJsonObject();
            // Only the "toToken" string is read from the object; other fields of the content are
            // not used here.
            if (object != null) {//联通token
                rtcToken = object.get("toToken").getAsString();
            }
        }
        //0 拨号 1 进入， 控制配置信息
        callType = intent.getIntExtra("cs-key-role", 0);
        // The video is configured and the local preview drawn before joining, so the local picture
        // shows while the peer is still absent.
        configureVideo();
        showLocalVideo();
        //联通网络
        joinChannel(rtcToken, channelName, "", localUid);
        // Gifts sent from the panel are addressed to the peer.
        giftFragment.setAnchorId(String.valueOf(peerUid));
        //创建聊天频道
        rtmChannel = getRtmClient().createChannel(channelName, new ChannelEventListener());
        // join the channel
        rtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "join channel failed");
            }
        });
    }

    public void leaveChannel(){
        // Nulling the field makes repeated calls do nothing.
        if (rtmChannel != null) {
            rtmChannel.leave(null);
            rtmChannel.release();
            rtmChannel = null;
        }
    }

    //发送频道文字
    public void sendChannelText(String text) {
        // The text is the JSON built in onGiftSend; the peer's ChannelEventListener parses it
        // back.
        RtmMessage rtmMessage = getRtmClient().createMessage();
        rtmMessage.setText(text);
        sendChannelMessage(rtmMessage);
    }

    //发送频道消息
    public void sendChannelMessage(RtmMessage message) {
        // Requires rtmChannel to be non-null, that is, after initCall and before leaveChannel;
        // send results are ignored.
        rtmChannel.sendMessage(message, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });
    }

    public void onClickSendGift(View view) {
        showGiftFragment();
    }

    @Override
    public void onClick(View view) {
        //根据tag标记区分不同商品
        if (view.getId() == R.id.tv_price) {
            // The plain tag holds the pack's id, which is passed to setMode.
            ruleId = (int) view.getTag();
            BaseApplication.getInstance().setMode(ruleId);
            // The first cached SKU is always launched, whatever the tag; the tag only reaches
            // setMode. With no cached SKUs, nothing is bought but the popup still closes.
            List<SkuDetails> skuList = AppCache.getSkuList(getApplication(), "sku");
            if (skuList != null && skuList.size() > 0) {
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setSkuDetails(skuList.get(0));
                BillingFlowParams params = builder.build();
                BillingClientLifecycle.getInstance(getApplication()).launchBillingFlow(this, params);
            }
            rulesPopup.dismiss();
            rulesPopup = null;

        }


    }

    public void onLocalContainerClick(View view) {
        // Local is moved first, then remote: local leaves localContainer for remoteContainer, and
        // remote leaves remoteContainer for localContainer, so two taps restore the layout.
        swapVideoCanvas(localCanvas());
        swapVideoCanvas(remoteCanvas());
    }

    public void swapVideoCanvas(VideoCanvas canvas) {
        // Detaching first returns the container the view came from, which decides where it goes; a
        // null canvas or a view without a parent moves nowhere.
        ViewGroup parent = detachCanvas(canvas);

        if (parent == localContainer) {
            if (canvas.view instanceof SurfaceView) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(false);
            }
            remoteContainer.addView(canvas.view);
        } else if (parent == remoteContainer) {
            if (canvas.view instanceof SurfaceView) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(true);
            }
            localContainer.addView(canvas.view);
        }
    }

    public ViewGroup detachCanvas(VideoCanvas canvas) {
        // Returns the former parent after removing the view, or null when there was none.
        if (canvas != null) {
            View view = canvas.view;
            ViewParent parent = view.getParent();
            if (parent != null) {
                ViewGroup parentView = (ViewGroup) parent;
                parentView.removeView(view);
                return parentView;
            }
        }
        return null;
    }

    public void showLocalVideo() {
        SurfaceView surface = createRenderView(localUid, true);
        // Keeps the local preview above the remote surface added later.
        surface.setZOrderOnTop(true);
        localContainer.addView(surface);
        // The elapsed clock starts when the local preview shows, not when the peer joins.
        startTimer();
    }

    public void showGiftFragment() {
        if (giftFragment != null) {
            // Refreshes the balance on an existing panel; the fragment is put into gift_container
            // again on every call.
            giftFragment.refreshBalance();
        }

        if (giftFragment == null) {
            giftFragment = new GiftFragment();
        }
        giftContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.gift_container, giftFragment).commit();
    }

    public String getGiftCacheDir(Context context) {
        String cachePath = null;
        // Uses the external cache when storage is mounted or not removable, otherwise the internal
        // cache; download and playback use the same path.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }


    public void startTimer() {
        // Guards against a second clock; stopTimer clears timeTask so the clock can be started
        // again.
        if (timeTask != null)
            return;
        elapsedSeconds = 0;
        timeView.setText(formatTime(elapsedSeconds));
        if (timeTask == null) {
            // The task adds one second, sends the new text to the UI thread, then posts itself
            // again one second later on countdownHandler.
            timeTask = new Runnable() {
                @Override
                public void run() {
                    elapsedSeconds = elapsedSeconds + 1;
                    if (timeView != null)
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                timeView.setText(formatTime(elapsedSeconds));
                            }
                        });
                    countdownHandler.postDelayed(timeTask, 1000);
                }
            };
        }
        countdownHandler.postDelayed(timeTask, 1000);
    }

    public String formatTime(int total) {
        // For example 125 gives "02:05"; minutes are not capped, so 3725 gives "62:05".
        int minutes = total / 60;
        int seconds = total % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    public void stopTimer() {
        if (countdownHandler != null)
            countdownHandler.removeCallbacks(timeTask);
        timeTask = null;
    }

    @Override
    public void onUserJoined(int uid, final int elapsed) {
        // Events from any uid other than the peer are ignored.
        if (uid != peerUid) {
            return;
        }
        if(callType == 0){
            requestVideoCall();
        }else if(callType == 1){
            // The called side takes its billing values from App instead of running a pre-check.
            consume = App.getInstance().getAppConsume();
            minCost = App.getInstance().getMinCost();
            tryTime = App.getInstance().getTryTime();
            vid = App.getInstance().getVid();
            if(consume == 1){
                updateVideoCall(1);
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The remote surface is added only while the container is empty, so a repeated
                // join event does not add a second view.
                if (remoteContainer.getChildCount() == 0) {
                    SurfaceView surface = createRenderView(uid, false);
                    remoteContainer.addView(surface);
                }
            }
        });
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        // Only the peer going offline ends the screen.
        if (uid != peerUid) {
            return;
        }
        finish();
    }

    public void updateVideoCall(int index){
        // The request carries vid, the room id, the peer as anchorid, callerFlag and
        // abnormalReason, encrypted through BaseApplication.
        String userId = String.valueOf(peerUid);
        JsonObject object = new JsonObject();
        object.addProperty("vid",vid);
        object.addProperty("roomid",callRoomId);
        object.addProperty("type",0);
        object.addProperty("anchorid",userId);
        object.addProperty("caller",callerFlag);
        object.addProperty("abnormal",abnormalReason);
        HttpClient.post("/anchor/v2/update_videocall",
                BaseApplication.getInstance().encryptParams(object),
                BaseApplication.getInstance().getEncryptedKey(),
                new HttpCallback<HttpBase>() {
                    @Override
                    public void onSuccess(final HttpBase httpBase) {
                        // The balance in the reply is stored whatever the status, so the cached
                        // user info follows every response.
                        userInfo.getInfo().setCntdia(httpBase.getCntdia());
                        AppCache.saveUserInfo(userInfo, getApplication());
                        // hungUp is checked so a reply arriving after hang-up does not schedule
                        // another heartbeat. Status 0 keeps the call going, status 1 ends it, and
                        // any other status stops the heartbeat without closing the screen.
                        if (httpBase.getStatus() == 0 && !hungUp) {
                            vid = httpBase.getVid();
                            if (httpBase.getPrompt() == 1) {
                                tipView.setVisibility(View.VISIBLE);
                                if(remainSeconds == 0){
                                    // Derived from the balance in whole minutes plus one: a
                                    // balance of 40 with minCost 15 gives (40/15 + 1) * 60 = (2 +
                                    // 1) * 60 = 180 seconds.
                                    remainSeconds = (httpBase.getCntdia()/minCost+1) * 60;
                                }
                                // A new prompt cancels an earlier recharge flag, so this countdown
                                // can hang up again.
                                rechargeDone = false;
                                startCountdown();
                                loadRules();
                            }
                            // Schedules the next heartbeat; with requestTime 10 that is 10,000 ms
                            // later.
                            delayHandler.postDelayed(updateTask, requestTime * 1000);
                            App.getInstance().setCachedCntdia(httpBase.getCntdia());
                        } else if (httpBase.getStatus() == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // The call goes on, so the heartbeat does too.
                        if (!hungUp) {
                            delayHandler.postDelayed(updateTask, requestTime * 1000);
                        }
                    }
                });
    }

    @Override
    public void onClose() {
        hideGiftView();
    }

    @Override
    public void onGiftSend(String anchorId, boolean isFirst, GiftBean.ListBean gift) {
        hideGiftView();
        showGift(gift);
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("type", "v_gift");
        jsonObj.addProperty("giftId", gift.getId());
        jsonObj.addProperty("giftName", gift.getName());
        jsonObj.addProperty("giftUrl", gift.getReceiveGif());
        jsonObj.addProperty("giftTime", gift.getReceiveTime());
        sendChannelText(jsonObj.toString());
    }

    public void hideGiftView() {
        giftContainer.setVisibility(View.GONE);
    }

    public void requestVideoCall(){
        // videocall/prevideo（预检查）
        String anchorId = String.valueOf(peerUid);

        // Pre-check for the calling side; it decides between a billed call and a free trial.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("anchorid",anchorId);// 分配的匹配ID
        jsonObject.addProperty("type",0);
        jsonObject.addProperty("caller",0);
        HttpClient.preVideoCall(BaseApplication.getInstance().encryptParams(jsonObject),
            BaseApplication.getInstance().getEncryptedKey(),
            new HttpCallback<VideoCallBean>() {
                @Override
                public void onSuccess(VideoCallBean videoCallBean) {
                    // Billed call: billing values are stored and the first heartbeat runs after
                    // 100 ms.
                    if (videoCallBean.getStatus() == 0 && videoCallBean.getConsume() == 1){
                        vid = videoCallBean.getVid();
                        callRoomId = videoCallBean.getRoomId();
                        minCost = videoCallBean.getMinCost();
                        tryTime = videoCallBean.getTryTime();
                        inTrial = false;
                        delayHandler.postDelayed(updateTask, 100);
                    } else if(videoCallBean.getStatus() == 1){
                        vid = videoCallBean.getVid();
                        if(videoCallBean.getTryTime() > 0){
                            tipView.setVisibility(View.VISIBLE);
                            remainSeconds = videoCallBean.getTryTime();
                            startCountdown();
                            loadRules();
                            inTrial = true;
                        }
                    }
                    // These steps run for every successful reply, whatever the status.
                    requestTime = videoCallBean.getRequestTime();
                    App.getInstance().setCachedCntdia(videoCallBean.getCntdia());
                    App.getInstance().setVideoCall(videoCallBean);
                    userInfo.getInfo().setCntdia(videoCallBean.getCntdia());
                    AppCache.saveUserInfo(userInfo, getApplication());
                }
                @Override
                public void onFailure(Exception e) {
                    // A failed pre-check ends the call screen.
                    ToastUtils.showShort(R.string.request_videocall_fail);
                    finish();
                }
            });
    }

    public void startCountdown() {
        // Guards against a second countdown running alongside the first.
        if (countdownTask != null)
            return;
        timeView.setText(formatTime(remainSeconds));
        if (countdownTask == null) {
            countdownTask = new Runnable() {
                @Override
                public void run() {
                    // One tick per second: from 30, the thirtieth tick reaches 0 and hangs up
                    // unless a recharge came first.
                    remainSeconds = remainSeconds - 1;
                    if (tipView != null)
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The remaining seconds are put into the prompt string by
                                // String.format.
                                String promptFormat = getResources().getString(R.string.call_free_time_prompt);
                                String promptStr = String.format(promptFormat, remainSeconds);
                                if (rechargeDone) {//倒计时时点击了充值,充值成功后
                                    tipView.setText("recharge successfully");
                                } else {
                                    tipView.setText(promptStr);
                                }

                            }
                        });
                    //自动挂断
                    if(remainSeconds <= 0 && !rechargeDone){
                        abnormalReason = "auto_handup";
                        updateVideoCall(3);
                        finish();
                    }else if(rechargeDone){//充值完成后，先隐藏
                        // After a recharge the task is not posted again, so the countdown stops
                        // here.
                        runOnUiThread(() -> tipView.setVisibility(View.INVISIBLE));
                    }else {
                        countdownHandler.postDelayed(countdownTask, 1000);
                    }
                }
            };
        }
        countdownHandler.postDelayed(countdownTask, 1000);
    }


    public void onClickRecharge(View view) {
        // Opens the recharge rules popup, subject to the guards in loadRules.
        loadRules();
    }


    public void showGift(GiftBean.ListBean bean){
        // The sender plays the send animation locally, while onGiftSend sends the receive
        // animation's URL to the peer.
        playCachedGift(bean.getSendGif());
    }

    public void playCachedGift(String url){
        // The cache file name is the part after the last slash: "a/b/heart.gif" gives "heart.gif",
        // and a URL with no slash is used whole.
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());//receiveGif文件名
        String name = getGiftCacheDir(getApplication()) + "/" +fileName;

        // A cached file plays at once; otherwise it is downloaded under the same name first.
        if(FileUtils.isFileExists(name)){
            playGifFile(name);
        } else {
            downloadGift(url,fileName);
        }
    }

    public void downloadGift(String url,String fileName){
        HttpDownloader.download(url, getGiftCacheDir(getApplication()), fileName, new HttpCallback<File>() {
            @Override
            public void onSuccess(File response) {
            }
            @Override
            public void onComplete() {
                // Playback starts from onComplete, using the same directory and name that were
                // given to the downloader.
                playGifFile(getGiftCacheDir(getApplication()) + "/" +fileName);
            }
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    public void playGifFile(String name){
        GifDrawable gifDrawable = null;
        try {
            gifDrawable = new GifDrawable(name);
            // Plays once; the view is hidden after getDuration milliseconds, through
            // countdownHandler and then the UI thread.
            gifDrawable.setLoopCount(1);
            int duration = gifDrawable.getDuration();
            giftImage.setImageDrawable(gifDrawable);
            giftImage.setVisibility(View.VISIBLE);
            countdownHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            giftImage.setVisibility(View.GONE);
                        }
                    });
                }
            },duration);
        } catch (IOException e) {
            // If the file cannot be opened as a GIF, nothing is shown.
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread; the pair's first value is a gift id, compared as a string
     * against each cached gift, and each match is played.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = false)
    public void onGetMessage(StringPair stringPair){
        String giftId = stringPair.getFirst();
        GiftBean giftBean = AppCache.getGift(getApplication());
        if(giftBean != null){
            List<GiftBean.ListBean> giftBeans = giftBean.getList();
            for(int i = 0; i < giftBeans.size(); i++){
                if(giftId.equals(String.valueOf(giftBeans.get(i).getId()))){
                    showGift(giftBeans.get(i));
                }
            }
        }
    }

    /**
     * Marks the call as recharged, so any countdown tick still in flight stops instead of hanging
     * up. Clearing countdownTask lets startCountdown run again later. For a trial call
     * (inTrial), this is where the heartbeat starts.
     */
    @Override
    public void onRechargeFinish(String orderId, String productId) {
        rechargeDone = true;
        // Reset to 0 so the next low-balance prompt in updateVideoCall works out a fresh value
        // from the new balance.
        remainSeconds = 0;
        tipView.setVisibility(View.GONE);
        // Removing the pending tick before nulling the reference stops the old countdown from
        // posting itself again.
        countdownHandler.removeCallbacks(countdownTask);
        if(inTrial){
            delayHandler.postDelayed(updateTask, 1000);
        }
        countdownTask = null;
        inTrial = false;
    }

    /**
     * Only onMessageReceived acts; the other channel callbacks are empty.
     */
    public class ChannelEventListener implements RtmChannelListener {
        @Override
        public void onMemberCountUpdated(int i) {

        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {

        }

        @Override
        public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
            // Handled on the UI thread because playback changes giftImage.
            runOnUiThread(() -> {
                String messageText = message.getText();
                // Empty text and types other than "v_gift" are ignored.
                if (TextUtils.isEmpty(messageText)) {
                    return;
                }
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(messageText);
                JsonObject object = element.getAsJsonObject();
                if (object == null) {
                    return;
                }
                String type = object.get("type").getAsString();
                if (TextUtils.isEmpty(type)) {
                    return;
                }
                if (type.equals("v_gift")) {
                    // Plays the URL the sender filled from the gift's receive animation, using the
                    // same cache-or-download path as local gifts.
                    playCachedGift(object.get("giftUrl").getAsString());
                }

            });
        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {
        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberJoined(RtmChannelMember member) {
        }

        @Override
        public void onMemberLeft(RtmChannelMember member) {
        }


    }

    /**
     * File and image messages and remote invitations are not handled on this screen.
     */
    @Override
    public void onFileMessageReceived(RtmFileMessage fileMessage, RtmChannelMember fromMember) {
    }

    @Override
    public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {
    }

    @Override
    public void onRemoteInvitationReceived(RemoteInvitation invitation) {
    }

    //流程弹窗
    public void loadRules() {
        // Opens only while no popup is shown and the entry is enabled; the entry stays disabled
        // while a request is pending, which blocks duplicate requests.
        if (rulesPopup == null && rulesEntry.isEnabled()) {
            int cachedRulesCount = 0;
            if (rules != null) {
                cachedRulesCount = rules.getList().size();
            }
                JsonObject object = new JsonObject();
                // Requests the rules list of type 1.
                object.addProperty("type", 1);
                HttpClient.post("/appusers/v2/get_rules", BaseApplication.getInstance().encryptParams(object), BaseApplication.getInstance().getEncryptedKey(),
                        new HttpCallback<RulesBean>() {
                            @Override
                            public void onSuccess(RulesBean response) {
                                rules = response;
                                showRulesPopup(response);
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // On failure the entry is enabled again so the user can retry.
                                rulesEntry.setEnabled(true);
                            }
                        });
                rulesEntry.setEnabled(false);
        }
    }

    public void showRulesPopup(RulesBean response) {
        // The popup fills the screen; the back button and the dismiss listener both null
        // rulesPopup.
        View popupChargeView = LayoutInflater.from(this).inflate(R.layout.popupwindow_live_chatrule, null);
        rulesPopup = new PopupWindow(popupChargeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ImageView back = popupChargeView.findViewById(R.id.button_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulesPopup.dismiss();
                rulesPopup = null;
            }
        });
        rulesRecycler = popupChargeView.findViewById(R.id.rv_rule);
        rulesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rulesAdapter = new RechargeDoAdapter(this);
        // Each rule item goes to the adapter; its tv_price views carry the Integer tags that
        // onClick reads.
        rulesAdapter.setData(response.getList());
        rulesRecycler.setAdapter(rulesAdapter);
        rulesAdapter.notifyDataSetChanged();
        rulesRecycler.setVisibility(View.VISIBLE);
        //点击外部弹窗收回
        rulesPopup.setOutsideTouchable(true);
        //设置此参数获得焦点，否则无法点击
        rulesPopup.setFocusable(true);
        // Focusable and outside-touchable, so a tap outside dismisses the popup. However it is
        // dismissed, rulesPopup is nulled, allowing loadRules to open it again.
        rulesPopup.setOnDismissListener(() -> rulesPopup = null);
        rulesPopup.showAsDropDown(back);
        rulesPopup.update();
        // Enables the entry again once the popup is showing, ending the guard set in loadRules.
        rulesEntry.setEnabled(true);
    }

}
