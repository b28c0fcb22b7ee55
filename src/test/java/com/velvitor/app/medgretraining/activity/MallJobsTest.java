/*
 * Robolectric tests that drive the mall, goods favourites, order confirmation, payment, my orders,
 * the wallet and top-up through AppDriver. AppDriver talks to a local server whose named data
 * lists the tests both seed and inspect. Each test gets a new driver in setUp, usually logs in,
 * and seeds rows with the private helpers (credit, address, order), which turn JSON into the
 * server's nested Data classes. The screens are then launched directly or followed from the intent
 * a tap started, and idleUntil polls until adapters, texts or toasts settle. Assertions check the
 * UI and then the server's rows and the member's balance, read by reflection.
 */
package com.velvitor.app.medgretraining.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lf.PayAndShare.tempALiPay.TempAliPayHelper;
import com.velvitor.app.medgretraining.AppDriver;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.fragments.FragMall;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static com.velvitor.app.medgretraining.AppDriver.tap;
import static com.velvitor.app.medgretraining.AppDriver.text;
import static com.velvitor.app.medgretraining.AppDriver.app;
import static com.velvitor.app.medgretraining.AppDriver.idleUntil;
import static com.velvitor.app.medgretraining.AppDriver.launch;
import static com.velvitor.app.medgretraining.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall, goods favourites, buying, my orders, the wallet and top-up, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    /**
     * Created before every test and stopped after it. The last test also stops it partway through,
     * so that a screen runs without any server answers.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void mallTabSearchesThenCategoryPageSortsSearchesFiltersAndOpensADetailToCollect() throws Exception {
        AppDriver.login();
        // The mall is the fourth tab of the home screen; tapping its frame pages the ViewPager
        // there.
        ActHome home = launch(new Intent(app(), ActHome.class));
        tap(home, R.id.act_home_index3_frame);
        AppDriver.idleFor(Duration.ofSeconds(1)); // the pager's smooth scroll ends when it next computes its scroll
        home.findViewById(R.id.act_home_ViewPager).computeScroll();
        // FragMall is picked by type among the attached fragments; get() throws if it is not
        // attached yet, so this must follow the scroll above.
        FragMall mall = (FragMall) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragMall).findFirst().get();
        AdapterView<?> grid = (AdapterView<?>) mall.getView().findViewById(R.id.frag_mall_layout_gv);
        // count gives -1 until the grid has an adapter, so this waits for the loaded first page of
        // six goods rather than an empty list.
        idleUntil(() -> count(grid) == 6);
        List<String> shown = texts(home);
        assertTrue(shown.indexOf("西医综合历年真题精析") < shown.indexOf("西医综合考研复习全书")); // best-selling first
        // The menu button opens the search bar; search then types the word and taps its search
        // button.
        tap(mall.getView(), R.id.actionBar_menu);
        search(mall.getView(), "集训");
        idleUntil(() -> count(grid) == 1);
        assertTrue(texts(mall.getView()).contains("暑期集训营"));

        tap(mall.getView(), R.id.frag_home_index0_frame);
        // followStarted launches the activity that the category tap started, so the category page
        // runs as a real screen.
        ActMallPubMed pub = AppDriver.followStarted(home);
        AdapterView<?> list = (AdapterView<?>) pub.mGridViewLay.getPullableView();
        idleUntil(() -> count(list) == 3);
        assertTrue(texts(pub).containsAll(List.of("考研资料", "西医综合考研复习全书", "考研英语词汇电子书")));
        // Opens the sort popup; popup() reads the latest popup window, and its first text row is
        // the newest-first choice.
        tap(pub, R.id.frag_home_one_layout_grab_one);
        tap(popup(), R.id.item_fenlei_text); // 最新
        idleUntil(() -> name(list, 0).equals("考研英语词汇电子书"));
        tap(pub, R.id.actionBar_menu);
        // On this screen the search bar belongs to the activity layout, so the search runs from
        // the decor view rather than a fragment view.
        search(pub.getWindow().getDecorView(), "真题");
        idleUntil(() -> count(list) == 1 && name(list, 0).equals("西医综合历年真题精析"));

        tap(pub, R.id.frag_home_one_layout_whole); // categories
        // The category popup has two levels: three top-level rows, and a second list that fills
        // only after a top-level row is clicked.
        AdapterView<?> first = (AdapterView<?>) popup().findViewById(R.id.menu_all_order_lv);
        idleUntil(() -> count(first) == 3);
        click(first, 0); // 考研资料 has sub-categories
        AdapterView<?> second = (AdapterView<?>) popup().findViewById(R.id.menu_listview);
        idleUntil(() -> count(second) == 2);
        // The category filter is combined with the active search, so the list empties; cancelling
        // the search below leaves only the category, which holds one book.
        click(second, 1); // 英语政治资料, still within the search
        idleUntil(() -> count(list) == 0);
        tap(pub, R.id.search_actionbar_quxiao);
        idleUntil(() -> count(list) == 1 && name(list, 0).equals("考研英语词汇电子书"));
        assertTrue(texts(pub).contains("英语政治资料"));

        click(list, 0);
        ActDetailsPriduct detail = AppDriver.followStarted(pub);
        idleUntil(() -> texts(detail).contains("考研英语词汇电子书"));
        // The detail shows two prices for the same item, and both must be on screen.
        assertTrue(texts(detail).containsAll(List.of("19.90", "29.90")));
        tap(detail, R.id.act_details_product_shouc);
        idleUntil(() -> "收藏商品成功".equals(ShadowToast.getTextOfLatestToast()));
        // The collect tap stores exactly one row in the server's goodsCollects list.
        assertEquals(1, data("goodsCollects").size());
    }

    @Test
    public void goodsFavouritesListOpenBuyAndUncollect() throws Exception {
        AppDriver.login();
        // The last extra is "0", so the detail opens uncollected and the tap below collects it.
        ActDetailsPriduct detail = launch(detailIntent("2", "45.50", "0"));
        idleUntil(() -> texts(detail).contains("西医综合历年真题精析"));
        tap(detail, R.id.act_details_product_shouc);
        idleUntil(() -> "收藏商品成功".equals(ShadowToast.getTextOfLatestToast()));

        ActMyCollection favourites = launch(new Intent(app(), ActMyCollection.class));
        // The third tab of favourites lists goods.
        tap(favourites, R.id.act_my_collection3_relative);
        AdapterView<?> grid = (AdapterView<?>) favourites.mGridViewLay.getPullableView();
        idleUntil(() -> count(grid) == 1);
        assertTrue(texts(favourites).containsAll(List.of("西医综合历年真题精析", "￥45.50")));
        // A fresh row view is built from the adapter and its buy button is clicked. The started
        // intent must carry the goods id, here "2".
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_actmallpubmed_goumai).performClick();
        assertEquals("2", shadowOf(favourites).getNextStartedActivity().getStringExtra("mgooId"));

        // getNextStartedActivity above consumed the buy intent, so followStarted picks up the
        // detail this click starts.
        click(grid, 0);
        ActDetailsPriduct opened = AppDriver.followStarted(favourites);
        idleUntil(() -> texts(opened).contains("西医综合历年真题精析"));
        tap(opened, R.id.act_details_product_shouc); // collected: this uncollects
        idleUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(data("goodsCollects").isEmpty());
    }

    @Test
    public void buyWithAChosenAddressAndQuantityThenPayFromTheWallet() throws Exception {
        AppDriver.login();
        // Two addresses are seeded; only the first is default, so the confirm screen opens with
        // it, and the picker later chooses the second.
        address(1, "张三", 1);
        address(2, "李四", 0);
        // A wallet credit of 200.00, the balance that the payment screen will show.
        credit("200.00");
        ActDetailsPriduct detail = launch(detailIntent("1", "88.00", "0"));
        idleUntil(() -> texts(detail).contains("西医综合考研复习全书"));
        tap(detail, R.id.act_details_product_goumai);
        ActAddOrderConfirm confirm = AppDriver.followStarted(detail);
        idleUntil(() -> texts(confirm).containsAll(List.of("张三", "88.00")));

        tap(confirm, R.id.act_order_commit_address_layout);
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        // The picker is launched by hand from the captured intent, so its result must be handed
        // back to the confirm screen with receiveResult.
        ActAddAdrssLayoutList addresses = launch(pick);
        AdapterView<?> rows = (AdapterView<?>) addresses.findViewById(R.id.act_order_lsit);
        idleUntil(() -> count(rows) == 2);
        click(rows, 1);
        shadowOf(confirm).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        idleUntil(() -> texts(confirm).contains("李四"));
        // The plus button raises the quantity from 1 to 2, giving 2 × 88.00 = 176.00 in the total
        // checked below.
        tap(confirm, R.id.act_goods_detail_jia);
        ((EditText) confirm.findViewById(R.id.act_order_commit_liuyan)).setText("周末送");
        assertTrue(texts(confirm).contains("176.00"));
        tap(confirm, R.id.act_curriculum_purchase);
        // Purchase creates the order on the server first, and only then starts the payment screen;
        // this waits for that start.
        idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        ActPayment pay = AppDriver.followStarted(confirm);
        idleUntil(() -> texts(pay).contains("可用余额200.00捷币"));
        // This frame chooses payment from the wallet balance.
        tap(pay, R.id.act_pay_yinlian_frame);
        tap(pay, R.id.act_pay_fukuan_btn);
        idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ActMyOrderList.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        Object order = data("orders").get(0);
        // In these tests status 1 is pending, 2 is paid and 5 is cancelled. The order keeps the
        // picked address (id 2), the total and the remark.
        assertEquals(2, (int) ReflectionHelpers.getField(order, "status"));
        assertEquals(2, (int) ReflectionHelpers.getField(order, "addressId"));
        assertEquals("176.00", ReflectionHelpers.getField(order, "price"));
        assertEquals("周末送", ReflectionHelpers.getField(order, "remark"));
        // 200.00 − 176.00 = 24.00.
        assertEquals("24.00", balance());
    }

    @Test
    public void myOrdersTabsPayAPendingOrderAndCancelAnother() throws Exception {
        AppDriver.login();
        credit("100.00");
        // Orders 1 to 3 are for goods 2 (paid), goods 1 (pending, 88.00) and goods 6 (pending,
        // 12.00). The pending tab therefore lists two of them.
        order(1, 2, 2);
        order(2, 1, 1);
        order(3, 6, 1);
        ActMyOrderList orders = launch(new Intent(app(), ActMyOrderList.class));
        AdapterView<?> list = (AdapterView<?>) orders.mPullToRefreshLayout.getPullableView();
        idleUntil(() -> count(list) == 3);
        assertTrue(texts(orders).containsAll(List.of("订单号:M2017060110001", "已完成", "待支付")));
        tap(orders, R.id.frag_home_one_layout_grab_one); // 待付款
        idleUntil(() -> count(list) == 2);

        // In the pending tab, row 0 is order 3 and row 1 is order 2.
        click(list, 1); // the older pending order, 88.00
        ActMyListOrderContxt detail = AppDriver.followStarted(orders);
        idleUntil(() -> texts(detail).contains("西医综合考研复习全书"));
        assertTrue(texts(detail).containsAll(List.of("待付款", "￥88.00")));
        tap(detail, R.id.act_curriculum_purchase);
        ActPayment pay = AppDriver.followStarted(detail);
        idleUntil(() -> texts(pay).contains("可用余额100.00捷币"));
        tap(pay, R.id.act_pay_yinlian_frame);
        tap(pay, R.id.act_pay_fukuan_btn);
        idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // 100.00 − 88.00 = 12.00.
        assertEquals("12.00", balance());

        click(list, 0); // 12.00
        ActMyListOrderContxt other = AppDriver.followStarted(orders);
        idleUntil(() -> texts(other).contains("医考笔记本"));
        // Cancelling first shows a confirmation popup, which reuses the pay-result layout; both of
        // its images must have drawables.
        tap(other, R.id.act_curriculum_quxiao);
        assertTrue(((ImageView) popup().findViewById(R.id.pop_pay_result_close)).getDrawable() != null
                && ((ImageView) popup().findViewById(R.id.pop_pay_result_image)).getDrawable() != null);
        tap(popup(), R.id.pop_pay_result_check_detail); // 确定取消
        idleUntil(other::isFinishing);
        // Only order 3 becomes cancelled (5); order 2 stays paid (2) from the payment above.
        assertEquals(5, (int) ReflectionHelpers.getField(data("orders").get(2), "status"));
        assertEquals(2, (int) ReflectionHelpers.getField(data("orders").get(1), "status"));
    }

    @Test
    public void walletShowsBalanceAndRecordsAndATopUpThroughAlipayPaysNothing() throws Exception {
        AppDriver.login();
        // Credit 100.00, then buy goods 2 (45.50) from the wallet. That leaves 54.50 and two
        // records: the top-up and the purchase.
        credit("100.00");
        order(1, 2, 1);
        pay("M2017060110001");
        ActMyAccount account = launch(new Intent(app(), ActMyAccount.class));
        AdapterView<?> records = (AdapterView<?>) account.mPullToRefreshLayout.getPullableView();
        idleUntil(() -> texts(account).contains("54.50") && count(records) == 2);
        assertTrue(texts(account).containsAll(List.of("+100.00", "充值", "购买商品:西医综合历年真题精析")));
        tap(account, R.id.frag_home_one_layout_grab_one); // 抢一课记录: spending only
        idleUntil(() -> count(records) == 1);

        // Emptied first so that the wait below can tell when the top-up flow has set this field
        // again.
        ActMyRecharge.RSA_PRIVATE = "";
        tap(account, R.id.act_suggest_commit);
        ActMyRecharge topUp = AppDriver.followStarted(account);
        ((EditText) topUp.findViewById(R.id.act_my_recharge_money)).setText("50");
        // The Alipay frame routes the top-up through TempAliPayHelper.
        tap(topUp, R.id.act_pay_zhifubao_frame);
        tap(topUp, R.id.act_pay_fukuan_btn);
        idleUntil(() -> "stand-in".equals(ActMyRecharge.RSA_PRIVATE)); // the pay info has come, Alipay has answered
        // Drains the tasks left after the Alipay answer before the server's rows are read.
        AppDriver.idle();
        Object recharge = data("epurseOrders").get(0);
        // The recharge order is stored with the amount as two decimals: "50" becomes "50.00".
        assertEquals("50.00", ReflectionHelpers.getField(recharge, "meorAmount"));
        assertEquals(1, (int) ReflectionHelpers.getField(recharge, "meorStatus")); // the Alipay stand-in answers unpaid
        // The unpaid recharge adds nothing to the balance and opens no further screen.
        assertEquals("54.50", balance());
        assertNull(shadowOf(topUp).getNextStartedActivity());
    }

    @Test
    public void paymentRefusesNoWayChosenAShortBalanceACancelledOrderAndAlipaysWord() throws Exception {
        AppDriver.login();
        credit("50.00");
        // Order 1 is a pending 88.00 order; order 2 is for goods 6 and seeded cancelled (status
        // 5).
        order(1, 1, 1);
        order(2, 6, 5);
        ActPayment pay = paying("M2017060110001", "88.00", "50.00");
        // No payment way is chosen yet, so the server is never asked.
        tap(pay, R.id.act_pay_fukuan_btn);
        assertEquals("请选择一个支付方式", ShadowToast.getTextOfLatestToast());
        ActPayment again = paying("M2017060110001", "88.00", "50.00"); // a screen takes one tap in 5 s
        tap(again, R.id.act_pay_yinlian_frame);
        tap(again, R.id.act_pay_fukuan_btn);
        // 88.00 is more than the 50.00 balance, so the wallet payment is refused on the screen.
        assertEquals("支付余额不足!请选择其他支付方式..", ShadowToast.getTextOfLatestToast());

        // Alipay's "paid" on the device is no proof: the server marks nothing paid
        ReflectionHelpers.setStaticField(TempAliPayHelper.class, "resultStatus", "9000");
        // Forces the helper's result code for this one payment; the finally restores the other
        // code so the forced value cannot leak into later steps.
        try {
            ActPayment alipay = paying("M2017060110001", "88.00", "50.00");
            tap(alipay, R.id.act_pay_zhifubao_frame);
            tap(alipay, R.id.act_pay_fukuan_btn);
            idleUntil(() -> shadowOf(alipay).getNextStartedActivity() != null); // it goes on to the orders
        } finally {
            ReflectionHelpers.setStaticField(TempAliPayHelper.class, "resultStatus", "6001");
        }
        // Even after that answer the order is still pending (1).
        assertEquals(1, (int) ReflectionHelpers.getField(data("orders").get(0), "status"));

        // Order 2 is cancelled, so the server refuses the payment and the balance stays 50.00.
        ActPayment cancelled = paying("M2017060110002", "12.00", "50.00");
        tap(cancelled, R.id.act_pay_yinlian_frame);
        tap(cancelled, R.id.act_pay_fukuan_btn);
        idleUntil(() -> "订单不存在或不能支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50.00", balance());
    }

    @Test
    public void anOrderNeedsAnAddressUnlessVirtualAndATopUpNeedsAnAmount() throws Exception {
        AppDriver.login();
        // With mgooIsreals "0" the goods must be shipped, and no address is seeded, so the screen
        // offers to add one and refuses to purchase.
        ActAddOrderConfirm physical = launch(new Intent(app(), ActAddOrderConfirm.class).putExtra("mgooId", "1").putExtra("mgooIsreals", "0"));
        idleUntil(() -> texts(physical).contains("西医综合考研复习全书"));
        assertTrue(texts(physical).contains("+ 添加收货地址"));
        tap(physical, R.id.act_curriculum_purchase);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // With "1" the purchase goes through without an address, and the order stores addressId 0.
        ActAddOrderConfirm virtual = launch(new Intent(app(), ActAddOrderConfirm.class).putExtra("mgooId", "3").putExtra("mgooIsreals", "1"));
        idleUntil(() -> texts(virtual).contains("考研英语词汇电子书"));
        tap(virtual, R.id.act_curriculum_purchase);
        idleUntil(() -> shadowOf(virtual).peekNextStartedActivity() != null);
        assertEquals(0, (int) ReflectionHelpers.getField(data("orders").get(0), "addressId"));

        ActMyRecharge topUp = launch(new Intent(app(), ActMyRecharge.class));
        // A pay way is chosen so that only the amount is checked; an empty field is refused first.
        tap(topUp, R.id.act_pay_weixin_frame);
        tap(topUp, R.id.act_pay_fukuan_btn);
        assertEquals("请输入正确的充值金额!", ShadowToast.getTextOfLatestToast());
        ((EditText) topUp.findViewById(R.id.act_my_recharge_money)).setText(".");
        // The toast is reset before each tap, so every assertion sees that tap's own toast and not
        // the one before.
        ShadowToast.reset();
        tap(topUp, R.id.act_pay_fukuan_btn);
        assertEquals("请输入正确的充值金额!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ((EditText) topUp.findViewById(R.id.act_my_recharge_money)).setText("0");
        tap(topUp, R.id.act_pay_fukuan_btn);
        assertEquals("请输入正确的充值金额!", ShadowToast.getTextOfLatestToast());
        AppDriver.idle();
        // None of the three refused amounts created a recharge order on the server.
        assertTrue(data("epurseOrders").isEmpty());

        driver.stop(); // the price can't be had
        ActAddOrderConfirm offline = launch(new Intent(app(), ActAddOrderConfirm.class).putExtra("mgooId", "1").putExtra("mgooIsreals", "0"));
        // With the server stopped, the plus button still raises the quantity on screen, from 1 to
        // 2.
        tap(offline, R.id.act_goods_detail_jia);
        assertEquals("2", text(offline, R.id.act_commit_modeNum));
    }

    /** The intent that FragMall, ActMallPubMed and ActMyCollection build for a goods row. */
    private static Intent detailIntent(String id, String price, String collected) {
        // Every call here passes "0" for IsCollectGoods.
        return new Intent(app(), ActDetailsPriduct.class).putExtra("plibId", id).putExtra("mcgoMcgoPrice", price)
                .putExtra("IsCollectGoods", collected);
    }

    /** The intent that ActMyListOrderContxt builds for a pending order. */
    private static Intent payIntent(String no, String price) {
        return new Intent(app(), ActPayment.class).putExtra("getMordNo", no).putExtra("getMordPrice", price);
    }

    /**
     * root must contain both the search field and its search button.
     */
    private static void search(View root, String text) {
        ((EditText) root.findViewById(R.id.search_actionbar_edit)).setText(text);
        tap(root, R.id.search_actionbar_sous);
    }



    private static View popup() {
        // The latest popup window stays "latest" until another is shown, so callers open one just
        // before reading it.
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    private static int count(AdapterView<?> v) {
        // -1 before an adapter is set, so waits for a count, even 0, do not pass on a screen that
        // has not loaded.
        return v.getAdapter() == null ? -1 : v.getAdapter().getCount();
    }

    private static String name(AdapterView<?> v, int position) {
        // Builds a fresh row view from the adapter, so it works for positions that are not laid
        // out on screen.
        return ((TextView) v.getAdapter().getView(position, null, v).findViewById(R.id.item_actmallpubmed_gridview_goodsname)).getText().toString();
    }

    private static void click(AdapterView<?> v, int position) {
        // The row view is built fresh, and the position is passed as the id as well.
        v.performItemClick(v.getAdapter().getView(position, null, v), position, position);
    }

    /** The server stand-in's stored list of that name (stubs/server/server/Data.java). */
    private List<Object> data(String name) {
        return driver.data(name);
    }

    /** Stores a row in the server stand-in's data, as only a test may (a wallet credit, an order). */
    private void add(String list, String type, String json) throws Exception {
        // The type picks a nested class by name; for example, "Flow" gives server.Data$Flow.
        data(list).add(new Gson().fromJson(json, Class.forName("server.Data$" + type)));
    }

    private void credit(String amount) throws Exception {
        // An incoming flow (direction 1) for member 1; the wallet lists it as "+" plus the amount,
        // and it counts in the balance.
        add("flows", "Flow", "{meflId: 100, museId: 1, meflAmount: '" + amount + "', meflDirection: 1, meflRemark: '充值', meflCreateTime: '2017-06-01 09:00:00'}");
    }

    private void address(int id, String name, int isDefault) throws Exception {
        // The id also appears in the street and phone text; isDefault 1 marks the address that
        // order confirmation selects first.
        add("addresses", "Address", "{msadId: " + id + ", msadMemberId: 1, msadProvinceName: '北京市', msadCityName: '北京市', msadAreaName: '海淀区', msadAddr: '学院路" + id
                + "号', msadReceiverName: '" + name + "', msadMobileNo: '1390000000" + id + "', msadIsDefault: " + isDefault + "}");
    }

    /** A mall order M20170601100ID of the seeded member for one of the seeded goods. */
    private void order(int id, int goods, int status) throws Exception {
        // goods is 1-based into the server's goods list, whose price and name are copied into the
        // order and its single item.
        Object g = data("goods").get(goods - 1);
        String price = ReflectionHelpers.getField(g, "mgooPrice");
        // %02d pads the id, so id 1 ends the order number in 10001 and id 12 in 10012.
        add("orders", "Order", String.format("{id: %d, kind: 'M', no: 'M20170601100%02d', museId: 1, price: '%s', status: %d, title: '%s', remark: '',"
                + " createTime: '2017-06-01 10:00:00', items: [{id: %d, num: 1, price: '%s'}]}", id, id, price, status, ReflectionHelpers.getField(g, "mgooName"), goods, price));
    }

    /** ActPayment as ActMyListOrderContxt starts it, once the balance has loaded. */
    private static ActPayment paying(String no, String price, String balance) throws Exception {
        // Waiting for the balance text makes sure the balance has loaded before any tap.
        ActPayment pay = launch(payIntent(no, price));
        idleUntil(() -> texts(pay).contains("可用余额" + balance + "捷币"));
        return pay;
    }

    /** Pays an order from the wallet in ActPayment. */
    private void pay(String no) throws Exception {
        // The price extra is empty here; the test waits for the next started screen, which follows
        // a successful payment.
        ActPayment pay = launch(payIntent(no, ""));
        tap(pay, R.id.act_pay_yinlian_frame);
        tap(pay, R.id.act_pay_fukuan_btn);
        idleUntil(() -> shadowOf(pay).getNextStartedActivity() != null);
    }

    /** The seeded member's balance as the server keeps it. */
    private String balance() throws Exception {
        // Calls the static server.Wallet.balance(Data, int) with the driver's server data and
        // member 1. "" + turns the result into text such as "24.00".
        return "" + ReflectionHelpers.callStaticMethod(Class.forName("server.Wallet"), "balance",
                ReflectionHelpers.ClassParameter.from(Class.forName("server.Data"), ReflectionHelpers.getField(driver.server, "data")),
                ReflectionHelpers.ClassParameter.from(int.class, 1));
    }
}
