/*
 * Runs a one-to-one video call with the Agora engine and messaging client. Before each test the
 * anchor 20001 joins the call channel on both and records what it hears. callAs then signs a user
 * in and builds VideoActivity with the channel, peer and token as extras. seconds() drives the
 * call's clock by stepping the main looper and the call's timer thread in turn, and the stub
 * server's user records show what heartbeats and gifts charged. Tests cover the controls,
 * heartbeat billing and retry, gifts both ways, and the trial with its rose packs and purchase.
 */
package com.sylatro.schat.agora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.sylatro.schat.R;
import com.sylatro.schat.ServerRule;
import com.sylatro.schat.application.App;

import app.gift.GiftFragment;
import app.util.AppCache;
import app.util.StringPair;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** A video call to the anchor 20001, who waits in the channel "call_20001". */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** What the anchor's engine and messaging client hear. */
    public final List<String> peerHeard = new ArrayList<>();
    public RtcEngine peerEngine;
    public RtmChannel peerChannel;
    public ActivityController<VideoActivity> controller;
    public VideoActivity call;

    @Before
    public void peerWaits() {
        // The handler turns join and leave events into "joined uid" and "left uid" strings, so
        // tests check them by content.
        peerEngine = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                peerHeard.add("joined " + uid);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                peerHeard.add("left " + uid);
            }
        });
        peerEngine.enableVideo();
        peerEngine.joinChannel(null, "call_20001", "", 20001);
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", null);
        client.login(null, "20001", null);
        // A dynamic proxy implements the listener with one callback that matters: each received
        // message's text is recorded, and every other callback returns null and does nothing.
        peerChannel = client.createChannel("call_20001", (RtmChannelListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{RtmChannelListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onMessageReceived")) {
                        peerHeard.add(((RtmMessage) args[0]).getText());
                    }
                    return null;
                }));
        // The peer joins before the call starts, so the call finds it already in the channel.
        peerChannel.join(null);
    }

    /** The user signs in and calls the anchor; the call's pre-check has answered. */
    public void callAs(String phone) throws Exception {
        rule.signIn(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("key-calling-channel", "call_20001")
                .putExtra("key-calling-peer", "20001")
                .putExtra("key-calling-content", "{\"toToken\":\"rtc-token\"}")
                .putExtra("cs-key-role", 0);
        // Waiting for a nonzero vid keeps tests from acting before the call id has been set.
        controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        call = controller.get();
        ServerRule.waitFor(() -> call.vid != 0);
    }

    @After
    public void close() {
        // Some tests destroy the call themselves, so only a call still alive is torn down here.
        if (!call.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        peerEngine.leaveChannel();
        peerChannel.release();
        // Runs what the teardown posted, so nothing is left pending on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the call's clock run on a second at a time: its timer thread, then the screen, run what is due. */
    public void seconds(int count) {
        // Each step keeps this order: the main clock moves first so the timer thread's delayed
        // messages come due, the timer thread runs them, and the main looper then runs what they
        // posted to the screen.
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            shadowOf(call.timerThread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public int serverRoses(int user) {
        // Reads cntdia, the balance the stub server stores, for the user at this index in its user
        // list.
        return rule.server.users.get(user).getAsJsonObject().getAsJsonObject("info").get("cntdia").getAsInt();
    }

    @Test
    public void theCallJoinsCountsTimeIsPaidByHeartbeatsAndItsButtonsWork() throws Exception {
        callAs("13800000001");
        // The caller's uid is 10001, and the peer hears that join before any check on the screen.
        assertTrue(peerHeard.contains("joined 10001"));
        ViewGroup local = call.findViewById(R.id.local_video_container);
        ViewGroup remote = call.findViewById(R.id.remote_video_container);
        // The remote container holds one view, the peer's video.
        assertEquals(1, remote.getChildCount());
        seconds(2);
        assertEquals("00:02", ((TextView) call.findViewById(R.id.tv_count_down)).getText().toString());
        // The first heartbeat charges 30 roses: the first user's 120 becomes 90.
        ServerRule.waitFor(() -> serverRoses(0) == 90);
        assertEquals(90, serverRoses(0));

        RtcEngine engine = App.getInstance().getRtcEngine();
        call.findViewById(R.id.calling_mic_button).performClick();
        assertFalse(call.micButton.isActivated());
        // The engine's localAudioMuted and frontCamera fields are read by reflection to see what
        // the buttons did.
        assertTrue(ReflectionHelpers.<Boolean>getField(engine, "localAudioMuted"));
        call.findViewById(R.id.calling_switch_camera_button).performClick();
        assertFalse(ReflectionHelpers.<Boolean>getField(engine, "frontCamera"));
        local.performClick();
        // Tapping the local container swaps the two canvases, so each container now shows the
        // other side's view.
        assertSame(call.remoteCanvas().view, local.getChildAt(0));
        assertSame(call.localCanvas().view, remote.getChildAt(0));

        call.findViewById(R.id.hang_up_button).performClick();
        assertTrue(call.isFinishing());
        // The leave reaches the peer asynchronously, hence the wait before the assertion.
        ServerRule.waitFor(() -> peerHeard.contains("left 10001"));
        assertTrue(peerHeard.contains("left 10001"));
    }

    /** A call update that fails is followed by the next heartbeat, request_time seconds later. */
    @Test
    public void aFailedUpdateIsFollowedByTheNextHeartbeat() throws Exception {
        // failingFirst returns the recorded update requests and makes the first answer fail.
        List<JsonObject> updates = rule.failingFirst("/anchor/v2/update_videocall");
        callAs("13800000001");
        // The first update goes out one second in and fails; ten more seconds bring the second,
        // the same spacing as without a failure.
        seconds(1);
        ServerRule.waitFor(() -> updates.size() == 1);
        // Lets the failed answer be handled before the clock moves on.
        ServerRule.waitForAnswers();
        seconds(10);
        ServerRule.waitFor(() -> updates.size() == 2);
        assertEquals(2, updates.size());
    }

    /** The gift animation shows, and hides after its one second. */
    public void giftPlays() throws Exception {
        ServerRule.waitFor(() -> call.giftImage.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, call.giftImage.getVisibility());
        // One second on the call clock is enough for the gift image to hide again.
        seconds(1);
        ServerRule.waitFor(() -> call.giftImage.getVisibility() == View.GONE);
        assertEquals(View.GONE, call.giftImage.getVisibility());
    }

    /** Opens the call's gift panel and waits for its first page of gifts. */
    public GiftFragment giftPanel() throws Exception {
        ((ViewGroup) call.findViewById(R.id.rl_right)).getChildAt(0).performClick();
        // Waits until the pager has its adapter and the first grid page has at least one cell,
        // which means the gift list has arrived.
        ServerRule.waitFor(() -> call.giftFragment.viewPager != null && call.giftFragment.viewPager.getAdapter() != null
                && ((GridView) call.giftFragment.pages.get(0)).getChildCount() > 0);
        return call.giftFragment;
    }

    @Test
    public void aGiftFromThePanelGoesToThePeerAndGiftsFromTheChannelOrEventBusShow() throws Exception {
        callAs("13800000001");
        // Rose is already selected, so send goes out without picking. It costs 10: 120 becomes 110
        // on the server.
        giftPanel().sendButton.performClick();
        ServerRule.waitFor(() -> peerHeard.stream().anyMatch(text -> text.contains("v_gift")));
        assertTrue(peerHeard.stream().anyMatch(text -> text.contains("\"giftName\":\"Rose\"")));
        assertEquals(110, serverRoses(0));
        // Sending closes the gift panel.
        assertEquals(View.GONE, call.findViewById(R.id.gift_container).getVisibility());
        giftPlays();

        // A message built by a fresh client and sent on the peer's channel reaches the call as a
        // v_gift carrying the receive image of the second cached gift.
        RtmMessage message = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", null).createMessage();
        String url = AppCache.getGift(RuntimeEnvironment.getApplication()).getList().get(1).getReceiveGif();
        message.setText("{\"type\":\"v_gift\",\"giftUrl\":\"" + url + "\"}");
        peerChannel.sendMessage(message, null);
        giftPlays();

        // A StringPair posted on the default EventBus also plays a gift.
        EventBus.getDefault().post(new StringPair("102"));
        giftPlays();
    }

    /** A Rose is sent from the call's panel and the call is hung up before givegift answers: the answer changes nothing. */
    @Test
    public void aGiftAnsweredAfterTheCallIsHungUpChangesNothing() throws Exception {
        callAs("13800000001");
        // The latch holds the givegift answer until the call is gone.
        CountDownLatch hold = new CountDownLatch(1);
        List<JsonObject> gifts = rule.requests("/anchor/v2/givegift", hold);
        giftPanel().sendButton.performClick();
        // Waiting for the recorded request makes sure the gift left before the hang-up.
        ServerRule.waitFor(() -> gifts.size() == 1);
        call.findViewById(R.id.hang_up_button).performClick();
        controller.pause().stop().destroy();
        hold.countDown();
        ServerRule.waitForAnswers();
        // No v_gift reaches the peer, so the late answer sent nothing to the channel.
        assertFalse(peerHeard.stream().anyMatch(text -> text.contains("v_gift")));
    }

    /** A short balance: the call is a trial whose rose packs show at once; a price opens the store. */
    public BillingClient trialCallTapsAPrice() throws Exception {
        // This user has no roses (serverRoses(1) stays 0 below), so the call starts as a trial and
        // the tip shows.
        callAs("13800000002");
        assertEquals(View.VISIBLE, call.tipView.getVisibility());
        ServerRule.waitFor(() -> call.rulesPopup != null);
        RecyclerView rules = call.rulesPopup.getContentView().findViewById(R.id.rv_rule);
        assertEquals(4, rules.getAdapter().getItemCount());
        // A row is created and bound to position 1 by hand, rather than taken from the list's
        // children, so its price can be clicked.
        RecyclerView.ViewHolder row = rules.getAdapter().createViewHolder(rules, 0);
        rules.getAdapter().bindViewHolder(row, 1);
        row.itemView.findViewById(R.id.tv_price).performClick();
        BillingClient store = App.getInstance().getBillingClientLifecycle().billingClient;
        // The pack at position 1 is rose_60, and the billing client records the flow launched for
        // it.
        assertEquals("rose_60", store.getLaunchedFlow().getSkuDetails().getSku());
        assertEquals(12, App.getInstance().getMode());
        // Tapping a price also clears rulesPopup.
        assertNull(call.rulesPopup);
        return store;
    }

    /** The packs popup, dismissed by a tap outside, opens again from the countdown, also with fewer than four packs. */
    @Test
    public void theRulesPopupOpensAgainAfterATapOutsideWithFewerThanFourPacks() throws Exception {
        callAs("13800000002");
        ServerRule.waitFor(() -> call.rulesPopup != null);
        call.rulesPopup.dismiss();
        // From here on, get_rules answers drop the first two of the four packs, leaving two.
        rule.answers("/appusers/v2/get_rules", answer -> {
            answer.getAsJsonArray("list").remove(0);
            answer.getAsJsonArray("list").remove(0);
            return answer;
        });
        // The countdown area reopens the popup after it was dismissed, fetching the packs again.
        call.findViewById(R.id.ll_count_down).performClick();
        ServerRule.waitFor(() -> call.rulesPopup != null && call.rulesPopup.isShowing());
        assertEquals(2, ((RecyclerView) call.rulesPopup.getContentView().findViewById(R.id.rv_rule)).getAdapter().getItemCount());
    }

    @Test
    public void anUnpaidTrialHangsUpWhenItsFreeTimeEndsAndHearsNoLaterPurchase() throws Exception {
        BillingClient store = trialCallTapsAPrice();
        // The free time is 30 s: after 29 the tip reads 1 s left, and the 30th second hangs up.
        seconds(29);
        assertFalse(call.isFinishing());
        assertEquals("Free call: 1 s left", call.tipView.getText().toString());
        seconds(1);
        ServerRule.waitFor(() -> call.isFinishing());
        assertTrue(call.isFinishing());
        // The trial charged nothing; the user still has 0 roses.
        assertEquals(0, serverRoses(1));
        ServerRule.waitFor(() -> peerHeard.contains("left 10002"));
        assertTrue(peerHeard.contains("left 10002"));

        // The call is destroyed before the purchase completes. The app then caches 60 roses, but
        // rechargeDone stays false because the finished call no longer reacts.
        controller.pause().stop().destroy();
        store.completePurchase();
        ServerRule.waitFor(() -> App.getInstance().getCachedCntdia() == 60);
        assertFalse(call.rechargeDone);
    }

    @Test
    public void aRechargeStopsTheTrialCountdownAndTheHeartbeatPays() throws Exception {
        // Completing the purchase during the trial sets rechargeDone and hides the tip.
        trialCallTapsAPrice().completePurchase();
        ServerRule.waitFor(() -> call.rechargeDone);
        assertEquals(View.GONE, call.tipView.getVisibility());
        // 31 s passes the 30 s of free time without a hang-up, and a heartbeat charges 30 of the
        // 60 bought: 60 - 30 = 30.
        seconds(31);
        assertFalse(call.isFinishing());
        ServerRule.waitFor(() -> serverRoses(1) == 30);
        assertEquals(30, serverRoses(1));
    }
}
