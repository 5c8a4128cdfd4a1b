/*
 * Tests the member centre, the gift screen and the payment screen against the server's Store.
 * plansOnSale seeds two plans once, and plansList waits for them and lays out the list so its rows
 * can be read and tapped. ordersOf reads back the orders a user placed. Each test goes from
 * choosing a plan to the pay button, then checks the order row, its payWay and that no membership
 * was granted.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.mine.member.GrantOtherActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.MemberActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.PaymentWayActivity;

import org.junit.Test;

import java.util.List;

/** The member centre lists the plans; paying or gifting makes an unpaid order and no member. */
public class MemberTest extends AppTest {

    /** The plans on sale (catalogue rows of the server), made once per server. */
    static void plansOnSale() {
        Table plans = server.store().table("memberPlans", "planId");
        synchronized (server.store()) {
            // Finding the monthly plan means an earlier test on the same server already seeded it.
            // Returning here keeps exactly two plans, so the list positions 0 and 1 that the tests
            // assert stay fixed.
            if (plans.first(p -> "月度会员".equals(Table.s(p, "subject"))) != null) {
                return;
            }
            // Arguments run subject, totalFee, actualFee, discount, months, sort. The screens
            // charge actualFee, so picking the yearly plan shows ¥128.00 rather than its 180.00
            // total, and the monthly plan shows ¥12.00.
            plans.insert(plan("月度会员", "15.00", "12.00", "8", 1, 1));
            plans.insert(plan("年度会员", "180.00", "128.00", "7", 12, 2));
        }
    }

    private static JsonObject plan(String subject, String totalFee, String actualFee, String discount, int months, int sort) {
        JsonObject plan = new JsonObject();
        plan.addProperty("subject", subject);
        plan.addProperty("totalFee", totalFee);
        plan.addProperty("actualFee", actualFee);
        plan.addProperty("discount", discount);
        plan.addProperty("months", months);
        plan.addProperty("sort", sort);
        return plan;
    }

    /**
     * Orders are matched on uid, the buyer. A gift keeps the buyer here and puts the recipient in
     * targetUser.
     */
    private static List<JsonObject> ordersOf(String uid) {
        synchronized (server.store()) {
            return server.store().table("memberOrders", "tradeNo").find(o -> uid.equals(Table.s(o, "uid")));
        }
    }

    private static RecyclerView plansList(android.app.Activity activity) {
        RecyclerView rc = activity.findViewById(R.id.rc);
        waitUntil("the plans", () -> rc.getAdapter() != null && rc.getAdapter().getItemCount() >= 2);
        // Measuring and laying out by hand (1080 wide, at most 1920 high) makes the list create
        // its row views, which getChildAt and tap then use.
        rc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rc.layout(0, 0, 1080, 1920);
        return rc;
    }

    @Test
    public void buyAPlanMakesAnUnpaidOrderAndNoMember() {
        plansOnSale();
        String uid = Accounts.registerAndLogIn(server, "13917000001", "secret17");
        MemberActivity member = launch(MemberActivity.class);
        RecyclerView rc = plansList(member);
        TextView username = member.findViewById(R.id.tvUsername);
        waitUntil("the member info", () -> username.getText().length() > 0);
        assertEquals("用户" + "0001", username.getText().toString());
        // A fresh account is no member: the no-member line shows and the member line is gone.
        assertEquals(View.VISIBLE, member.findViewById(R.id.tv_no_vip).getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.tv_is_vip).getVisibility());
        assertEquals("月度会员", ((TextView) rc.getChildAt(0).findViewById(R.id.tv_subject)).getText().toString());
        assertEquals("年度会员", ((TextView) rc.getChildAt(1).findViewById(R.id.tv_subject)).getText().toString());

        // the second plan, then 开通
        tap(rc.getChildAt(1).findViewById(R.id.ll_parent));
        click(member, R.id.tv_update);
        // nextStarted yields the intent MemberActivity started; its target class is checked before
        // the payment screen is opened from it.
        Intent toPay = nextStarted(member);
        assertEquals(PaymentWayActivity.class.getName(), toPay.getComponent().getClassName());
        PaymentWayActivity pay = follow(toPay);
        assertEquals("¥128.00", ((TextView) pay.findViewById(R.id.tv_amount)).getText().toString());
        // Tapping ll_wt_pay switches away from the default pay way, which the gift test below
        // shows is stored as "alipay", to the one stored as "wechat".
        click(pay, R.id.ll_wt_pay);
        click(pay, R.id.btn_pay);
        // The payment never completes, so the screen reports it unfinished and the order stays
        // unpaid.
        waitUntil("the pay answer", () -> "支付未完成".equals(lastToast()));

        List<JsonObject> orders = ordersOf(uid);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals("年度会员", Table.s(order, "subject"));
        assertEquals("wechat", Table.s(order, "payWay"));
        assertEquals("unpaid", Table.s(order, "payState"));
        assertEquals(uid, Table.s(order, "targetUser"));
        assertEquals("no", server.store().user(uid).isVip);
    }

    @Test
    public void giftAPlanToAnotherUser() {
        plansOnSale();
        // Looking the friend up by phone first lets the test run again on a server that already
        // has that account.
        Store.User friend = server.store().userByPhone("13917000003");
        if (friend == null) {
            friend = server.store().createUser("13917000003", "86", "secret17", "好友0003");
        }
        String uid = Accounts.registerAndLogIn(server, "13917000002", "secret17");
        MemberActivity member = launch(MemberActivity.class);
        plansList(member);
        click(member, R.id.tv_grant_other);
        GrantOtherActivity grant = follow(nextStarted(member));
        // The gift screen has its own plan list and nothing is tapped there, so the first plan is
        // the one paid for: ¥12.00, its actualFee.
        plansList(grant);

        // 没填对方的UID: the screen's own message, no order
        click(grant, R.id.tv_grant);
        assertEquals("请输入对方的UID", lastToast());

        type(grant, R.id.et_uid, friend.uid);
        clickAgain(grant, R.id.tv_grant);
        Intent toPay = nextStarted(grant);
        // The recipient's uid travels to the payment screen as the targetUser extra and ends up in
        // the order row.
        assertEquals(friend.uid, toPay.getExtras().getString("targetUser"));
        PaymentWayActivity pay = follow(toPay);
        assertEquals("¥12.00", ((TextView) pay.findViewById(R.id.tv_amount)).getText().toString());
        click(pay, R.id.btn_pay);
        waitUntil("the pay answer", () -> "支付未完成".equals(lastToast()));
        JsonObject order = ordersOf(uid).get(0);
        assertEquals(friend.uid, Table.s(order, "targetUser"));
        assertEquals("alipay", Table.s(order, "payWay"));
        assertEquals("unpaid", Table.s(order, "payState"));
        assertEquals("no", friend.isVip);
    }

    @Test
    public void payRulesNoSuchUserAndTheMembershipOnlyTheStoreGives() {
        plansOnSale();
        String uid = Accounts.registerAndLogIn(server, "13917000004", "secret17");
        GrantOtherActivity grant = launch(GrantOtherActivity.class);
        plansList(grant);
        // No user has this UID. The screen lets it through, and the server refuses at pay time
        // with the toast awaited below.
        type(grant, R.id.et_uid, "99999999");
        click(grant, R.id.tv_grant);
        PaymentWayActivity pay = follow(nextStarted(grant));
        click(pay, R.id.btn_pay);
        waitUntil("the refusal", () -> "UID为99999999的用户不存在".equals(lastToast()));
        click(pay, R.id.ll_wt_pay);
        clickAgain(pay, R.id.btn_pay);
        waitUntil("the WeChat refusal", () -> "创建订单失败".equals(lastToast()));
        // Both refusals, one per pay way and each with its own message, leave no order behind.
        assertTrue(ordersOf(uid).isEmpty());

        // a membership set on the server (the pay stand-ins never set one) shows in the centre
        Store.User user = server.store().user(uid);
        synchronized (server.store()) {
            user.isVip = "yes";
            // 30L makes the sum long: 30 × 24 × 3600 × 1000 = 2,592,000,000, above int's maximum
            // of 2,147,483,647. In int arithmetic it would overflow to a negative offset.
            user.profile.addProperty("vipExpireDate", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        }
        MemberActivity member = launch(MemberActivity.class);
        TextView isVip = member.findViewById(R.id.tv_is_vip);
        waitUntil("the member line", () -> isVip.getVisibility() == View.VISIBLE
                && isVip.getText().toString().startsWith("您的会员将于"));
        assertEquals(View.GONE, member.findViewById(R.id.tv_no_vip).getVisibility());
        TextView total = member.findViewById(R.id.tv_total_count);
        waitUntil("the member count", () -> total.getText().length() > 0);
        // Integer.valueOf throws NumberFormatException on non-digit text, which fails the test. At
        // least one member must exist, because this user was just made one.
        assertNotNull(Integer.valueOf(total.getText().toString()));
        assertTrue(Integer.parseInt(total.getText().toString()) >= 1);
    }
}
