/*
 * Exercises the live room feed that MainActivity hosts in LiveRoomStateFragment, using the stub
 * server and the Agora engine and messaging client. Before each test the anchor 20001 goes live in
 * live_20001 on both and records joins and messages, and then the user signs in and the main
 * screen is built. Tests page through anchors in the feed's paging list and run the free-viewing
 * trial to its end, after which heartbeats are paid every ten seconds. They also send and receive
 * gifts, recharge from a popup or the rose store, and check that answers arriving after the room
 * is closed change nothing.
 */
package com.sylatro.schat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.sylatro.schat.R;
import com.sylatro.schat.ServerRule;
import com.sylatro.schat.activity.MainActivity;
import com.sylatro.schat.activity.RechargeRoseActivity;
import com.sylatro.schat.activity.ReportActivity;
import com.sylatro.schat.agora.VideoGridContainer;
import com.sylatro.schat.application.App;
import com.sylatro.schat.easeim.section.chat.activity.activity.ChatActivity;

import app.gift.GiftFragment;
import app.util.AppCache;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

/**
 * The live room feed, opened from the main screen, with the first anchor (Luna) live; its gift
 * panel; the report screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** What the anchor's engine and messaging client hear. */
    public final List<String> anchorHeard = new ArrayList<>();
    public RtcEngine anchorEngine;
    public RtmChannel anchorChannel;
    public ActivityController<MainActivity> controller;
    public MainActivity main;
    public LiveRoomStateFragment room;

    /** Luna goes live in her channel, then the user signs in and opens the main screen. */
    @Before
    public void open() throws Exception {
        // Join events become "rtc uid" strings, which keeps engine joins and messaging joins apart
        // in one list.
        anchorEngine = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                anchorHeard.add("rtc " + uid);
            }
        });
        anchorEngine.enableVideo();
        anchorEngine.joinChannel(null, "live_20001", "", 20001);
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", null);
        client.login(null, "20001", null);
        // The proxy records messaging joins as "rtm uid" and message texts as they are; every
        // other callback returns null and does nothing.
        anchorChannel = client.createChannel("live_20001", (RtmChannelListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{RtmChannelListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onMemberJoined")) {
                        anchorHeard.add("rtm " + ((RtmChannelMember) args[0]).getUserId());
                    } else if (method.getName().equals("onMessageReceived")) {
                        anchorHeard.add(((RtmMessage) args[0]).getText());
                    }
                    return null;
                }));
        anchorChannel.join(null);
        // Every test starts signed in as the first user; a test that needs another user destroys
        // this screen and calls openAs again.
        openAs("13800000001");
    }

    public void openAs(String phone) throws Exception {
        rule.signIn(phone);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The nickname view exists once the first page is bound, so the fragment is fetched only
        // after that.
        ServerRule.waitFor(() -> main.findViewById(R.id.tv_nickname) != null);
        room = (LiveRoomStateFragment) main.getSupportFragmentManager().findFragmentById(R.id.live_container);
    }

    @After
    public void close() {
        // Tests that close the room destroy the screen themselves, so only a live one is torn down
        // here.
        if (!main.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        anchorEngine.leaveChannel();
        anchorChannel.release();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public RecyclerView pages() {
        // The feed's paging list is the first child of the fragment's recyclerView.
        return (RecyclerView) room.recyclerView.getChildAt(0);
    }

    @Test
    public void theFirstAnchorIsLiveItsVideoShowsAndChatGoesBothWays() throws Exception {
        assertEquals("Luna", ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
        // Waits for the messaging join, then checks that the user, uid 10001, joined on both the
        // engine and the messaging channel.
        ServerRule.waitFor(() -> anchorHeard.contains("rtm 10001"));
        assertTrue(anchorHeard.contains("rtc 10001"));
        assertTrue(anchorHeard.contains("rtm 10001"));
        // One video view shows the live anchor, and the audience count reads 2.
        assertEquals(1, ((VideoGridContainer) main.findViewById(R.id.video_grid_container)).getChildCount());
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_audience_users)).getText().toString());

        main.findViewById(R.id.input_button).performClick();
        // The input button opens a dialog, which is taken as the latest one the shadow knows.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("hi Luna");
        input.findViewById(R.id.confirm_btn).performClick();
        ServerRule.waitFor(() -> anchorHeard.stream().anyMatch(text -> text.contains("hi Luna")));
        // The sent message is JSON that carries the text and the sender's nickname, Mia.
        assertTrue(anchorHeard.stream().anyMatch(text -> text.contains("\"msg\":\"hi Luna\"") && text.contains("\"nickname\":\"Mia\"")));

        RtmMessage message = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", null).createMessage();
        message.setText("{\"type\":\"normal\",\"msg\":\"welcome\",\"nickname\":\"Luna\"}");
        anchorChannel.sendMessage(message, null);
        ListView messages = main.findViewById(R.id.listView);
        // The sent line and the anchor's reply make two rows; the user's own rows start with "Me:"
        // and the others with the sender's nickname.
        ServerRule.waitFor(() -> messages.getAdapter().getCount() == 2);
        assertEquals("Me: hi Luna", ((TextView) messages.getAdapter().getView(0, null, messages)).getText().toString());
        assertEquals("Luna: welcome", ((TextView) messages.getAdapter().getView(1, null, messages)).getText().toString());
    }

    /** The view of the page at this position, once laid out. */
    public View page(int position) throws Exception {
        // Rows appear only once laid out after a scroll, so the holder can be absent until then.
        ServerRule.waitFor(() -> pages().findViewHolderForAdapterPosition(position) != null);
        return pages().findViewHolderForAdapterPosition(position).itemView;
    }

    /** The trial of the live anchor on this page counts down from what is left and ends in the pre-video request. */
    public void trialCountsDownAndEnds(int position) throws Exception {
        pages().smoothScrollToPosition(position);
        TextView countdown = page(position).findViewById(R.id.tv_countdown);
        ServerRule.waitFor(() -> countdown.isShown() && countdown.getText().toString().matches("Free viewing: \\d+ s left"));
        // The digits of the text give the seconds left; with 30 left, the next check expects 25
        // after 5.5 s, when the text has switched to "Viewing time left".
        int left = Integer.parseInt(countdown.getText().toString().replaceAll("\\D", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals("Viewing time left: " + (left - 5) + " s", countdown.getText().toString());
        // left - 3 more seconds makes left + 2.5 s in all: with 30 left, that is 32.5 s, past the
        // trial's end, after which the countdown hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left - 3));
        ServerRule.waitFor(() -> countdown.getVisibility() == View.GONE);
        assertEquals(View.GONE, countdown.getVisibility());
    }

    public int serverRoses() {
        // The first user's balance as the server stores it.
        return rule.server.users.get(0).getAsJsonObject().getAsJsonObject("info").get("cntdia").getAsInt();
    }

    /**
     * The main screen is made again for a user with no roses: Luna's trial ends, a pack bought in
     * the recharge popup goes on as a paid view, and then Maya's trial and Luna's remaining one
     * still count down and end.
     */
    @Test
    public void afterAPackBoughtInOneRoomEachLiveAnchorsTrialStillEnds() throws Exception {
        // Maya (20004) goes live on the engine only, which makes page 3 a second live anchor; the
        // finally block takes her out even when an assertion fails.
        RtcEngine maya = RtcEngine.create(RuntimeEnvironment.getApplication(), "", null);
        maya.enableVideo();
        maya.joinChannel(null, "live_20004", "", 20004);
        try {
            // The first screen is destroyed before opening as the user with no roses.
            controller.pause().stop().destroy();
            openAs("13800000002");
            trialCountsDownAndEnds(0);
            // With no roses, the trial's end shows the ended status and a recharge popup.
            assertEquals("The call has ended", ((TextView) page(0).findViewById(R.id.tv_status)).getText().toString());
            ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.dismiss(); // a tap outside: the page's recharge opens the packs again
            page(0).findViewById(R.id.tv_recharge).performClick();
            ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            RecyclerView rules = popup.getContentView().findViewById(R.id.recharge_list);
            assertEquals(4, rules.getAdapter().getItemCount());
            // Row 0 is created and bound by hand, and its price starts the purchase.
            RecyclerView.ViewHolder row = rules.getAdapter().createViewHolder(rules, 0);
            rules.getAdapter().bindViewHolder(row, 0);
            row.itemView.findViewById(R.id.tv_price).performClick();

            // Completing the purchase brings the cached balance to 60.
            App.getInstance().getBillingClientLifecycle().billingClient.completePurchase();
            ServerRule.waitFor(() -> App.getInstance().getCachedCntdia() == 60);
            // One second later appConsume turns 1, a paid view. Eight more bring the first
            // heartbeat: 60 - 30 = 30 in the app and on the server, and the ended status hides.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ServerRule.waitFor(() -> App.getInstance().getAppConsume() == 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            ServerRule.waitFor(() -> App.getInstance().getCachedCntdia() == 30);
            assertEquals(30, rule.server.users.get(1).getAsJsonObject().getAsJsonObject("info").get("cntdia").getAsInt());
            assertEquals(View.GONE, page(0).findViewById(R.id.tv_status).getVisibility());

            // Maya's page, and then Luna's again, each still run a trial to its end after the paid
            // view.
            trialCountsDownAndEnds(3);
            trialCountsDownAndEnds(0);
        } finally {
            maya.leaveChannel();
        }
    }

    /**
     * As a user with roses, Luna's trial is left half-way for Sofia (no one live there), where
     * nothing is asked or paid; Maya's trial ends in a paid view of her own; back on Luna, a pack
     * bought from the gift panel during her trial asks for a call of Luna's own.
     */
    @Test
    public void aPageLeftTakesItsTrialAndItsCallWithIt() throws Exception {
        // Both lists record requests; a latch already at zero holds nothing back.
        List<JsonObject> preVideoCalls = rule.requests("/anchor/v2/pre_videocall", new CountDownLatch(0));
        List<JsonObject> heartbeats = rule.requests("/anchor/v2/update_videocall", new CountDownLatch(0));
        RtcEngine maya = RtcEngine.create(RuntimeEnvironment.getApplication(), "", null);
        maya.enableVideo();
        maya.joinChannel(null, "live_20004", "", 20004);
        try {
            TextView countdown = page(0).findViewById(R.id.tv_countdown);
            // Luna's trial has begun; five seconds in, the feed moves to Sofia's page.
            ServerRule.waitFor(countdown::isShown);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            pages().smoothScrollToPosition(1);
            // anchorId is private and read by reflection; it reads 20002 once Sofia's page is
            // current.
            ServerRule.waitFor(() -> "20002".equals(ReflectionHelpers.getField(room, "anchorId")));
            // Runs 40 s in steps of 10 s, longer than a trial, and lets each answer land. Leaving
            // Luna's page took her trial with it, so no pre-video call or heartbeat goes out and
            // the balance stays 120.
            for (int i = 0; i < 4; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                ServerRule.waitForAnswers();
            }
            assertEquals(0, preVideoCalls.size() + heartbeats.size());
            assertEquals(120, serverRoses());

            // Maya's trial ends; 8 s later comes the first heartbeat, then the next one 10 s after
            // it.
            trialCountsDownAndEnds(3);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            ServerRule.waitFor(() -> heartbeats.size() == 1);
            ServerRule.waitForAnswers();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            ServerRule.waitFor(() -> heartbeats.size() == 2);
            ServerRule.waitForAnswers();
            // Only Maya has had a pre-video call so far.
            assertEquals("[20004]", preVideoCalls.stream().map(call -> call.get("anchorid").getAsString()).collect(Collectors.toList()).toString());

            pages().smoothScrollToPosition(0);
            // Back on Luna's page, her countdown is in its free-viewing phase again.
            ServerRule.waitFor(() -> countdown.isShown() && countdown.getText().toString().startsWith("Free viewing"));
            // A pack from row 0 of the store is bought from the panel during the trial, and the
            // app's balance must reach 150.
            rechargeFromThePanel(giftPanel(), 0, 150);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // One second later Luna's own pre-video call goes out, and eight more bring her first
            // heartbeat.
            ServerRule.waitFor(() -> preVideoCalls.size() == 2);
            ServerRule.waitForAnswers();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            ServerRule.waitFor(() -> heartbeats.size() == 3);
            assertEquals("[20004, 20001]", preVideoCalls.stream().map(call -> call.get("anchorid").getAsString()).collect(Collectors.toList()).toString());
            // The server opens call 1 for Maya's pre_videocall and call 2 for Luna's.
            assertEquals("[20004 1, 20004 1, 20001 2]", heartbeats.stream()
                    .map(beat -> beat.get("anchorid").getAsString() + " " + beat.get("vid")).collect(Collectors.toList()).toString());
        } finally {
            maya.leaveChannel();
        }
    }

    /** The room is closed (bt_close, then the screen destroyed) before the held answers are let go. */
    public void closeTheRoomThenAnswer(CountDownLatch hold) throws Exception {
        // bt_close finishes the screen; it is then destroyed as well, so the held answers reach a
        // room that no longer exists.
        main.findViewById(R.id.bt_close).performClick();
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
        hold.countDown();
        ServerRule.waitForAnswers();
    }

    /**
     * Answers that come after the room is closed change nothing: the heartbeat of Luna's paid view
     * and a Rose sent from her gift panel (the stub server answers one request at a time, so the
     * gift waits behind the held heartbeat); then, as a user with no roses, the recharge packs
     * asked for when her trial ends.
     */
    @Test
    public void answersThatComeAfterTheRoomIsClosedChangeNothing() throws Exception {
        CountDownLatch hold = new CountDownLatch(1);
        // Both paths share one latch, so the heartbeat answer and the gift answer are released
        // together.
        List<JsonObject> heartbeats = rule.requests("/anchor/v2/update_videocall", hold);
        List<JsonObject> gifts = rule.requests("/anchor/v2/givegift", hold);
        // The panel is opened first, so the gift list is loaded before the trial ends.
        GiftFragment gift = giftPanel();
        trialCountsDownAndEnds(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        ServerRule.waitFor(() -> heartbeats.size() == 1);
        // The Rose is sent while the heartbeat answer is still held.
        gift.sendButton.performClick();
        closeTheRoomThenAnswer(hold);
        // 30 s after the close would leave room for three more heartbeats at ten-second spacing.
        // Only the held one is recorded, and the gift's answer never reaches the channel as
        // l_gift.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, heartbeats.size());
        assertEquals(1, gifts.size());
        assertFalse(anchorHeard.stream().anyMatch(text -> text.contains("l_gift")));

        // As the user with no roses, the get_rules request made at the trial's end is held until
        // the room is closed, and then no popup is shown.
        CountDownLatch rulesHold = new CountDownLatch(1);
        List<JsonObject> rules = rule.requests("/appusers/v2/get_rules", rulesHold);
        openAs("13800000002");
        trialCountsDownAndEnds(0);
        ServerRule.waitFor(() -> rules.size() == 1);
        closeTheRoomThenAnswer(rulesHold);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** A heartbeat that fails is followed by the next, request_time seconds later. */
    @Test
    public void aFailedHeartbeatIsFollowedByTheNext() throws Exception {
        // The first heartbeat fails; the trial's end plus 8 s sends it, and 10 s later the next
        // one still goes out.
        List<JsonObject> heartbeats = rule.failingFirst("/anchor/v2/update_videocall");
        trialCountsDownAndEnds(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        ServerRule.waitFor(() -> heartbeats.size() == 1);
        ServerRule.waitForAnswers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ServerRule.waitFor(() -> heartbeats.size() == 2);
        assertEquals(2, heartbeats.size());
    }

    @Test
    public void pullToRefreshStopsAfterOneSecond() {
        SwipeRefreshLayout refresh = room.refreshLayout;
        refresh.setRefreshing(true);
        // setRefreshing does not call the listener, so the private mListener is read by reflection
        // and called directly.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // At 900 ms it is still refreshing and at 1100 ms it has stopped, which brackets the
        // one-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(refresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void anOfflineAnchorCanBeFollowedChattedWithAndReported() throws Exception {
        pages().smoothScrollToPosition(2);
        // An offline page has the follow button but no audience count, which marks Aria's page as
        // bound.
        ServerRule.waitFor(() -> main.findViewById(R.id.follower_img) != null && main.findViewById(R.id.tv_audience_users) == null);
        assertEquals("Aria", ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());

        main.findViewById(R.id.follower_img).performClick();
        // Waiting until the follow button is enabled orders the checks after the follow's answer;
        // the server now lists 20003 and counts 4 follows.
        ServerRule.waitFor(() -> main.findViewById(R.id.follower_img).isEnabled());
        assertEquals("[20003]", rule.server.users.get(0).getAsJsonObject().get("follows").toString());
        assertEquals(4, rule.server.users.get(0).getAsJsonObject().getAsJsonObject("info").get("cntfollow").getAsInt());

        main.findViewById(R.id.tv_chat).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("20003", chat.getStringExtra("userId"));

        main.findViewById(R.id.bt_gift).performClick();
        // bt_gift opens a dialog, and its report button starts ReportActivity with the anchor id.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_control_dialog_report).performClick();
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("20003", report.getStringExtra("anchorid"));

        ReportActivity reportScreen = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        RecyclerView reasons = reportScreen.findViewById(R.id.rv_report);
        assertEquals(5, reasons.getAdapter().getItemCount());
        // Picking reason 0 and then reason 2 leaves only 2 checked, because the list keeps a
        // single choice.
        for (int pick : new int[] {0, 2}) {
            reasons.getChildAt(pick).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(((CheckedTextView) reasons.getChildAt(0)).isChecked());
        assertTrue(((CheckedTextView) reasons.getChildAt(2)).isChecked());
        reportScreen.findViewById(R.id.tv_report).performClick();
        // Submitting finishes the screen, and the server stores the third reason's text.
        ServerRule.waitFor(reportScreen::isFinishing);
        assertEquals("[{\"anchorid\":\"20003\",\"reason\":\"Fraud or spam\"}]",
                rule.server.users.get(0).getAsJsonObject().get("reports").toString());
    }

    /** Opens the gift panel and waits for its pages; the list fetched is cached. */
    public GiftFragment giftPanel() throws Exception {
        main.findViewById(R.id.chat_button).performClick();
        ServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.chat_container) != null);
        GiftFragment gift = (GiftFragment) main.getSupportFragmentManager().findFragmentById(R.id.chat_container);
        ServerRule.waitFor(() -> gift.viewPager.getAdapter() != null && ((GridView) gift.pages.get(0)).getChildCount() > 0);
        // Ten gifts fill two pages, 8 + 2, so the pager and the indicator each have two entries.
        assertEquals(2, gift.viewPager.getAdapter().getCount());
        assertEquals(2, gift.indicator.getChildCount());
        assertEquals(8, ((GridView) gift.pages.get(0)).getAdapter().getCount());
        assertEquals(2, ((GridView) gift.pages.get(1)).getAdapter().getCount());
        assertEquals(10, AppCache.getGift(RuntimeEnvironment.getApplication()).getList().size());
        return gift;
    }

    /** The panel's recharge opens the rose store, where the pack on this row is bought; back in the room once the balance is this. */
    public void rechargeFromThePanel(GiftFragment gift, int row, int balance) throws Exception {
        // The recharge intent says it came from "giftFrag". The store screen is built from it, the
        // row's buy button starts the purchase, and the purchase is completed here.
        gift.rechargeButton.performClick();
        Intent recharge = shadowOf(main).getNextStartedActivity();
        assertEquals(RechargeRoseActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("giftFrag", recharge.getStringExtra("from"));
        RechargeRoseActivity roses = Robolectric.buildActivity(RechargeRoseActivity.class, recharge).setup().get();
        ServerRule.waitFor(() -> roses.adapter != null);
        ((RecyclerView) roses.findViewById(R.id.recyclerview)).getChildAt(row).findViewById(R.id.tv_buy_rose).performClick();
        App.getInstance().getBillingClientLifecycle().billingClient.completePurchase();
        ServerRule.waitFor(() -> App.getInstance().getCachedCntdia() == balance);
        // A cancelled result is delivered back to the main screen, as when the store closes, so
        // the room goes on.
        shadowOf(main).receiveResult(recharge, Activity.RESULT_CANCELED, null);
    }

    public static void select(GiftFragment gift, int page, int position) throws Exception {
        // Jumps to the page without animation; the click passes position as both the position and
        // the id.
        gift.viewPager.setCurrentItem(page, false);
        GridView grid = (GridView) gift.pages.get(page);
        ServerRule.waitFor(() -> grid.getChildCount() > position);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    @Test
    public void aGiftSentWithEnoughRosesIsPaidAtTheServerAndGoesToTheRoom() throws Exception {
        GiftFragment gift = giftPanel();
        // Rose is selected when the panel opens.
        assertEquals("Rose", gift.selectedGift.getName());
        select(gift, 0, 1);
        assertEquals("Kiss", gift.selectedGift.getName());
        // Cells that the grid hands back for other gifts show those, highlighted only for the one selected.
        GridView grid = (GridView) gift.pages.get(0);
        View rose = grid.getChildAt(0), kiss = grid.getChildAt(1);
        // Rebinding the Rose cell for position 1 and the Kiss cell for position 0 checks that a
        // reused cell takes the new gift's name and selection state.
        grid.getAdapter().getView(1, rose, grid);
        grid.getAdapter().getView(0, kiss, grid);
        assertEquals("Kiss", ((TextView) rose.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(rose.isSelected());
        assertFalse(kiss.isSelected());
        gift.sendButton.performClick();
        ServerRule.waitFor(() -> anchorHeard.stream().anyMatch(text -> text.contains("l_gift")));
        // Kiss costs 20: 120 - 20 = 100 at the server.
        assertEquals(100, rule.server.users.get(0).getAsJsonObject().getAsJsonObject("info").get("cntdia").getAsInt());
        assertTrue(anchorHeard.stream().anyMatch(text -> text.contains("\"giftName\":\"Kiss\"")));
        assertEquals(View.GONE, main.findViewById(R.id.chat_container).getVisibility());
        ServerRule.waitFor(() -> main.findViewById(R.id.iv_gift_gif).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_gift_gif).getVisibility());

        // A gift from the room comes on the messaging service's own thread and plays on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After 2 s the first animation has ended.
        assertEquals(View.GONE, main.findViewById(R.id.iv_gift_gif).getVisibility());
        RtmMessage message = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", null).createMessage();
        String url = AppCache.getGift(RuntimeEnvironment.getApplication()).getList().get(0).getReceiveGif();
        message.setText("{\"type\":\"l_gift\",\"giftName\":\"Rose\",\"giftUrl\":\"" + url + "\",\"nickname\":\"Luna\"}");
        // The member is built by reflection with Luna's id. The listener runs on a new thread,
        // whose uncaught exception, if any, lands in failure so the test can assert there was
        // none.
        RtmChannelMember luna = ReflectionHelpers.callConstructor(RtmChannelMember.class, ClassParameter.from(String.class, "20001"));
        Throwable[] failure = new Throwable[1];
        Thread messaging = new Thread(() -> room.new ChannelEventListener().onMessageReceived(message, luna));
        messaging.setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
        messaging.start();
        messaging.join();
        assertNull(failure[0]);
        // The gift shows only after the main looper runs what the messaging thread posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_gift_gif).getVisibility());
    }

    /** Send before the panel's gift list has come sends nothing; a list that comes after the room is closed is only cached. */
    @Test
    public void sendBeforeTheGiftListComesSendsNothingAndAListAfterTheRoomIsClosedIsOnlyCached() throws Exception {
        CountDownLatch hold = new CountDownLatch(1);
        List<JsonObject> lists = rule.requests("/anchor/v2/gift_list", hold);
        // The panel asks for the list, and its answer is held.
        main.findViewById(R.id.chat_button).performClick();
        ServerRule.waitFor(() -> lists.size() == 1);
        GiftFragment gift = (GiftFragment) main.getSupportFragmentManager().findFragmentById(R.id.chat_container);
        // With no list yet, send must send nothing.
        gift.sendButton.performClick();
        closeTheRoomThenAnswer(hold);
        // The late list is still cached with all ten gifts, and the balance stays 120.
        assertEquals(10, AppCache.getGift(RuntimeEnvironment.getApplication()).getList().size());
        assertEquals(120, serverRoses());
    }

    /** The recharge is made during Luna's trial: the room goes on as a paid view, a heartbeat per request_time. */
    @Test
    public void aGiftShortOfRosesIsRefusedAndGoesAfterARechargeFromThePanel() throws Exception {
        List<JsonObject> heartbeats = rule.requests("/anchor/v2/update_videocall", new CountDownLatch(0));
        GiftFragment gift = giftPanel();
        select(gift, 1, 1);
        // The second indicator dot turns selected once page 1 shows.
        assertEquals(R.drawable.dot_selected, shadowOf(((ImageView) gift.indicator.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals("Castle", gift.selectedGift.getName());
        gift.sendButton.performClick();
        ServerRule.waitFor(() -> ServerRule.latestToast() != null);
        assertEquals("Not enough roses for this gift", ServerRule.latestToast());
        assertEquals(120, rule.server.users.get(0).getAsJsonObject().getAsJsonObject("info").get("cntdia").getAsInt());
        assertFalse(anchorHeard.stream().anyMatch(text -> text.contains("l_gift")));

        // Row 3 of the store brings the balance to 2100, and the Castle send then goes through.
        rechargeFromThePanel(gift, 3, 2100);
        gift.sendButton.performClick();
        ServerRule.waitFor(() -> anchorHeard.stream().anyMatch(text -> text.contains("\"giftName\":\"Castle\"")));
        assertEquals(100, serverRoses());

        // One second later the paid view starts (appConsume 1); eight more bring the first
        // heartbeat, 100 - 30 = 70.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerRule.waitFor(() -> App.getInstance().getAppConsume() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        ServerRule.waitFor(() -> App.getInstance().getCachedCntdia() == 70);
        assertEquals(70, serverRoses());
        // 9.9 s after the first heartbeat there is still only one; the next 0.1 s brings the
        // second, exactly 10 s apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertEquals(1, heartbeats.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ServerRule.waitFor(() -> heartbeats.size() == 2);
        assertEquals(2, heartbeats.size());
        assertEquals(70, serverRoses());
    }
}
