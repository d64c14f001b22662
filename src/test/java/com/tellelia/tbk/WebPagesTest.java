/*
 * Drives the in-app H5 screens the way their pages would, by calling the JavaScript bridge objects
 * registered on each WebView, then checking which screen, toast, dialog or stored value follows.
 * Screens are reached either from the mine tab of MainActivity or started directly with url, title
 * and type extras. Every step ends in AppHost.settle, so backend answers and main-thread work have
 * landed before anything is asserted. Some tests log in first through AppHost.login, and the
 * others make no login, to reach the guest paths.
 */
package com.tellelia.tbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellelia.tbk.dialog.CommAuthorizaDialog;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.ui.home.sign.SignActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.mine.order.SearchOrderActivity;
import com.tellelia.tbk.ui.web.InviteWebActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The in-app H5 pages (WebActivity, InviteWebActivity) and what their pages call through the bridges. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void helpCenterOpensItsPageAndSharesThroughWeChat() throws Exception {
        AppHost.login("13800138000");
        // fromMine clicks the row holding icon iv5 and returns the intent it started; the screen
        // is then built from that same intent, so its extras are the ones the row passed.
        Intent web = fromMine(R.id.iv5);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        AppHost.settle();
        WebView view = screen.findViewById(R.id.webView);

        String url = shadowOf(view).getLastLoadedUrl();
        // The loaded address is the help page with its tCode query, and fetching it checks that
        // the backend serves a page with the expected title there.
        assertTrue(url, url.startsWith(AppHost.backend().h5Url() + "helpCenter/#/?tCode="));
        assertTrue(fetch(url).contains("<title>帮助中心</title>"));

        // A page's request to share opens the share sheet as a popup window, and Robolectric
        // records the latest popup on the application.
        page(view, "android", "money", "shareFriends");
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.share_friends).performClick();
        // The share ends in the toast that Util.weChatLogin also uses when the client is missing,
        // and the sheet is dismissed either way.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void invitePageSharesAndOpensItsRules() throws Exception {
        AppHost.login("13900139000");
        Intent web = fromMine(R.id.iv3);
        assertEquals(InviteWebActivity.class.getName(), web.getComponent().getClassName());
        InviteWebActivity screen = Robolectric.buildActivity(InviteWebActivity.class, web).setup().get();
        AppHost.settle();
        WebView view = screen.findViewById(R.id.webView);
        assertTrue(fetch(shadowOf(view).getLastLoadedUrl()).contains("<title>省钱活动</title>"));

        page(view, "android", "money", "shareFriends");
        // This time the moments button is tapped, and it reaches the same toast.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_circle).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // The rules call starts a plain WebActivity, and its url extra is fetched to confirm that
        // it serves the rules page.
        page(view, "android", "money", "rules");
        Intent rules = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(fetch(rules.getStringExtra("url")).contains("<title>邀请规则</title>"));
    }

    @Test
    public void guestIsSentToLoginForSharingAndSignIn() throws Exception {
        // No login is made in this test, so the bridge calls that need a user send the user to
        // LoginActivity instead.
        WebActivity screen = open(AppHost.backend().h5Url() + "newH5/#/freeGoods", "", "");
        WebView view = screen.findViewById(R.id.webView);

        page(view, "android", "money", "shareFriends");
        assertStarted(screen, LoginActivity.class);
        page(view, "android", "money", "{\"jumpType\":6}");
        // Sign-in (jumpType 6) passes loginType "1" to the login screen, and so does sharing from
        // the invite screen below.
        assertEquals("1", assertStarted(screen, LoginActivity.class).getStringExtra("loginType"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteWebActivity.class)
                .putExtra("url", AppHost.backend().h5Url() + "newH5/#/inviteMakeMoney").putExtra("title", "");
        InviteWebActivity invite = Robolectric.buildActivity(InviteWebActivity.class, intent).setup().get();
        page(invite.findViewById(R.id.webView), "android", "money", "shareFriends");
        assertEquals("1", assertStarted(invite, LoginActivity.class).getStringExtra("loginType"));
    }

    @Test
    public void pageActionsOpenTheirScreens() throws Exception {
        AppHost.login("13800138000");
        WebActivity screen = open(AppHost.backend().h5Url() + "newH5/#/fixedReturn", "活动", "");
        WebView view = screen.findViewById(R.id.webView);

        // tapLater lets the jumpType 6 call that follows pass Util.isFastClick; settle never moves
        // the looper clock, so without it the call could fall within a second of the login taps.
        tapLater();
        page(view, "android", "money", "{\"jumpType\":6}");
        assertStarted(screen, SignActivity.class);
        // For linkType 0 the module link opens in WebActivity with tCode and the stored
        // Authorization token appended, e.g. activity/a.html?tCode=<token>.
        page(view, "android", "money", "{\"jumpType\":11,\"linkType\":0,\"moduleLink\":\"" + AppHost.backend().h5Url() + "activity/a.html\"}");
        Intent inside = assertStarted(screen, WebActivity.class);
        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
        assertEquals(AppHost.backend().h5Url() + "activity/a.html?tCode=" + token, inside.getStringExtra("url"));
        // linkType 2 hands the link to the system as an ACTION_VIEW intent instead of opening an
        // in-app screen.
        page(view, "android", "money", "{\"jumpType\":11,\"linkType\":2,\"moduleLink\":\"https://m.example.com/x\"}");
        Intent outside = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://m.example.com/x", outside.getDataString());
        page(view, "android", "money", "orderTracking");
        assertStarted(screen, SearchOrderActivity.class);
        // Goods detail is reachable through two bridges: a bare item id on "android" and a JSON
        // object with itemId on "android2"; both end in the same "itemid" extra.
        page(view, "android", "jumpGoodsDetail", "600100000002");
        assertEquals("600100000002", assertStarted(screen, CommoDetailActivity.class).getStringExtra("itemid"));
        page(view, "android2", "loopholeGoods", "{\"itemId\":\"600200000001\"}");
        assertEquals("600200000001", assertStarted(screen, CommoDetailActivity.class).getStringExtra("itemid"));
        // goBack finishes the web screen itself rather than starting another.
        page(view, "android", "money", "goBack");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openWeChatAndSavingAPicture() throws Exception {
        WebActivity screen = open(AppHost.backend().h5Url() + "newH5/#/AddWeChatGroup", "", "");
        WebView view = screen.findViewById(R.id.webView);

        // The "android3" bridge's down method takes either the word openWeChat or a picture
        // address; the first ends in a toast here.
        page(view, "android3", "down", "openWeChat");
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        String picture = AppHost.backend().baseUrl() + "img/group/qr.png";
        page(view, "android3", "down", picture);
        // The first save only asks for the storage permission; once it is granted, the same call
        // saves the picture and shows the success toast.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page(view, "android3", "down", picture);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksOfOtherSchemesGoToTheSystemAndDownloadsToDownloadManager() {
        WebActivity screen = open(AppHost.backend().h5Url() + "sjhz/index.html", "", "");
        WebView view = screen.findViewById(R.id.webView);

        // A non-http scheme is taken over by the app (true) and sent to the system with the
        // address as data, while an address on the H5 host is left to the WebView (false).
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/business"));
        assertEquals("weixin://dl/business", shadowOf(screen).getNextStartedActivity().getDataString());
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, AppHost.backend().h5Url() + "sjhz/b.html"));

        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String file = AppHost.backend().baseUrl() + "img/group/qr.png";
        shadowOf(view).getDownloadListener().onDownloadStart(file, "", "", "image/png", 10);
        assertEquals("正在下载，请到通知栏查看", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Activity.DOWNLOAD_SERVICE);
        // The loop leaves id at the last row of the DownloadManager query, which is taken as the
        // download the listener has just queued.
        Cursor queued = downloads.query(new DownloadManager.Query());
        long id = -1;
        while (queued.moveToNext()) {
            id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        // A completion for a different id is ignored: the toast still reads as it did when the
        // download started.
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        AppHost.settle();
        assertEquals("正在下载，请到通知栏查看", ShadowToast.getTextOfLatestToast());
        // Only the matching id produces the saved toast.
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppHost.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rulePageShowsTheRuleButton() {
        // With type "2", the R.id.include view is gone, and the right button opens the activity's
        // rule page with tCode appended.
        WebActivity screen = open(AppHost.backend().h5Url() + "newH5/#/freeGoods", "", "2");

        assertEquals(View.GONE, screen.findViewById(R.id.include).getVisibility());
        screen.findViewById(R.id.right).performClick();
        Intent rule = assertStarted(screen, WebActivity.class);
        assertTrue(rule.getStringExtra("url").startsWith(AppHost.backend().h5Url() + "double12(2)/rulePage.html?tCode="));
    }

    @Test
    public void zeroYuanPurchaseAsksForTaobaoAuthorizationFirst() throws Exception {
        AppHost.login("13700137041");
        WebActivity screen = open(AppHost.backend().h5Url() + "newPersonFreeOfCharge/index.html", "", "");
        page(screen.findViewById(R.id.webView), "android1", "zeroRmbPurchase", "{\"itemId\":\"600500000001\",\"goodsType\":\"3\"}");
        // Every dialog shown so far is scanned, not just the latest, because another dialog may
        // have been shown after the authorization one.
        boolean asked = false;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            asked |= d instanceof CommAuthorizaDialog && d.isShowing();
        }
        assertTrue(asked);

        // With 13800138000 the purchase gets past authorization, and the backend's answer for item
        // 600300000001 ends in the toast asserted here.
        AppHost.login("13800138000");
        screen = open(AppHost.backend().h5Url() + "newPersonFreeOfCharge/index.html", "", "");
        page(screen.findViewById(R.id.webView), "android1", "zeroRmbPurchase", "{\"itemId\":\"600300000001\",\"goodsType\":\"3\"}");
        assertEquals("此商品已售完，看看其他商品吧！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitePageToolbarAlertsAndFilePicking() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteWebActivity.class)
                .putExtra("url", AppHost.backend().h5Url() + "newH5/#/inviteMakeMoney").putExtra("title", "");
        InviteWebActivity screen = Robolectric.buildActivity(InviteWebActivity.class, intent).setup().get();
        WebView view = screen.findViewById(R.id.webView);
        View toolbar = screen.findViewById(R.id.toolBar);
        // Scrolling down fades the toolbar in: at 300 the title text shows and the alpha is 255 *
        // 300 / (toolbar height + 500) in integer math, so a toolbar 0 pixels high gives 76500 /
        // 500 = 153.
        view.scrollTo(0, 300);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text).getVisibility());
        assertEquals(255 * 300 / (toolbar.getHeight() + 500), toolbar.getBackground().getAlpha());
        view.scrollTo(0, 100);
        // At 100 the alpha is 0, not 255 * 100 / (height + 500), so a small scroll leaves the
        // toolbar clear.
        assertEquals(0, toolbar.getBackground().getAlpha());

        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // The JsResult's receiver does nothing, so the outcome is read with getResult instead.
        JsResult alert = new JsResult(r -> { });
        // True means the screen handles the alert itself, showing it as an AlertDialog with the
        // page's message.
        assertTrue(chrome.onJsAlert(view, "", "已复制邀请码", alert));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("已复制邀请码", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog buttons deliver their click through a main-looper message, so the looper is
        // idled before the result is read.
        ShadowLooper.idleMainLooper();
        assertTrue(alert.getResult());

        List<Uri[]> picked = new ArrayList<>();
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The chooser is answered twice, first with RESULT_OK and then with RESULT_CANCELED, both
        // times carrying the same photo as data.
        for (int result : new int[]{Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
            assertTrue(chrome.onShowFileChooser(view, picked::add, null));
            ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
            // The started intent is a chooser whose EXTRA_INTENT is the ACTION_GET_CONTENT
            // request.
            assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
            shadowOf(screen).receiveResult(chooser.intent, result, new Intent().setData(photo));
        }
        assertEquals(Arrays.asList(photo), Arrays.asList(picked.get(0)));
        // A cancelled pick hands the page null even though data was attached to the result.
        assertEquals(null, picked.get(1));
    }

    @Test
    public void sharedPageRewardIsClaimedOnReturn() {
        // The login is needed because getCallShare returns early unless isLand is true, while
        // "taskwebpage" set to "0" marks a share that has come back.
        AppHost.login("13700137042");
        SharedInfo.getInstance().saveValue("taskwebpage", "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteWebActivity.class)
                .putExtra("url", AppHost.backend().h5Url() + "newH5/#/inviteMakeMoney").putExtra("title", "");
        Robolectric.buildActivity(InviteWebActivity.class, intent).setup();
        AppHost.settle();

        // Resuming the invite screen claims the reward and shows SignPacketDialog, whose money
        // view reads +30 for this user.
        assertEquals("+30", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.money)).getText().toString());
        // getCallShare removes the flag on success, so reading it with the default "1" gives that
        // default.
        assertEquals("1", SharedInfo.getInstance().getValue("taskwebpage", "1"));
    }

    /** Taps a row of the mine tab (found by its icon) from the main screen; the screen it starts. */
    private static Intent fromMine(int rowIcon) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
        main.findViewById(R.id.mine_btn_id).performClick();
        AppHost.settle();
        // Screens started while the main screen and the mine tab came up are dropped, so the next
        // started activity is the one the row starts.
        shadowOf(main).clearNextStartedActivities();
        // The row tap goes through the one-second click guard, hence tapLater.
        tapLater();
        ((View) main.findViewById(rowIcon).getParent()).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** A tap a second after the last one, so the app's double-tap guard lets it through. */
    private static void tapLater() {
        // This records the current time as the last accepted click, or keeps an earlier one; after
        // a 1000 ms advance, now minus last is at least 1000, not below MIN_CLICK_DELAY_TIME, so
        // the next isFastClick returns false.
        Util.isFastClick();
        AppHost.advance(Duration.ofMillis(1000));
    }

    private static WebActivity open(String url, String title, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", url).putExtra("title", title).putExtra("type", type);
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        AppHost.settle();
        return screen;
    }

    /**
     * Each call takes the next started activity off the queue, so consecutive calls check
     * consecutive starts; the failure message names the expected screen when nothing was started.
     */
    private static Intent assertStarted(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * What the page's script does for window.NAME.METHOD(arg): only a method marked @JavascriptInterface
     * is reachable, and WebView runs it on its own JavaBridge thread, not the main thread.
     */
    private static void page(WebView view, String name, String method, String arg) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface(name);
        // getMethod finds only public methods taking one String, and the annotation check limits
        // the test to what a page could really call.
        Method m = bridge.getClass().getMethod(method, String.class);
        assertNotNull(m.getAnnotation(JavascriptInterface.class));
        // The bridge's class need not be public, and invoking a method through a non-public class
        // needs the access check switched off.
        m.setAccessible(true);
        Throwable[] failure = new Throwable[1];
        // An exception on this thread would not fail the test, so it is kept (wrapped in
        // InvocationTargetException when the bridge method threw) and rethrown after join.
        Thread thread = new Thread(() -> {
            try {
                m.invoke(bridge, arg);
            } catch (Throwable t) {
                failure[0] = t;
            }
        }, "JavaBridge");
        thread.start();
        thread.join();
        if (failure[0] != null) {
            throw new AssertionError("page call " + name + "." + method + " failed", failure[0]);
        }
        // Work the bridge posted to the main thread, and any request it made, completes here
        // before the caller asserts.
        AppHost.settle();
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The whole body is read as UTF-8 so that the tests can match page titles in it.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
