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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11 recharge roses (store flow unpaid unless the test pays), J12 VIP. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private JsonObject serverUser() {
        return rule.server.users.get(0).getAsJsonObject().getAsJsonObject("info");
    }

    @Before
    public void signIn() throws Exception {
        rule.signIn("13800000001");
    }

    @Test
    public void rosesListTheirPacksAndABuyStartsAnUnpaidFlowThatCreditsOnlyWhenPaid() throws Exception {
        RechargeRoseActivity screen = Robolectric.buildActivity(RechargeRoseActivity.class).setup().get();
        ServerRule.waitFor(() -> screen.adapter != null);
        assertEquals("120", screen.tvRoseNum.getText().toString());
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals(4, list.getAdapter().getItemCount());
        TextView buy = list.getChildAt(1).findViewById(R.id.tv_buy_rose);
        assertEquals("$4.99", buy.getText().toString());

        buy.performClick();
        BillingClient store = App.getInstance().getBillingClientLifecycle().billingClient;
        assertEquals("rose_300", store.getLaunchedFlow().getSkuDetails().getSku());
        assertEquals(12, App.getInstance().getMode());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("120", screen.tvRoseNum.getText().toString());

        store.completePurchase();
        ServerRule.waitFor(() -> screen.tvRoseNum.getText().toString().equals("420"));
        assertEquals("420", screen.tvRoseNum.getText().toString());
        assertEquals(420, serverUser().get("cntdia").getAsInt());
        assertEquals(420, App.getInstance().getCntdia2());
        assertNull(store.getLaunchedFlow());
    }

    @Test
    public void vipShowsTheBannerAndItsPlansAndAPlanMakesTheUserVip() throws Exception {
        RechargeVipActivity screen = Robolectric.buildActivity(RechargeVipActivity.class).setup().get();
        ServerRule.waitFor(() -> screen.adapter != null);
        assertEquals(2, screen.banner.getRealCount());
        RecyclerView list = screen.findViewById(R.id.rv_vip);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("3 months VIP", ((TextView) list.getChildAt(1).findViewById(R.id.tv_nickname)).getText().toString());

        list.getChildAt(1).findViewById(R.id.tv_recharge_vip).performClick();
        ServerRule.waitFor(() -> serverUser().has("viplevel"));
        ServerRule.waitFor(() -> "Success".equals(ServerRule.latestToast()));
        assertEquals("Success", ServerRule.latestToast());
        assertEquals(1, serverUser().get("viplevel").getAsInt());
    }
}
