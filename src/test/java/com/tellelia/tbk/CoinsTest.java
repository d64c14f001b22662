/*
 * Drives the coins tab and the sign screen end to end against the local backend. It covers a daily
 * sign-in with its reward packet, the seven-day streak with its restart and break, exchanging
 * coins for cash, the task rows, and the free-order goods with Taobao authorization. Each test
 * logs in a different phone number, so the shared backend's per-user state does not carry over
 * between tests. Helpers find rows and texts by walking the attached view tree, and each tap is
 * followed by AppHost.settle, which runs the main looper until requests are answered, before
 * anything is asserted.
 */
package com.tellelia.tbk;

import static com.tellelia.tbk.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.gold.GoldFragment;
import com.tellelia.tbk.ui.home.free.FreeActivity;
import com.tellelia.tbk.ui.home.sign.SignActivity;
import com.tellelia.tbk.ui.web.InviteWebActivity;
import com.tellelia.tbk.ui.web.MyWebView;
import com.tellelia.tbk.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/** The coins tab and the sign screen: daily sign-in streak, coin history, tasks, exchange; the free-order goods. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

    @Before
    public void setUp() {
        // Gives each test a fresh app state: AppHost.backend resets the static tap guard and the
        // update dialog.
        AppHost.backend();
    }

    @After
    public void tearDown() {
        // The backend lives for the whole sandbox, so a clock moved by a test is put back to real
        // time here.
        AppHost.backend().setClock(Clock.systemDefaultZone());
    }

    @Test
    public void signInOnceADayAddsCoinsAndAHistoryRow() {
        // A new user starts with 100 coins and a streak of zero.
        View tab = coinsTab("17609000001");
        assertEquals("立即签到", text(tab, R.id.submit));
        assertEquals("已连续签到0天", text(tab, R.id.gold_text));
        assertEquals("100", text(tab, R.id.gold_num));

        Dialog packet = sign(tab);
        assertEquals("+10金币", text(packet.getWindow().getDecorView(), R.id.title2));
        // Tapping the packet's image and settling lets the tab reload: 100 + 10 = 110 coins, one
        // signed cell and a new history row.
        packet.findViewById(R.id.img).performClick();
        AppHost.settle();

        assertEquals("已签到1天", text(tab, R.id.submit));
        assertEquals("明日签到+15金币", text(tab, R.id.gold_text1));
        assertEquals("110", text(tab, R.id.gold_num));
        assertEquals(1, signedCells(tab.findViewById(R.id.reccycleView)));
        View first = ((RecyclerView) tab.findViewById(R.id.integral_rec)).getChildAt(0);
        assertEquals("每日签到（第1天）", text(first, R.id.content));
        assertEquals("+10", text(first, R.id.money));
        assertEquals("已完成", text(row(tab.findViewById(R.id.task_rec), "每日签到"), R.id.toBuy));

        // A second tap the same day: the server refuses, no packet, no coins; offline, the app says so.
        assertSame(packet, sign(tab));
        assertEquals("110", text(tab, R.id.gold_num));
        // With no active network the app refuses before any request, so the toast is read without
        // settling.
        shadowOf((ConnectivityManager) tab.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tab.findViewById(R.id.submit).performClick();
        assertEquals("请检查网络连接！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void streakRunsSevenDaysThenStartsAgainAndBreaksOnAMissedDay() {
        View tab = coinsTab("17609000002");
        // Rewards for streak days 1 to 7; the seventh day pays 100.
        String[] won = {"+10金币", "+15金币", "+20金币", "+25金币", "+30金币", "+40金币", "+100金币"};
        for (int d = 0; d < 7; d++) {
            // Day d is noon 12 − d days ago, so days 0 to 6 are consecutive days.
            AppHost.backend().setClock(day(d));
            Dialog packet = sign(tab);
            assertEquals(won[d], text(packet.getWindow().getDecorView(), R.id.title2));
            packet.findViewById(R.id.img).performClick();
            AppHost.settle();
        }
        assertEquals(7, signedCells(tab.findViewById(R.id.reccycleView)));
        assertEquals("已签到7天", text(tab, R.id.submit));

        // An eighth consecutive day restarts the streak: +10 and a single signed cell.
        AppHost.backend().setClock(day(7));
        Dialog packet = sign(tab);
        assertEquals("+10金币", text(packet.getWindow().getDecorView(), R.id.title2));
        packet.findViewById(R.id.img).performClick();
        AppHost.settle();
        assertEquals(1, signedCells(tab.findViewById(R.id.reccycleView)));

        // Skipping day 8 breaks the streak, so day 9 pays +10 again and the packet reports one
        // day.
        AppHost.backend().setClock(day(9));
        packet = sign(tab);
        assertEquals("+10金币", text(packet.getWindow().getDecorView(), R.id.title2));
        assertEquals("已连续签到1天明日签到+15金币", text(packet.getWindow().getDecorView(), R.id.content));
    }

    @Test
    public void exchangeMovesAllCoinsToCashAndRefusesWhenNoneAreLeft() {
        View tab = coinsTab("17609000003");
        ViewGroup balance = (ViewGroup) tab.findViewById(R.id.gold_num).getParent();
        // The exchange button is found by position: the first child of the last child in the group
        // that holds the coin figure.
        View exchange = ((ViewGroup) balance.getChildAt(balance.getChildCount() - 1)).getChildAt(0);

        exchange.performClick();
        AppHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows 100 coins worth 0.00 before exchanging; the toast afterwards reports
        // 0.10, so 100 coins make 0.10 yuan.
        assertEquals("0.00", text(dialog.getWindow().getDecorView(), R.id.money));
        assertEquals("100", text(dialog.getWindow().getDecorView(), R.id.integral));
        dialog.findViewById(R.id.exchange).performClick();
        AppHost.settle();

        assertEquals("兑换成功，0.10元已存入余额", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("0", text(tab, R.id.gold_num));
        View first = ((RecyclerView) tab.findViewById(R.id.integral_rec)).getChildAt(0);
        assertEquals("金币兑换余额", text(first, R.id.content));
        assertEquals("-100", text(first, R.id.money));

        // With no coins left the dialog stays open and no new toast appears, so the latest toast
        // text is still the first exchange's.
        exchange.performClick();
        AppHost.settle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("0", text(again.getWindow().getDecorView(), R.id.integral));
        again.findViewById(R.id.exchange).performClick();
        AppHost.settle();
        assertTrue(again.isShowing());
        assertEquals("兑换成功，0.10元已存入余额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coinTabTasksOpenTaobaoTheInvitePageAndTheFreePage() {
        View tab = coinsTab("17609000004");
        Activity main = (Activity) tab.getContext();
        RecyclerView tasks = tab.findViewById(R.id.task_rec);

        // AppHost.tap first waits past the one-second guard; with no Taobao app installed, the app
        // answers with a toast.
        tap(row(tasks, "逛逛淘宝"));
        assertEquals("请安装手机淘宝", ShadowToast.getTextOfLatestToast());
        tap(row(tasks, "邀请好友"));
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(InviteWebActivity.class.getName(), invite.getComponent().getClassName());
        assertTrue(invite.getStringExtra("url").startsWith(AppHost.backend().h5Url() + "newH5/#/inviteMakeMoney?tCode="));
        // On the coins tab the free-order row opens a WebActivity of type 2 on the H5 page; the
        // sign screen opens FreeActivity instead.
        tap(row(tasks, "新人0元购"));
        Intent free = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), free.getComponent().getClassName());
        assertTrue(free.getStringExtra("url").startsWith(AppHost.backend().h5Url() + "newPersonFreeOfCharge/index.html?tCode="));
        assertEquals("2", free.getStringExtra("type"));
    }

    @Test
    public void signScreenFromTheWebPageSignsAndLeadsToTheFreeGoods() {
        SignActivity sign = signScreen("17609000005");
        View root = sign.getWindow().getDecorView();
        assertEquals("立即签到", text(root, R.id.submit));

        Dialog packet = sign(root);
        assertEquals("+10金币", text(packet.getWindow().getDecorView(), R.id.title2));
        packet.findViewById(R.id.img).performClick();
        AppHost.settle();
        assertEquals("110", text(root, R.id.gold_num));
        assertEquals("已签到1天", text(root, R.id.submit));

        RecyclerView tasks = sign.findViewById(R.id.task_rec);
        // On the sign screen the sign row sends the user to MainActivity with the extra
        // MainActivity set to 2.
        tap(row(tasks, "每日签到"));
        Intent home = shadowOf(sign).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("MainActivity", 0));
        tap(row(tasks, "新人0元购"));
        assertEquals(FreeActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void freeOrderIsTakenOnceAfterTaobaoAuthorization() throws Exception {
        SignActivity sign = signScreen("17609000006");
        tap(row(sign.findViewById(R.id.task_rec), "新人0元购"));
        // Built from the intent the sign screen started, as Android would build it.
        FreeActivity free = Robolectric.buildActivity(FreeActivity.class, shadowOf(sign).getNextStartedActivity()).setup().get();
        AppHost.settle();
        RecyclerView list = free.findViewById(R.id.life_rec);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(3, goods.getData().size());

        // Reaching the footer asks for page 2, which is empty: the list ends without repeats.
        list.scrollToPosition(4);
        // Lays the list out again at its own size so the scroll takes effect and the footer binds;
        // the settle then answers the page request.
        relayout(list);
        AppHost.settle();
        assertEquals(3, goods.getData().size());
        tap(row(list, "0元购 玻尿酸补水保湿面膜20片男女护肤"));
        assertEquals("此商品已售完，看看其他商品吧！", ShadowToast.getTextOfLatestToast());

        // Back at the top so the tissue row is attached again; row only searches attached
        // children.
        list.scrollToPosition(0);
        relayout(list);
        View tissue = row(list, "0元购 原木抽纸24包整箱家用餐巾纸面巾纸");
        // Without authorization the first tap opens a dialog holding the Taobao sign-in page.
        tap(tissue);
        Dialog auth = ShadowDialog.getLatestDialog();
        assertTrue(auth.isShowing());
        authorize((MyWebView) findWebView(auth.getWindow().getDecorView()), "tb17609000006");
        assertFalse(auth.isShowing());

        // After authorization the same row opens the goods page for item 600500000001.
        tap(tissue);
        Intent buy = shadowOf(free).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), buy.getComponent().getClassName());
        assertTrue(buy.getStringExtra("url").contains("itemId=600500000001"));

        // A third tap is refused, since this user has already taken the free order.
        tap(tissue);
        assertEquals("您已参与过新人免单活动", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private static View coinsTab(String phone) {
        // Logs in first so MainActivity opens signed in; sign_btn_id then switches to the coins
        // tab.
        AppHost.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
        main.findViewById(R.id.sign_btn_id).performClick();
        AppHost.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoldFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no coins tab");
    }

    /** The sign screen as an H5 page opens it: android.money with jumpType 6. */
    private static SignActivity signScreen(String phone) {
        AppHost.login(phone);
        Intent url = new Intent().putExtra("url", AppHost.backend().h5Url() + "newH5/#/signIn").putExtra("title", "");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, url).setup().get();
        AppHost.settle();
        // Reads the page's JavaScript interface named android and calls its money method, as the
        // page's script would.
        Object bridge = shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("android");
        try {
            Method money = bridge.getClass().getMethod("money", String.class);
            // setAccessible lets the reflective call reach the method even when the bridge class
            // is not public.
            money.setAccessible(true);
            money.invoke(bridge, "{\"jumpType\":6}");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // The intent the bridge started becomes the sign screen.
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
        AppHost.settle();
        return sign;
    }

    /** Taps the sign button; returns the latest dialog (the packet when one was shown). */
    private static Dialog sign(View screen) {
        screen.findViewById(R.id.submit).performClick();
        AppHost.settle();
        // When no dialog opens, ShadowDialog still returns the previous one, which the same-day
        // check relies on.
        return ShadowDialog.getLatestDialog();
    }


    /** Noon of a day in the past (the server ticks every user's orders by its clock, so it is never moved on). */
    private static Clock day(int d) {
        // Example: d = 0 gives noon 12 days ago and d = 9 noon 3 days ago, so every day used stays
        // before today.
        ZonedDateTime noon = LocalDate.now().minusDays(12 - d).atTime(12, 0).atZone(ZoneId.systemDefault());
        // Offset from the system clock, so the backend's time keeps ticking on from that noon.
        return Clock.offset(Clock.systemDefaultZone(), Duration.between(ZonedDateTime.now(), noon));
    }

    private static int signedCells(RecyclerView grid) {
        int n = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Counts only the grid cells currently attached whose day label reads 已签.
            n += "已签".equals(text(grid.getChildAt(i), R.id.item_day)) ? 1 : 0;
        }
        return n;
    }

    private static View row(RecyclerView list, String title) {
        // Only attached children are searched, so rows off screen must be scrolled into view
        // first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static boolean has(View v, String s) {
        if (v instanceof TextView) {
            // A TextView matches only on its whole text, not on a part of it.
            return s.contentEquals(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The Taobao sign-in page's form, submitted as its script does; the page then lands on the callback. */
    private static void authorize(MyWebView page, String nick) throws Exception {
        // The last loaded URL is the sign-in form with its query; the form is posted to the same
        // URL without the query.
        String url = shadowOf(page).getLastLoadedUrl();
        HttpURLConnection post = (HttpURLConnection) new URL(url.substring(0, url.indexOf('?'))).openConnection();
        // Redirects are not followed, so the Location header holding the callback URL can be read.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        // The state value is taken as everything after state= in the query and sent back with the
        // nick.
        post.getOutputStream().write(("state=" + url.substring(url.indexOf("state=") + 6) + "&nick=" + nick).getBytes(StandardCharsets.UTF_8));
        // Hands the callback URL to the page's client as if the page had finished loading it; the
        // settle lets the app act on it and close the dialog.
        page.webViewClient.onPageFinished(page, post.getHeaderField("Location"));
        AppHost.settle();
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        // Depth-first search that returns the first WebView found, or null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = findWebView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    private static void relayout(View v) {
        // Measures at the current size exactly and lays out at the same bounds, so only the
        // content is refreshed.
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    private static String text(View root, int id) {
        // An id missing under root fails with a NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
