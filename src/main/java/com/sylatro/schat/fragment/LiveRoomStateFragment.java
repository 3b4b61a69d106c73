/*
 * Drives a vertically paged feed of anchor rooms: each time the pager settles on a page,
 * playCurrentVideo tears down the previous page's channels, timer and scheduled requests, then
 * either joins the Agora RTC and RTM channels for a live page (view type 0) or wires a profile
 * card's follow, chat and gift actions. On a live page, paid viewing starts when the first remote
 * frame is decoded: enterRoom runs a trial countdown or schedules requestPreVideoCall, whose reply
 * supplies the call id, minimum cost and poll interval that updateVideoCall then uses to poll the
 * server on the main-thread handler. A low-balance prompt in a poll reply starts the countdown and
 * opens the recharge popup, and a finished purchase restarts the request cycle. A background Timer
 * counts watched seconds, which stopTimer adds to a per-anchor total in AppCache. Chat text and
 * gifts travel as JSON text over the RTM channel into a shared message list, and gifts play once
 * as GIFs cached in the app's gift directory.
 */
package com.sylatro.schat.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.BaseInfo;
import com.sylatro.bean.GiftBean;
import com.sylatro.bean.HttpBase;
import com.sylatro.bean.RulesBean;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.bean.VideoCallBean;
import com.sylatro.billing.BillingClientLifecycle;
import com.sylatro.schat.R;
import com.sylatro.schat.activity.AnchorInfoActivity;
import com.sylatro.schat.activity.ReportActivity;
import com.sylatro.schat.adapter.RechargeDoAdapter;
import com.sylatro.schat.agora.VideoGridContainer;
import com.sylatro.schat.application.App;
import com.sylatro.schat.easeim.section.chat.activity.activity.ChatActivity;
import com.sylatro.schat.view.viewpagerlayoutmanager.ViewPagerLayoutManager;

import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.main.net.HttpDownloader;
import app.main.ui.adapter.RoomListAdapter;
import app.main.ui.base.BaseFragment;
import app.gift.GiftFragment;
import app.gift.RefreshCountDownTimer;
import app.main.ui.live.input.InputDialog;
import app.main.ui.live.room.avatar.AvatarAdapter;
import app.main.ui.live.room.message.ChatMessage;
import app.main.ui.live.room.message.MessageAdapter;
import app.main.ui.live.room.util.ViewUtils;
import app.main.ui.rtc.VideoConstants;
import app.main.ui.rtc.engine.RoomConfig;
import app.main.ui.rtc.engine.RtcCallback;
import app.main.ui.rtc.engine.StatsManager;
import app.main.ui.widget.pager.OnViewPagerListener;
import app.util.AppCache;
import app.widget.dialog.LoadingDialog;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Besides UI listeners, the fragment is registered with App as an RtcCallback in initData and with
 * the billing lifecycle as a PayFinishListener; RTM channel events for a page go to a separate
 * ChannelEventListener created in playCurrentVideo.
 */
public class LiveRoomStateFragment extends BaseFragment  implements
        View.OnClickListener,
        RecyclerArrayAdapter.OnLoadMoreListener,
        InputDialog.OnTextSendListener, GiftFragment.OnGiftListener, BillingClientLifecycle.PayFinishListener,
        RtmChannelListener, ResultCallback<Void>, RtcCallback {

    private final static String TAG = LiveRoomStateFragment.class.getSimpleName();

    private ViewPagerLayoutManager pagerLayoutManager;
    public EasyRecyclerView recyclerView;
    private RoomListAdapter roomListAdapter;
    private RechargeDoAdapter rechargeAdapter;
    /**
     * Seconds left on the visible countdown; set from the trial allowance in enterRoom or derived
     * from the balance in updateVideoCall, and decremented once per tick by countdownRunnable.
     * Zero tells updateVideoCall that it still has to compute the value.
     */
    private int remainingSeconds = 0;    // 剩余秒数
    /**
     * Product index read from the tag of the tapped price view and handed to App.setMode before
     * billing starts.
     */
    private int selectedProductIndex;
    /**
     * Minimum cost copied from the pre-call reply; updateVideoCall divides the balance by it, so
     * it must be non-zero by the time a prompt arrives.
     */
    private int minCost = 0;       // 服务端返回的钱
    /**
     * Null means no countdown is scheduled; startCountdown returns early when it is set, and every
     * teardown path clears it so the next room can start its own.
     */
    private Runnable countdownRunnable;
    private AvatarAdapter avatarAdapter;
    private ListView messageListView;
    private  MessageAdapter messageAdapter;
    private Button likeButton;
    private Button shareButton;

    private Dialog giftDialog = null;
    private Timer timer;
    private WatchTimerTask watchTimerTask;
    private GifImageView giftGifView;
    private long watchedSeconds = 0;
    private boolean paused = false;
    private RecyclerView rechargeList = null;
    public SwipeRefreshLayout refreshLayout;
    private int position;
    /**
     * Poll interval in seconds taken from the pre-call reply and used as the delay between
     * updateVideoCall requests.
     */
    private int requestTime=0;
    private InputDialog mInputDialog;
    /**
     * Call id returned by the server for the current room; zero means no call has been opened yet,
     * which onRechargeFinish uses to pick a pre-call over an update poll.
     */
    private long videoId = 0;

    /**
     * Stays -1 until the first page is bound, so playCurrentVideo knows there is nothing to tear
     * down.
     */
    private int currentPosition = -1; //当前播放的视频位置
    /**
     * Created and joined per live page in playCurrentVideo; leaveChannels leaves, releases and
     * clears it.
     */
    private RtmChannel rtmChannel;

    /**
     * Non-null while the recharge popup exists; requestRules returns at once when it is set, and
     * both the close button and the dismiss listener reset it to null so a later request can show
     * a new popup.
     */
    private PopupWindow rechargePopup;
    private  String anchorId;  //当前面对的主播
    private boolean isFree;
    /**
     * Raised by one when a live page is bound and replaced by the RTM member count whenever
     * ChannelEventListener receives an update.
     */
    private long viewerCount;
    private VideoGridContainer videoGrid;
    private ImageView mute;
    private boolean muted;
    /**
     * Time of the last accepted like tap, used for the three-second throttle in the like listener.
     */
    private long lastClickTime;
    //
    private String backgroundUrl = "";
    private String avatarUrl;
    //
    private VideoCallBean videoCallBean;

    private TextView viewerCountText;
    private UserInfoBean userInfo;
    private boolean likeBusy;
    private String nickname;
    private ImageView coverImage;

    private ImageView bgImage;

    private TextView nickNameLabel;
    private RecyclerView avatarList;
    private TextView statusText;

    private LoadingDialog loadingDialog;

    private ImageView followView;
    private Button closeButton;

    private  GiftFragment giftFragment;
    private Button chatButton;
    private Button inputButton;
    private RelativeLayout chatContainer;
    private Button toolButton;

    /**
     * Bound to the main looper, so every posted runnable (polls, countdown ticks, chat updates,
     * GIF hiding) runs on the UI thread, and removeCallbacks on this handler is how pending work
     * is cancelled.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    private ImageView placeholderView; // 视频等待图片
    private TextView rechargeText; // 充值
    private TextView countdownText; // 倒计时
    /**
     * Set by onRechargeFinish and cleared by enterRoom; while true the countdown shows a success
     * text and does not fall back to a pre-call when it reaches zero.
     */
    private boolean rechargeSuccess = false;
    /**
     * Single list shared by every page's MessageAdapter; addChatMessage keeps it below about a
     * thousand entries.
     */
    private ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
    private int pageIndex = 1;
    private int totalPages;


    /**
     * Each updateVideoCall reply reposts this runnable, so one post starts a self-repeating poll
     * that only stops when a reply ends the call or a teardown removes it.
     */
    private Runnable updateCallRunnable = new Runnable() {
        @Override
        public void run() {
            updateVideoCall();
        }
    };
    private Runnable preVideoCallRunnable = new Runnable() {
        @Override
        public void run() {
            requestPreVideoCall();
        }
    };

    /**
     * Puts the page back into a waiting state; in paid mode it also hides the chat controls,
     * flushes the watch timer and cancels every scheduled request and the countdown, while in free
     * mode the controls stay visible.
     */
    private Runnable messageRunnable = new Runnable() {
        @Override
        public void run() {
            if (statusText != null) {
                statusText.setText(R.string.waiting_for_anchor_to_join);
                statusText.setVisibility(isFree ? View.GONE : View.VISIBLE);
                coverImage.setVisibility(isFree ? View.GONE : View.VISIBLE);
                handler.removeCallbacks(updateCallRunnable);
                handler.removeCallbacks(preVideoCallRunnable);
                inputButton.setVisibility(isFree ? View.VISIBLE : View.INVISIBLE);
                likeButton.setVisibility(isFree ? View.VISIBLE : View.INVISIBLE);
                chatButton.setVisibility(isFree ? View.VISIBLE : View.INVISIBLE);
                if (!isFree) {
                    stopTimer();
                    handler.removeCallbacks(updateCallRunnable);
                    handler.removeCallbacks(preVideoCallRunnable);
                    handler.removeCallbacks(countdownRunnable);
                    countdownRunnable = null;
                }
            }

        }
    };

    /**
     * Shared click handler for the page buttons and gift-dialog items given this fragment as their
     * listener, and for price items whose tag must hold an Integer product index.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.chat_button:
                this.showGiftFragment();
                break;
            case R.id.input_button:
                this.showInputDialog();
                break;
            case R.id.bt_control_dialog_report:{
                reportAnchor();
                break;
            }
            case R.id.btn_control_dialog_close:
                dismissGiftDialog();
                break;
            case R.id.tv_price:{
                selectedProductIndex = (int) v.getTag();
                App.getInstance().setMode(selectedProductIndex);
                // Billing is launched with the first SKU of the cached list; nothing happens when
                // the list is null or empty, but the popup is still closed below.
                List<SkuDetails> skuList = AppCache.getSkuList(getActivity().getApplication(), "");
                if (skuList != null&&skuList.size()>0) {
                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                    builder.setSkuDetails(skuList.get(0));
                    BillingClientLifecycle.getInstance(getActivity().getApplication())
                            .launchBillingFlow(getActivity(), builder.build());
                }
                // Dismissing also fires the popup's dismiss listener, which clears the field as
                // well; nulling it here lets requestRules build a new popup later.
                rechargePopup.dismiss();
                rechargePopup=null;
            }
            default:break;

        }


    }

    /**
     * Undoes what initData and playCurrentVideo set up: RTC callback, session, RTM and RTC
     * channels, watch timer, queued runs and the billing listener. stopTimer reads
     * getActivity().getApplication(), so it has to run while the fragment is still attached, and
     * cancelling the runnables keeps a late network reply from restarting the poll.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        removeCallback(this);
        releaseAppSession();
        leaveChannels();
        stopTimer();
        handler.removeCallbacks(updateCallRunnable);
        handler.removeCallbacks(preVideoCallRunnable);
        handler.removeCallbacks(countdownRunnable);
        countdownRunnable = null;
        BaseApplication.getInstance().getBillingClientLifecycle().removePayFinishListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Stretches the input dialog to the full display width and asks for the soft keyboard to open
     * with it; mInputDialog must already exist, which initData and playCurrentVideo ensure.
     */
    private void showInputDialog() {
        Display d = getActivity().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = mInputDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        mInputDialog.getWindow().setAttributes(p);


        mInputDialog.setCancelable(true);
        mInputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputDialog.show();

    }


    /**
     * Reads the room at currentPosition, so a page must already have been bound (currentPosition
     * of -1 is not a valid item); the anchor uid is passed to ReportActivity as a string extra.
     */
    private void reportAnchor() {
        dismissGiftDialog();
        Intent intent = new Intent(getActivity(), ReportActivity.class);
        BaseInfo baseInfo= roomListAdapter.getItem(currentPosition);

        String uid=String.valueOf(baseInfo.getUid());
        intent.putExtra("anchorid",uid);

        startActivity(intent);
    }


    /**
     * Flips the flag only; nothing in this method touches the audio engine.
     */
    private void toggleMuted() { //静音 按钮
        muted = !muted;
    }

    /**
     * Creates the timer at most once until stopTimer nulls it; the daemon Timer ticks every 1000
     * ms after a 1000 ms delay on its own thread, so watchedSeconds is changed off the UI thread.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer(true);
            watchTimerTask = new WatchTimerTask();
            timer.schedule(watchTimerTask, 1000, 1000);
        }
    }

    /**
     * 通话结束
     */
    private void showEndedState() {
        // Shown when the server reports the call as over: the placeholder covers the video and the
        // manual recharge text becomes tappable.
        placeholderView.setVisibility(View.VISIBLE);
        rechargeText.setEnabled(true);
        rechargeText.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(R.string.call_ended);
    }

    public StatsManager getStatsManager() {
        return App.getInstance().getStatsManager();
    }

    /**
     * 保存当前主播的观看时长
     */
    private void stopTimer() {
        // Adds this session's seconds to the stored total for anchorId and zeroes the counter so a
        // second call adds nothing; for example a stored 30 plus 45 watched seconds saves 75.
        // Cancelling and nulling the timer lets startTimer create a fresh one for the next room.
        if (watchedSeconds > 0) {
            int prevTime = AppCache.getAnchorCount(anchorId, getActivity().getApplication());
            int realSecond = (int) (prevTime + watchedSeconds);
            AppCache.saveAnchorCount(realSecond, anchorId, getActivity().getApplication());
            watchedSeconds = 0;
        }
        if (timer != null) {
            watchTimerTask.cancel();//将该定时器终止
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Polls the server for the open call with vid, type 1, anchorid and caller 0, encrypted with
     * the app key. Status 0 keeps the call alive and schedules the next poll after requestTime
     * seconds; status 1 shows the ended state and schedules nothing, so the loop stops there.
     * Every reply also refreshes the cached balance.
     */
    private void updateVideoCall() {
        JsonObject object = new JsonObject();

        object.addProperty("vid", videoId);
        object.addProperty("type", 1);
        object.addProperty("anchorid", anchorId);
        object.addProperty("caller", 0);

        String encrypt = BaseApplication.getInstance().encryptParams(object);//参数加密
        String key = BaseApplication.getInstance().getEncryptedKey();
        HttpClient.post("/anchor/v2/update_videocall", encrypt, key, new HttpCallback<HttpBase>() {
            @Override
            public void onSuccess(HttpBase httpBase) {
                // A reply that arrives after the fragment is detached is dropped, which also ends
                // the poll loop.
                if (getActivity() == null) return; // the room is gone
                if (httpBase.getStatus() == 0) {
                    videoId = httpBase.getVid();
                    placeholderView.setVisibility(View.GONE);
                    // With requestTime of 0 the next poll is posted with no delay.
                    handler.postDelayed(updateCallRunnable, requestTime * 1000);
                } else if (httpBase.getStatus() == 1) {
                    showEndedState();
                }
                // A prompt of 1 means the balance is running low: the countdown starts (a no-op if
                // one is running) and the recharge popup opens (a no-op if it is open).
                if (httpBase.getPrompt() == 1){ // 弹出提示充值框
                    startCountdown();
                    requestRules();
                    if (remainingSeconds == 0) {
                        // Whole minutes the balance covers plus one, in seconds, using integer
                        // division; a balance of 250 with minCost 100 gives (2 + 1) * 60 = 180
                        // seconds. It is computed only while remainingSeconds is 0, so later
                        // prompts keep the running value.
                        remainingSeconds = (httpBase.getCntdia() / minCost + 1) * 60;     //总秒数
                    }
                    String limitTitle = String.format(getResources().getString(R.string.limit_refresh), remainingSeconds);
                    countdownText.setText(limitTitle);
                    countdownText.setVisibility(View.VISIBLE);
                }
                App.getInstance().setCachedCntdia(httpBase.getCntdia());
                // 更新当前缓存中的余额
                userInfo = AppCache.getUserInfo(getActivity().getApplication());
                userInfo.getInfo().setCntdia(httpBase.getCntdia());
                AppCache.saveUserInfo(userInfo, getActivity().getApplication());
            }

            @Override
            public void onFailure(Exception error) {
                if (getActivity() == null) return; // the room is gone
                // A failed poll is retried at the same interval, so network errors alone do not
                // end the loop.
                handler.postDelayed(updateCallRunnable, requestTime * 1000);
            }
        });
    }

    /**
     * Registers with App's RTC event dispatch; initData adds this fragment and onDestroy removes
     * it.
     */
    public void addCallback(RtcCallback callback) {
        App.getInstance().addRtcCallback(callback);
    }

    public void removeCallback(RtcCallback callback) {
        App.getInstance().removeRtcCallback(callback);
    }

    public RoomConfig getRoomConfig() {
        return App.getInstance().getRoomConfig();
    }

    /**
     * Uses the RoomConfig dimension and mirror indexes to pick entries from VideoConstants, at 15
     * fps, bitrate argument 0 and fixed portrait orientation; joinChannel calls it before joining
     * so the settings apply to the new channel.
     */
    private void setupVideoEncoder() {
        VideoEncoderConfiguration encoderConfiguration = new VideoEncoderConfiguration(VideoConstants.dimensions[getRoomConfig()
                .getDimensionIndex()],
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        encoderConfiguration.mirrorMode = VideoConstants.mirrorModes[getRoomConfig()
                .getMirrorIndex()];
        getRtcEngine().setVideoEncoderConfiguration(encoderConfiguration);
    }

    public void releaseAppSession() {
        App.getInstance().releaseSession();
    }

    /**
     * Called once the first remote frame is decoded. With a trial allowance, the unused part is
     * remaining = liveTryTime - stored count; for example 60 and a stored 20 give a 40-second
     * countdown, while no remainder shows the placeholder and requests a pre-call after 1 s.
     * Without a trial the pre-call waits 5 s. The watch timer starts in every case.
     */
    private void enterRoom() {
        rechargeSuccess = false;
        int minute = userInfo.getLiveTryTime();
        int prevTime = AppCache.getAnchorCount(anchorId, getActivity().getApplication());
        if (minute > 0) { // 试看
            int remaining =  minute - prevTime;
            if (remaining > 0) {
                String limitTitle = String.format(getResources().getString(R.string.limit_refresh_1), remaining);
                countdownText.setText(limitTitle);
                countdownText.setVisibility(View.VISIBLE);
                remainingSeconds = remaining;
                startCountdown();
            } else {
                placeholderView.setVisibility(View.VISIBLE);
                handler.postDelayed(preVideoCallRunnable, 1000);
            }
        } else {
            handler.postDelayed(preVideoCallRunnable, 5000);
        }

        startTimer();
    }

    /**
     * Hides rather than dismisses, so showGiftDialog can reuse the same Dialog instance.
     */
    private void dismissGiftDialog() {
        if (giftDialog != null) {
            giftDialog.hide();
        }
    }

    /**
     * Restores the controls that showGiftFragment hid and collapses the gift container.
     */
    private void resetButtonLayout() {
        chatContainer.setVisibility(View.GONE);
        inputButton.setVisibility(View.VISIBLE);
        toolButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        chatButton.setVisibility(View.VISIBLE);
    }

    public void initSession() {
        App.getInstance().initSession();
    }

    /**
     * 加入agora 视频频道
     */
    private void joinChannel() {
        // Enables video and configures the encoder before joining; token and channel name come
        // from RoomConfig, which playCurrentVideo fills just before calling this, and the local
        // uid comes from App's user info.
        getRtcEngine().setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        getRtcEngine().enableVideo();
        setupVideoEncoder();
        String token =getRoomConfig().getToken();
        String channelName = getRoomConfig().getChannelName();
        getRtcEngine().joinChannel(token, channelName, "", App.getInstance().getUserInfo().getInfo().getUid());
    }

    /**
     * The RTM channel is left, released and nulled so a later page creates its own; the RTC
     * channel is left whether or not an RTM channel existed.
     */
    private void leaveChannels() {
        if (rtmChannel != null) {
            rtmChannel.leave(null);
            rtmChannel.release();
            rtmChannel = null;
        }
        getRtcEngine().leaveChannel();
    }

    public RtcEngine getRtcEngine() {
        return App.getInstance().getRtcEngine();
    }

    public RtmClient getRtmClient() {
        return App.getInstance().getRtmClient();
    }

    /**
     * Opens the paid call (caller 1, type 1). Status 0 stores the call id, hides the placeholder
     * and starts the update loop after 8 s; status 1 shows the ended state and the recharge popup.
     * Any successful reply also sets minCost and requestTime, caches the balance and hides the
     * countdown, and a failure is ignored without retry.
     */
    private void requestPreVideoCall() {
        JsonObject object = new JsonObject();
        object.addProperty("anchorid", anchorId);
        object.addProperty("type", 1);
        object.addProperty("caller", 1);
        HttpClient.preVideoCall(BaseApplication.getInstance().encryptParams(object),
                BaseApplication.getInstance().getEncryptedKey(),
                new HttpCallback<VideoCallBean>() {
                    @Override
                    public void onSuccess(VideoCallBean httpBase) {
                        if (getActivity() == null) return; // the room is gone
                        if (httpBase.getStatus() == 0) {
                            videoId = httpBase.getVid();
                            placeholderView.setVisibility(View.GONE);
                            // The first poll runs 8 s later, so the minCost and requestTime
                            // assigned further down are in place before updateVideoCall reads
                            // them.
                            handler.postDelayed(updateCallRunnable, 8000);
                            videoCallBean=httpBase;
                            AppCache.saveAnchorCount(videoCallBean.getTryTime(),"",getActivity().getApplication());
                        } else if (httpBase.getStatus() == 1) {
                            placeholderView.setVisibility(View.VISIBLE);
                            rechargeText.setVisibility(View.VISIBLE);
                            statusText.setVisibility(View.VISIBLE);
                            statusText.setText(R.string.call_ended);
                            requestRules();
                        }
                        minCost = httpBase.getMinCost();
                        requestTime = httpBase.getRequestTime();
                        App.getInstance().setCachedCntdia(httpBase.getCntdia()); // 存入缓存
                        App.getInstance().setVideoCall(httpBase);
                        countdownText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    /**
     * Fetches the recharge rules and shows them in a full-screen popup; the guard on rechargePopup
     * keeps a second call from stacking another popup once one exists.
     */
    public void requestRules() {
        if(rechargePopup != null) return;
        JsonObject object = new JsonObject();
        object.addProperty("type", 1);
        HttpClient.post("/appusers/v2/get_rules", BaseApplication.getInstance().encryptParams(object),
                BaseApplication.getInstance().getEncryptedKey(),
                new HttpCallback<RulesBean>() {
                    @Override
                    public void onSuccess(RulesBean httpBase) {
                        if (getActivity() == null) return; // the room is gone
                        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.pop_recharge_menu, null);
                         rechargePopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

                        ImageView bt_close = layout.findViewById(R.id.bt_control_dialog_close);
                        bt_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rechargePopup.dismiss();
                                rechargePopup = null;
                            }
                        });

                        rechargeList = layout.findViewById(R.id.recharge_list);
                        rechargeList.setLayoutManager(new LinearLayoutManager(getActivity().getApplication(), LinearLayoutManager.VERTICAL, false));
                        List<RulesBean.ListBean> list = httpBase.getList();

                        // The adapter receives this fragment, whose onClick handles the tv_price
                        // case and reads the product index from the view tag.
                        rechargeAdapter = new RechargeDoAdapter(LiveRoomStateFragment.this, list);
                        rechargeList.setAdapter(rechargeAdapter);
                        rechargeAdapter.notifyDataSetChanged();
                        rechargeList.setVisibility(View.VISIBLE);
                        rechargePopup.setOutsideTouchable(true);
                        rechargePopup.setFocusable(true);
                        // Clearing the field on every dismiss, including outside touches, lets the
                        // next requestRules call fetch and show the popup again.
                        rechargePopup.setOnDismissListener(() -> rechargePopup = null);
                        rechargePopup.showAsDropDown(bt_close);
                        rechargePopup.update();
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    /**
     * Starts a one-second tick on the main handler unless one is already running. Each tick
     * decrements remainingSeconds and updates the text; at zero without a recharge it flushes the
     * watch time, clears itself and requests a pre-call after 1 s, otherwise it reposts itself.
     * Starting at 3, the ticks show 2, 1 and 0, and the pre-call follows 1 s after the last.
     */
    private void startCountdown() {
        if (countdownRunnable != null) {
            return;
        }
        if (countdownRunnable == null) {
            countdownRunnable = new Runnable() {
                @Override
                public void run() {
                    remainingSeconds--;
                    if (countdownText != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String limitTitle = String.format(getResources().getString(R.string.limit_refresh), remainingSeconds);
                                if (rechargeSuccess) {
                                    countdownText.setText("recharge successfully");
                                } else {
                                    countdownText.setText(limitTitle);
                                }
                            }
                        });
                    }
                    // After a recharge the countdown text is hidden but the tick keeps reposting
                    // itself until a teardown removes it.
                    if (remainingSeconds <= 0 && !rechargeSuccess) {
                        stopTimer();
                        countdownRunnable = null;
                        handler.postDelayed(preVideoCallRunnable, 1000);
                    } else {
                        if (rechargeSuccess) {
                            countdownText.setVisibility(View.INVISIBLE);
                        }
                        handler.postDelayed(countdownRunnable, 1000);
                    }
                }
            };
        }
        // The first tick runs one second after the countdown starts.
        handler.postDelayed(countdownRunnable, 1000);
    }

    @Override
    public void onLoadMore() {
        // 上拉加载更多，暂不处理
    }

    /**
     * Builds the list from the anchor list cached under "anch", then the pager, input dialog and
     * gift fragment, and finally the session and RTC callback. anchorId is not set yet here, so
     * playCurrentVideo later replaces this gift fragment with one that carries the real id.
     */
    @Override
    public void initData() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
        }
        userInfo = AppCache.getUserInfo(getActivity().getApplication());

        loadingDialog = new LoadingDialog(getContext());
        roomListAdapter = new RoomListAdapter(getActivity());

        recyclerView.setAdapterWithProgress(roomListAdapter);
        roomListAdapter.setMore(R.layout.load_empty_bottom_layout, this);
        roomListAdapter.setError(R.layout.load_error_layout);

        setupRefresh();

        List<BaseInfo> remoteData = AppCache.getAnchorList(getActivity().getApplication(), "anch");
        roomListAdapter.addAll(remoteData);
        // The pager is set up after the adapter has its items so scrolling to the start position
        // has something to land on.
        setupViewPager();

        // 输入文本
        mInputDialog = new InputDialog(getContext(), R.style.input_dialog);
        mInputDialog.setOnTextSendListener(this);

        giftFragment = new GiftFragment();
        giftFragment.setAnchorId(anchorId);
        giftFragment.setOnGiftListener(this);
        BillingClientLifecycle lifecycle = BaseApplication.getInstance().getBillingClientLifecycle();
        lifecycle.addPayFinishListener(this);

        initSession();
        addCallback(this);
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public LiveRoomStateFragment() {


    }

    /**
     * 播放图像数据
     *
     * @param uid
     */
    private void setupRemoteView(int uid) {
        // Creates a renderer bound to the remote uid and places it in the current page's video
        // grid.
        SurfaceView videoView = createVideoView(uid, false);
        videoGrid.addUserVideoSurface(uid, videoView, false);
    }

    /**
     * 播放视图的配置
     *
     * @param uid
     * @param isLocal
     */
    public void setupVideoView(int uid, boolean isLocal) {
        // Passing a null view unbinds rendering for the local stream or for the given remote uid.
        if (isLocal) {
            getRtcEngine().setupLocalVideo(null);
        } else {
            getRtcEngine().setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    /**
     * Local views use uid 0 and the local mirror index, remote views their uid and the remote
     * mirror index; hidden mode crops the video to fill the surface.
     */
    public SurfaceView createVideoView(int uid, boolean isLocal) {
        SurfaceView mSurfaceView = RtcEngine.CreateRendererView(getContext());
        if (isLocal) {
            getRtcEngine().setupLocalVideo(new VideoCanvas(mSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0, VideoConstants.mirrorModes[getRoomConfig().getLocalMirrorIndex()]));
        } else {
            getRtcEngine().setupRemoteVideo(new VideoCanvas(mSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid, VideoConstants.mirrorModes[getRoomConfig().getRemoteMirrorIndex()]));
        }
        return mSurfaceView;
    }


    /**
     * Runs on the Timer thread once per second and counts only while paused is false.
     */
    class WatchTimerTask extends TimerTask {
        @Override
        public void run() {
            if (!paused) {
                watchedSeconds++;
            }
        }
    }


    /**
     * Hides the page controls and shows the gift fragment inside the page's chat container;
     * onClose and onGiftSend call resetButtonLayout to bring the controls back. An existing
     * fragment refreshes its balance first.
     */
    private void showGiftFragment() {

        inputButton.setVisibility(View.INVISIBLE);
        likeButton.setVisibility(View.INVISIBLE);
        toolButton.setVisibility(View.INVISIBLE);
        closeButton.setVisibility(View.INVISIBLE);
        chatButton.setVisibility(View.INVISIBLE);

        if (giftFragment != null) {
            giftFragment.refreshBalance();
        }
        if (giftFragment == null) {
            giftFragment = new GiftFragment();
        }
        chatContainer.setVisibility(View.VISIBLE);

      getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.chat_container,giftFragment).commit();

    }


    /**
     * Called when the pager settles on a page. It returns for the page already playing or one
     * whose view is not laid out, tears down the previous room, then binds either a live room
     * (view type 0) or a profile card. currentPosition is updated only after binding, so a skipped
     * page can be bound on a later call.
     */
    private  void playCurrentVideo(int position){

        if (position == currentPosition) return;
       //
        View child = pagerLayoutManager.findViewByPosition(position);
        if (child == null) {
            return;
        }

        if(currentPosition!=-1){//销毁之前播放过的位置
            handler.removeCallbacks(updateCallRunnable);
            handler.removeCallbacks(preVideoCallRunnable);
            handler.removeCallbacks(countdownRunnable);
            countdownRunnable = null;
            // Resetting the call id makes a recharge in the new room start with a pre-call.
            videoId = 0;
            stopTimer();
            leaveChannels();
        }

        BaseInfo baseInfo=roomListAdapter.getAllData().get(position);
        int result=roomListAdapter.getViewType(position);
       if(result==0){
           getRoomConfig().setChannelName(baseInfo.getChannel());
           getRoomConfig().setToken(baseInfo.getRtcToken());
           // Channel events for this room go to a new ChannelEventListener rather than to the
           // fragment's own RtmChannelListener methods.
           rtmChannel = getRtmClient().createChannel(getRoomConfig().getChannelName(), new ChannelEventListener());
           rtmChannel.join(new ResultCallback<Void>() {
               @Override
               public void onSuccess(Void responseInfo) {
               }

               @Override
               public void onFailure(ErrorInfo errorInfo) {
                   // An RTM join failure is only logged; the RTC join below still goes ahead.
                   Log.e(TAG, "rtm join channel failed");
               }
           });

           // joinChannel reads the channel name and token that were just written into RoomConfig,
           // so it has to come after them.
           joinChannel();

           anchorId=String.valueOf(baseInfo.getUid());
           nickname=baseInfo.getNickname();
           backgroundUrl=baseInfo.getHeadpic();
           avatarUrl=baseInfo.getHeadpic();

           // All view fields are re-read from the page's own child view, so they point at the
           // current page and are replaced on every switch.
           videoGrid = child.findViewById(R.id.video_grid_container);
           videoGrid.setStatsManager(getStatsManager());
           giftGifView=child.findViewById(R.id.iv_gift_gif);
           closeButton=child.findViewById(R.id.bt_close);
           closeButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   getActivity().finish();
               }
           });

           placeholderView = child.findViewById(R.id.iv_placeholder);
           countdownText = child.findViewById(R.id.tv_countdown);

           this.chatButton = child.findViewById(R.id.chat_button);
           chatButton.setOnClickListener(this);

           this.likeButton = child.findViewById(R.id.bt_like);
           likeButton.setOnClickListener(this);


           toolButton = child.findViewById(R.id.tool_button);
           toolButton.setOnClickListener(this);


           chatContainer = child.findViewById(R.id.chat_container);
           chatContainer.setOnClickListener(this);

           rechargeText = child.findViewById(R.id.tv_recharge);
            // 手动充值
           rechargeText.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                   requestRules();
               }
           });

           // Raised above the video and kept hidden until the call-ended state shows it.
           rechargeText.bringToFront();
           rechargeText.setVisibility(View.GONE);

           this.inputButton = child.findViewById(R.id.input_button);
           inputButton.setOnClickListener(this);

           messageListView = child.findViewById(R.id.listView);
           messageListView.setVisibility(View.VISIBLE);




           nickNameLabel = child.findViewById(R.id.tv_nickname);
           nickNameLabel.setText(ViewUtils.truncate(nickname, 10));

           TextView txt = child.findViewById(R.id.tv_pk);
           txt.setVisibility(View.GONE);

           avatarList = child.findViewById(R.id.coverList);
           avatarList.setVisibility(View.VISIBLE);


           avatarAdapter = new AvatarAdapter(getActivity(),anchorId);
           avatarList.setAdapter(avatarAdapter);
           LinearLayoutManager avatarLayoutManager = new LinearLayoutManager(getActivity());
           avatarLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
           avatarList.setLayoutManager(avatarLayoutManager);

           // Input dialog and gift fragment are rebuilt per room so the gift fragment carries this
           // page's anchorId.
           mInputDialog = new InputDialog(getActivity(), R.style.input_dialog);
           mInputDialog.setOnTextSendListener(LiveRoomStateFragment.this);

           giftFragment = new GiftFragment();
           giftFragment.setAnchorId(anchorId);
           giftFragment.setOnGiftListener(this);

           mute = child.findViewById(R.id.iv_mute);
           mute.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   toggleMuted();
               }
           });

           viewerCountText =child.findViewById(R.id.tv_audience_users);
           // Counted locally until the RTM channel reports the real member count.
           viewerCount++;
           viewerCountText.setText(String.format(Locale.CHINA, "%d", viewerCount));

           // The adapter wraps the shared messages list, so its contents carry across pages.
           messageAdapter = new MessageAdapter(getActivity(), messageListView,messages);
           messageListView.setAdapter(messageAdapter);

           coverImage = child.findViewById(R.id.coverImageView);
           coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
           ViewUtils.loadImage(getActivity(),coverImage,backgroundUrl,R.mipmap.placeholder);



           // The like button is looked up again, hidden and given its own listener in place of
           // this fragment. A tap within 3000 ms of the last accepted one shows a tip: taps at 0
           // and 2000 ms give one tip, while a tap at 3000 ms is accepted.
           likeButton = child.findViewById(R.id.bt_like);
           likeButton.setVisibility(View.GONE);

           likeButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (likeBusy) return;
                   long curTime = System.currentTimeMillis();
                   if (curTime < lastClickTime + 3000) {
                       Toast.makeText(getActivity().getApplicationContext(),R.string.hot_like_tips,Toast.LENGTH_SHORT).show();
                       return;
                   }
                   lastClickTime = curTime;
               }
           });

           shareButton = child.findViewById(R.id.bt_share);
           shareButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (likeBusy) return;

               }
           });


           // The mute image view shows the anchor's avatar.
           ViewUtils.loadImage(getActivity(),mute,avatarUrl,R.mipmap.placeholder);
           statusText = child.findViewById(R.id.tv_status);

       }else {
           // Any other view type is a profile card whose actions use the item at this position.
           ViewGroup   viewGroup = (ViewGroup)child;
           if (viewGroup==null){
               return;
           }

           ImageView cover=viewGroup.findViewById(R.id.gift_layout);
           cover.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // position here is the parameter captured by the listener, not the fragment's
                   // field.
                   BaseInfo baseInfo=roomListAdapter.getItem(position);
                   Intent intent=new Intent(getContext(), AnchorInfoActivity.class);
                   Bundle bundle=new Bundle();
                   bundle.putLong("uid",baseInfo.getUid());
                   intent.putExtras(bundle);
                   getContext().startActivity(intent);
               }
           });
           ImageView gift_button= viewGroup.findViewById(R.id.bt_gift);
           gift_button.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   showGiftDialog();
               }
           });

           TextView tv_chat=viewGroup.findViewById(R.id.tv_chat);
           tv_chat.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   BaseInfo baseInfo=roomListAdapter.getItem(position);
                   String userId=String.valueOf(baseInfo.getUid());
                  ChatActivity.actionStart(getContext(),userId,1);
               }
           });


           followView=viewGroup.findViewById(R.id.follower_img);
           followView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  // Flips the follow state (1 becomes 0, anything else becomes 1) and disables the
                  // button until the server answers so repeated taps cannot send overlapping
                  // requests.
                  final BaseInfo baseInfo=roomListAdapter.getItem(position);
                   final int uid=baseInfo.getUid();
                   int action=baseInfo.getFollow();
                   int follow=action==1?0:1;
                   followView.setEnabled(false);

                   JsonObject object = new JsonObject();
                   object.addProperty("anchorid", uid);
                   object.addProperty("follow", follow);
                   String encrypt = BaseApplication.getInstance().encryptParams(object);//参数加密
                   String key = BaseApplication.getInstance().getEncryptedKey();
                   HttpClient.post("/anchor/v2/follow", encrypt, key, new HttpCallback<HttpBase>() {
                       @Override
                       public void onSuccess(HttpBase httpBase) {

                           if (httpBase.getStatus() == 0) {
                               // On status 0 the list item and the cached follow count change
                               // together, for example a count of 5 becomes 6 after following.
                               roomListAdapter.getItem(position).setFollow(follow); // 1:已关注
                               roomListAdapter.notifyDataSetChanged();
                               // 更新当前缓存中的关注数
                               userInfo = AppCache.getUserInfo(getActivity().getApplication());
                               int prevFollow = userInfo.getInfo().getCntfollow();
                               if(follow == 1){
                                   userInfo.getInfo().setCntfollow(prevFollow+1);
                               }else{
                                   userInfo.getInfo().setCntfollow(prevFollow-1);
                               }
                               AppCache.saveUserInfo(userInfo, getActivity().getApplication());

                           }
                              // The button is re-enabled whatever the status, and also on failure
                              // below.
                              followView.setEnabled(true);
                       }

                       @Override
                       public void onFailure(Exception error) {
                           followView.setEnabled(true);
                       }
                   });
               }
           });

           ImageView  layout_close=viewGroup.findViewById(R.id.layout_close);
           layout_close.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   getActivity().finish();
               }
           });



       }
       currentPosition=position;
    }


    /**
     * Scrolls to the starting position before the listener is attached; onInitComplete then binds
     * that page and onPageSelected binds each page the user settles on.
     */
    private void setupViewPager() {
        pagerLayoutManager = new ViewPagerLayoutManager(getActivity());
        recyclerView.setLayoutManager(pagerLayoutManager);

        recyclerView.scrollToPosition(position);
        pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Uses the fragment's position field, read from the arguments in initData.
                playCurrentVideo(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (bgImage!=null){
                    bgImage.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                //开始播放滑到底部的视频
              playCurrentVideo(position);
            }
        });
    }

    /**
     * Reuses one Dialog but inflates a fresh layout each time; report and close route back to
     * onClick and send is hidden. The window sits at the bottom at full screen width.
     */
    private void showGiftDialog() {

        if (giftDialog == null) {
            giftDialog = new Dialog(getContext(), R.style.BottomAlertDialog);
        }

        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.gift_bottom_layout, null);
        relativeLayout.findViewById(R.id.bt_control_dialog_report).setOnClickListener(this);
        relativeLayout.findViewById(R.id.bt_control_dialog_send).setVisibility(View.GONE);
        relativeLayout.findViewById(R.id.bt_control_dialog_send).setOnClickListener(this);
        relativeLayout.findViewById(R.id.btn_control_dialog_close).setOnClickListener(this);
        giftDialog.setContentView(relativeLayout);

        Window window = giftDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        // 设置显示大小
        wl.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the measured height is the
        // layout's natural height.
        relativeLayout.measure(0, 0);
        wl.height = relativeLayout.getMeasuredHeight();
        wl.alpha = 9f;
        window.setAttributes(wl);

        giftDialog.show();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_one;
    }

    /**
     * GiftFragment close callback; restores the controls hidden by showGiftFragment.
     */
    @Override
    public void onClose() {
        resetButtonLayout();
    }

      //对方离开-> 自己的视图消失
    private void releaseRemoteView(int uid) {
        // Unbinds the remote uid from the engine before removing its surface from the grid.
        setupVideoView(uid, false);
        videoGrid.removeUserVideo(uid,false);
    }

    // rtc event

    @Override
    public void onSuccess(Void aVoid) {

    }

    /**
     * The ResultCallback<Void> methods of the fragment have empty bodies.
     */
    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }


    /**
     * Of the RtcCallback methods here, only first remote video decoded and user offline have
     * bodies; the others ignore their events.
     */
    @Override
    public void onLastmileQuality(int quality) {

    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {

    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {

    }

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {

    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {

    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {

    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {

    }

    /**
     * The engine reports on its own thread, so the view setup and enterRoom, which starts the
     * paid-viewing flow, are moved to the UI thread.
     */
    @Override
    public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupRemoteView(uid);
                 enterRoom();
            }
        });
    }



    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {

    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {

    }

    /**
     * Removes the departed user's video surface on the UI thread.
     */
    @Override
    public void onUserOffline(final int uid, int reason) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                releaseRemoteView(uid);
            }
        });

    }
    // recharge event
    @Override
    public void onRechargeFinish(String tag, String product) {
        // Billing callback after a purchase: clears the overlays, stops the countdown from
        // triggering a pre-call, and after 1 s opens a call when none exists (videoId 0) or
        // resumes polling the open one.
        ToastUtils.showShort(R.string.coin_adding);
        rechargeSuccess = true;
        placeholderView.setVisibility(View.GONE);
        rechargeText.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        handler.postDelayed(videoId == 0 ? preVideoCallRunnable : updateCallRunnable, 1000);
    }

    /**
     * The fragment's own RtmChannelListener methods have empty bodies.
     */
    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> list) {

    }

    @Override
    public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onMemberCountUpdated(int i) {

    }

    @Override
    public void onMemberJoined(RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onMemberLeft(RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {

    }

    // channel event
    class ChannelEventListener implements RtmChannelListener {
        /**
         * Overwrites the locally counted viewers with the channel's member count on the UI thread.
         */
        @Override
        public void onMemberCountUpdated(int i) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LiveRoomStateFragment.this.viewerCount = i;
                    LiveRoomStateFragment.this.viewerCountText.setText(String.format(Locale.CHINA, "%d", viewerCount));
                }
            });
        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {
        }

        /**
         * Decodes the JSON that onTextSend and onGiftSend produce: "l_gift" adds a gift line under
         * the sender's nickname and plays the gift GIF on the main thread, "normal" adds the text.
         * A message missing type or a field its type needs throws, since getAsString is called on
         * the null that get returns.
         */
        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
            String text=rtmMessage.getText();
            if(!TextUtils.isEmpty(text)){
                JsonParser   parser=new JsonParser();
                JsonObject object=parser.parse(text).getAsJsonObject();
                if(object!=null){
                    String typeVal=object.get("type").getAsString();
                    if(!TextUtils.isEmpty(typeVal)&&typeVal.equals("l_gift")){
                        String giftName=object.get("giftName").getAsString();
                        String tip= "handsel a " + giftName;
                        addUserMessage(object.get("nickname").getAsString(),tip);
                        String tempUrl= object.get("giftUrl").getAsString();
                        handler.post(() -> playGift(tempUrl));

                    }else if(!TextUtils.isEmpty(typeVal)&&typeVal.equals("normal")){
                        addUserMessage(object.get("nickname").getAsString(),object.get("msg").getAsString());
                    }
                }

            }

        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {
            String account = rtmChannelMember.getUserId();
        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberJoined(RtmChannelMember rtmChannelMember) {
        }

        @Override
        public void onMemberLeft(RtmChannelMember rtmChannelMember) {
        }
    }
    /**
     * 本地的消息 带发送者昵称
     *
     * @param name
     * @param msg
     */
    public void addUserMessage(String name, String msg) {
        // Wraps a remote sender's text as a type 0 chat entry and queues it like local messages.
        ChatMessage chat = new ChatMessage();
        chat.setNickname(name);
        chat.setContent(msg);
        chat.setType(0);
        addChatMessage(chat);
    }


    private void sendChannelMessage(RtmMessage rtmMessage) {

        // Needs a live page to have been bound, since rtmChannel is null until playCurrentVideo
        // creates it.
        rtmChannel.sendMessage(rtmMessage, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                int code = errorInfo.getErrorCode();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    /**
     * Runs on the main handler because RTM callbacks arrive on another thread. Once the list
     * passes 1000 entries the oldest are dropped down to 900 before adding: 1001 entries lose 101,
     * then the new one makes 901.
     */
    private void addChatMessage(final ChatMessage msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                if(messages.size()>1000){ // 缓存1000条
                    while (messages.size()>900){
                        messages.remove(0);
                    }
                   }

                messages.add(msg);
                messageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Empty text is ignored and text over 160 UTF-8 bytes is rejected, so 160 ASCII letters pass
     * while 60 three-byte characters (180 bytes) do not. Accepted text is echoed locally under the
     * "me" label, then sent to the channel with the user's nickname.
     */
    @Override
    public void onTextSend(String msg, boolean fromBottomDialog) {
        if (msg.length() == 0) return;
        //最多 160 字节
        if ( msg.getBytes(StandardCharsets.UTF_8).length>160){
            Toast.makeText(getContext(),R.string.input_160_tips,Toast.LENGTH_SHORT).show();
            return;
        }
        ChatMessage chat = new ChatMessage();
        chat.setNickname(getString(R.string.me));
        chat.setContent(msg);
        chat.setType(0);
        addChatMessage(chat);
        JsonObject chatObject = new JsonObject();
        chatObject.addProperty("type", "normal");  // 普通文本数据
        chatObject.addProperty("msg", msg);
        chatObject.addProperty("nickname", userInfo.getInfo().getNickname());
        sendChatText(chatObject.toString());
    }

    /**
     * Each send creates a new RTM message from the client for the text.
     */
    private void sendChatText(String text){
        RtmMessage rtmMessage = getRtmClient().createMessage();
        rtmMessage.setText(text);
        sendChannelMessage(rtmMessage);

    }


    // 不循环播放
    private void playGifFile(String fileName) {

        // Plays the GIF once (loop count 1) and hides the view after its duration in milliseconds;
        // a file that fails to load is only logged and nothing is shown.
        try {
            GifDrawable gifDrawable = new GifDrawable(fileName);
            gifDrawable.setLoopCount(1);
            int duration = gifDrawable.getDuration();
            giftGifView.setImageDrawable(gifDrawable);
            giftGifView.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    giftGifView.setVisibility(View.GONE);
                }
            }, duration);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Restores the controls, broadcasts the gift with its receive GIF and display time for other
     * viewers, and plays the send GIF locally.
     */
    @Override
    public void onGiftSend(String gift, boolean fromBottomDialog,GiftBean.ListBean giftBean) {//赠送礼物的提交
        resetButtonLayout();

      JsonObject chatObject = new JsonObject();
        chatObject.addProperty("type", "l_gift"); // 礼物显示数据
        chatObject.addProperty("giftId", giftBean.getId());
        chatObject.addProperty("giftName", giftBean.getName());
        chatObject.addProperty("giftUrl", giftBean.getReceiveGif());
        chatObject.addProperty("giftTime", giftBean.getReceiveTime()); //展示的时长
        chatObject.addProperty("nickname", userInfo.getInfo().getNickname());

        sendChatText(chatObject.toString());
        playGift(giftBean.getSendGif());
    }

    private void setupRefresh() {

       // A pull-to-refresh starts a RefreshCountDownTimer for this fragment with 1000 ms length
       // and tick.
       refreshLayout.setColorSchemeResources(R.color.colorPrimary);
       //下拉刷新事件回调
       refreshLayout.setOnRefreshListener(()->{
            // 在此进行刷新操作
           new RefreshCountDownTimer(LiveRoomStateFragment.this,1000,1000).start();
        });

    }

    private void downloadGift(String url,final String fileName){
        // Downloads into the app gift directory under the given name and plays the file from
        // onComplete; onSuccess and onFailure do nothing.
        final String giftDir = App.getInstance().getGiftDir(getActivity().getApplication());
        HttpDownloader.download(url,giftDir,
                fileName, new HttpCallback<File>() {

                    @Override
                    public void onComplete() {
                        playGifFile(giftDir+"/"+fileName);
                    }

                    @Override
                    public void onSuccess(File file) {

                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });

    }

    private void playGift(String url) {
        // The cache file name is everything after the last slash, so ".../gifts/rose.gif" gives
        // "rose.gif"; a URL without a slash uses the whole string. A file already in the gift
        // directory is played directly, otherwise it is downloaded first.
        String fileName=url.substring(url.lastIndexOf("/")+1,url.length());
        String path=App.getInstance().getGiftDir(getActivity().getApplication())+"/"+ fileName;
        if (FileUtils.isFileExists(path)){
            playGifFile(path);
        }else {
           downloadGift(url,fileName);
        }

    }

}
