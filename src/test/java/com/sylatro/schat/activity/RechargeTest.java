/*
 * Covers the rose and VIP recharge screens against the stub server. The rose test signs up a new
 * user and buys a pack through the app's billing client, whose launched flow stays open until the
 * test calls completePurchase. It checks that only then does the credit reach the screen, the
 * server and the cache. The VIP test signs in and buys a plan.
 */
package com.sylatro.schat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sylatro.schat.R;
import com.sylatro.schat.ServerRule;
import com.sylatro.schat.application.App;
import com.android.billingclient.api.BillingClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recharge roses (the store flow stays unpaid unless the test pays) and VIP. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private JsonObject serverUser(int index) {
        // The info object of the user at this index in the server's list.
        return rule.server.users.get(index).getAsJsonObject().getAsJsonObject("info");
    }

    @Test
    public void aNewUsersRosesListTheirPacksAndABuyStartsAnUnpaidFlowThatCreditsOnlyWhenPaid() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.etPhone.setText("13900000009");
        signUp.etPwd.setText("pw1");
        signUp.findViewById(R.id.tv_register).performClick();
        ServerRule.waitFor(signUp::isFinishing);
        // A new user starts with 0 roses; at the server it is the one at index 2, after the
        // existing users.
        RechargeRoseActivity screen = Robolectric.buildActivity(RechargeRoseActivity.class).setup().get();
        ServerRule.waitFor(() -> screen.adapter != null);
        assertEquals("0", screen.tvRoseNum.getText().toString());
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals(4, list.getAdapter().getItemCount());
        TextView buy = list.getChildAt(1).findViewById(R.id.tv_buy_rose);
        assertEquals("$4.99", buy.getText().toString());

        buy.performClick();
        BillingClient store = App.getInstance().getBillingClientLifecycle().billingClient;
        assertEquals("rose_300", store.getLaunchedFlow().getSkuDetails().getSku());
        assertEquals(12, App.getInstance().getMode());
        // Runs pending main-looper work to show that the unpaid flow credits nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", screen.tvRoseNum.getText().toString());

        store.completePurchase();
        // Polls because the credit arrives through a server answer on a worker thread.
        ServerRule.waitFor(() -> screen.tvRoseNum.getText().toString().equals("300"));
        assertEquals("300", screen.tvRoseNum.getText().toString());
        assertEquals(300, serverUser(2).get("cntdia").getAsInt());
        assertEquals(300, App.getInstance().getCachedCntdia());
        // The launched flow is cleared once the purchase completes.
        assertNull(store.getLaunchedFlow());
    }

    @Test
    public void vipShowsTheBannerAndItsPlansAndAPlanMakesTheUserVip() throws Exception {
        rule.signIn("13800000001");
        RechargeVipActivity screen = Robolectric.buildActivity(RechargeVipActivity.class).setup().get();
        ServerRule.waitFor(() -> screen.adapter != null);
        assertEquals(2, screen.banner.getRealCount());
        RecyclerView list = screen.findViewById(R.id.rv_vip);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("3 months VIP", ((TextView) list.getChildAt(1).findViewById(R.id.tv_nickname)).getText().toString());

        list.getChildAt(1).findViewById(R.id.tv_recharge_vip).performClick();
        // Two waits: the server's record changes first, then the toast appears on the main looper,
        // and each is polled on its own.
        ServerRule.waitFor(() -> serverUser(0).has("viplevel"));
        ServerRule.waitFor(() -> "Success".equals(ServerRule.latestToast()));
        assertEquals("Success", ServerRule.latestToast());
        assertEquals(1, serverUser(0).get("viplevel").getAsInt());
    }
}
