/*
 * Checks the order list, order retrieval, favourites, feedback with photos, settings, the update
 * download and the permission screen under Robolectric against the AppHost backend. Test data
 * comes from buy, which posts to the backend's h5/buy while the backend clock is moved back by
 * hoursAgo, and from direct Retrofit calls made through api() and call(). The screens are then
 * started or reached from the Mine tab and read through the opens, rows and orders helpers.
 * clockBack returns the backend clock to real time after every test.
 */
package com.tellelia.tbk;

import static com.tellelia.tbk.AppHost.start;
import static com.tellelia.tbk.AppHost.tap;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tellelia.tbk.bean.OpinionListModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.remote.ApiService;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.ui.login.InvitCodeActivity;
import com.tellelia.tbk.ui.mine.MineFragment;
import com.tellelia.tbk.ui.mine.feed.FeedbackActivity;
import com.tellelia.tbk.ui.mine.feed.MyFeedBackActivity;
import com.tellelia.tbk.ui.mine.history.MyHistoryActivity;
import com.tellelia.tbk.ui.mine.order.MyOrderActivity;
import com.tellelia.tbk.ui.mine.order.SearchOrderActivity;
import com.tellelia.tbk.ui.mine.setting.BindingPhoneActivity;
import com.tellelia.tbk.ui.mine.setting.PermissionActivity;
import com.tellelia.tbk.ui.mine.setting.SettingActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

/** Orders by platform and status, order retrieval, favourites, feedback with photos, settings, update and permissions. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Item ids sent to h5/buy and the favourites calls; the platform label each one yields shows
     * in the assertions below.
     */
    private static final String TAOBAO = "600100000002", BEEF = "600200000002", TMALL = "600100000001", JD = "100033221101", PDD = "380012345601";
    private static int phones;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppHost.backend();
    }

    /**
     * Restores the backend clock even when a test fails while it is shifted.
     */
    @After
    public void clockBack() {
        AppHost.backend().setClock(Clock.systemDefaultZone());
    }

    @Test
    public void ordersFromMineTabByPlatformAndStatus() throws IOException {
        String uid = newMember();
        // Ages in hours decide status: orders 720 hours old read as paid, 240 as pending credit,
        // and the recent ones as still to be confirmed.
        buy(uid, JD, 720);
        buy(uid, TAOBAO, 240);
        String[] now = {PDD, JD, TMALL, TAOBAO};
        // Buys PDD 4, JD 3, TMALL 2 and TAOBAO 1 hours ago; lists come back newest first.
        for (int i = 0; i < now.length; i++) {
            buy(uid, now[i], now.length - i);
        }
        // The income entry opens the order screen on tab 1 and its Taobao list.
        MyOrderActivity income = start(MyOrderActivity.class, fromMine(R.id.withdrawable2));
        assertEquals(1, ((TabLayout) income.findViewById(R.id.tablayout)).getSelectedTabPosition());
        List<String> taobao = asList("淘宝 去淘宝确认收货", "天猫 去天猫确认收货", "淘宝 入账中");
        assertEquals(taobao, orders(income));

        // The orders entry opens on tab 0 with the Taobao platform, and that list matches the
        // income one.
        MyOrderActivity orders = start(MyOrderActivity.class, fromMine(R.id.iv1));
        TabLayout tabs = orders.findViewById(R.id.tablayout);
        assertEquals(asList("淘宝网", taobao), asList(title(tabs), orders(orders)));
        // Switches to JD through the platform popup, which shows the JD orders from 3 and 720
        // hours ago.
        platform(orders, R.id.layout3);
        assertEquals(asList("京东商城", asList("京东商城 去京东确认收货", "京东商城 已到账")), asList(title(tabs), orders(orders)));
        // Tabs 1 to 3 filter by status; tab 3 has no JD order, and layout3 on the page is shown.
        tab(tabs, 1);
        assertEquals(asList("京东商城 去京东确认收货"), orders(orders));
        tab(tabs, 2);
        assertEquals(asList("京东商城 已到账"), orders(orders));
        tab(tabs, 3);
        assertEquals(0, orders(orders).size());
        assertEquals(View.VISIBLE, current(orders).findViewById(R.id.layout3).getVisibility());
        tab(tabs, 0);
        assertEquals(asList("京东商城 去京东确认收货", "京东商城 已到账"), orders(orders));
        platform(orders, R.id.layout1);
        // The layout1 entry shows all platforms: the six orders bought above.
        assertEquals(asList("全部", 6), asList(title(tabs), orders(orders).size()));
    }

    @Test
    public void rowActionsFollowTheOrderSource() throws IOException {
        String uid = newMember();
        buy(uid, TAOBAO, 240);
        // Ages 240, 2 and 1 hours give the rows newest first: Taobao to confirm, JD to confirm,
        // Taobao pending.
        buy(uid, JD, 2);
        buy(uid, TAOBAO, 1);
        MyOrderActivity orders = start(MyOrderActivity.class, null);
        platform(orders, R.id.layout1);
        assertEquals(asList("淘宝 去淘宝确认收货", "京东商城 去京东确认收货", "淘宝 入账中"), orders(orders));
        RecyclerView list = current(orders).findViewById(R.id.life_rec);
        View taobao = list.getChildAt(0), jd = list.getChildAt(1), received = list.getChildAt(2);

        // A Taobao row's confirm button opens the Taobao site in the web screen.
        assertEquals("https://www.taobao.com/", opens(taobao.findViewById(R.id.sure), WebActivity.class).getStringExtra("url"));
        Intent detail = opens(taobao.findViewById(R.id.layout1), CommoDetailActivity.class);
        // Tapping a Taobao row opens its item detail with these extras.
        assertEquals(asList(TAOBAO, 4007, 25), asList(detail.getStringExtra("itemid"), detail.getIntExtra("type", 0), detail.getIntExtra("jumpType", 0)));
        // Tapping a JD row starts nothing.
        assertNull(opens(jd.findViewById(R.id.layout1), null));

        tap(taobao.findViewById(R.id.copy));
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the order id on the clipboard; the id is read back from the API's first order.
        assertEquals(call(api().getMeOrderDetail("0000", 1, 20, 1)).getData().get(0).getOrderId(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The help icon is hidden on a row to confirm and shown on the pending one, where it opens
        // the help page.
        assertEquals(View.GONE, taobao.findViewById(R.id.wen).getVisibility());
        String help = opens(received.findViewById(R.id.wen), WebActivity.class).getStringExtra("url");
        assertTrue(help.startsWith(AppHost.backend().h5Url() + "dahuashengjia/index.html"));
    }

    @Test
    public void settledOrdersCanBeDeletedOnceAndOthersCannot() {
        String uid = newMember();
        buy(uid, TMALL, 720);
        buy(uid, TAOBAO, 1);
        // Opened first, this screen keeps the list from before the deletion and is used to delete
        // the same order twice.
        MyOrderActivity stale = start(MyOrderActivity.class, null);
        MyOrderActivity orders = start(MyOrderActivity.class, null);
        // The 720-hour Tmall order is paid; only that row shows the right-hand part with delete.
        assertEquals(asList("淘宝 去淘宝确认收货", "天猫 已到账"), orders(orders));
        RecyclerView list = current(orders).findViewById(R.id.life_rec);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.right).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.right).getVisibility());
        View settled = list.getChildAt(1);
        // The status text starts at or right of the platform name's end, so they do not overlap.
        assertTrue(settled.findViewById(R.id.text3).getLeft() >= settled.findViewById(R.id.name).getRight());

        tap(list.getChildAt(1).findViewById(R.id.tv_delete));
        // Moves time on so the deletion and the list reload can finish.
        AppHost.advance(Duration.ofSeconds(2));
        assertEquals(asList("淘宝 去淘宝确认收货"), orders(orders));
        // Deleting the row that the older screen still shows yields a toast that the order no
        // longer exists.
        tap(((RecyclerView) current(stale).findViewById(R.id.life_rec)).getChildAt(1).findViewById(R.id.tv_delete));
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingOrderIsRetrievedByItsNumberAndListed() {
        newMember();
        MyOrderActivity orders = start(MyOrderActivity.class, null);
        SearchOrderActivity search = start(SearchOrderActivity.class, opens(orders.findViewById(R.id.layout2), SearchOrderActivity.class));
        EditText number = search.findViewById(R.id.et_order);
        // An empty number is rejected with a toast.
        tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入正确的淘宝订单号", ShadowToast.getTextOfLatestToast());
        number.setText("2024070599900001");
        tap(search.findViewById(R.id.tv_search));
        assertEquals("订单找回成功", ShadowToast.getTextOfLatestToast());
        number.setText("2024070599999999");
        tap(search.findViewById(R.id.tv_search));
        assertEquals("未查询到该订单，请确认订单号后重试", ShadowToast.getTextOfLatestToast());

        RecyclerView history = search.findViewById(R.id.search_rec);
        // The history lists newest first: the failed number, then the retrieved one.
        assertEquals(asList(asList("2024070599999999", "绑定失败"), asList("2024070599900001", "绑定成功")), rows(history, R.id.item_time, R.id.item_points));
        // A failed entry starts nothing; a successful one opens the order list showing that
        // order's number.
        assertNull(opens(history.getChildAt(0).findViewById(R.id.layout), null));
        MyOrderActivity bound = start(MyOrderActivity.class, opens(history.getChildAt(1).findViewById(R.id.layout), MyOrderActivity.class));
        assertEquals("订单编号：2024070599900001", text(((RecyclerView) current(bound).findViewById(R.id.life_rec)).getChildAt(0), R.id.rec_time));

        // The help dialog closes when its sure button is clicked.
        tap(search.findViewById(R.id.tv_subsidy));
        Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(R.id.sure).performClick();
        assertFalse(help.isShowing());
    }

    @Test
    public void favouritesOpenAndAreRemovedEvenWhenAlreadyGone() throws IOException {
        newMember();
        for (String item : new String[]{TMALL, BEEF, TAOBAO}) {
            // Favourites three items through the API; the most recent, TAOBAO, ends up in the
            // first row.
            call(api().getDosCollection(item, 0));
        }
        MyHistoryActivity history = start(MyHistoryActivity.class, fromMine(R.id.iv_history));
        AppHost.advance(Duration.ofSeconds(2));
        RecyclerView list = history.findViewById(R.id.recycler_collections);
        // Moves time on two seconds after opening so the list can load.
        assertEquals(3, rows(list, R.id.title).size());
        assertTrue(text(list.getChildAt(0), R.id.title).contains("纯棉短袖T恤"));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_useless).getVisibility()); // still on sale

        Intent detail = opens(list.getChildAt(0).findViewById(R.id.center), CommoDetailActivity.class);
        assertEquals(asList(TAOBAO, 554, 12), asList(detail.getStringExtra("itemid"), detail.getIntExtra("type", 0), detail.getIntExtra("jumpType", 0)));
        // Removing the first row leaves two.
        tap(list.getChildAt(0).findViewById(R.id.tv_delete));
        assertEquals(2, rows(list, R.id.title).size());

        // Passing 1 removes BEEF, now the first row, on the server only, so the screen's delete
        // meets an item that is no longer a favourite.
        call(api().getDosCollection(BEEF, 1));
        tap(list.getChildAt(0).findViewById(R.id.tv_delete));
        assertEquals("该商品未收藏", ShadowToast.getTextOfLatestToast());
        // The row is removed from the list anyway, after the toast.
        assertEquals(1, rows(list, R.id.title).size());
        tap(list.getChildAt(0).findViewById(R.id.tv_delete));
        // Deleting the last row shows the empty view, and the server list is empty too.
        assertEquals(View.VISIBLE, history.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(0, call(api().getCollections(1, 20)).getData().getCollectList().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackWithPhotosIsUploadedAndListedWithItsImages() throws IOException {
        newMember();
        FeedbackActivity feedback = start(FeedbackActivity.class, fromMine(R.id.iv9));
        // Keeps the controller of the user's feedback list so it can be paused and resumed after
        // the upload.
        ActivityController<MyFeedBackActivity> mine = Robolectric.buildActivity(MyFeedBackActivity.class,
                opens(feedback.findViewById(R.id.my_feed_back), MyFeedBackActivity.class)).setup();
        AppHost.settle();
        // With no feedback yet, the list is hidden.
        assertEquals(View.GONE, mine.get().findViewById(R.id.feed_rec).getVisibility());

        tap(feedback.findViewById(R.id.submit));
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.message_edt)).setText("商品图片加载慢");
        // The 7-character message leaves 293 of 300 characters.
        assertEquals("您还能输入293个字", ((TextView) feedback.findViewById(R.id.tipsss_tv)).getText().toString());
        pickPhotos(feedback, 2);
        tap(feedback.findViewById(R.id.submit));
        // Polls for up to 40 x 250 ms, ten seconds, until the screen finishes.
        for (int i = 0; i < 40 && !feedback.isFinishing(); i++) {
            AppHost.advance(Duration.ofMillis(250));
        }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());

        OpinionListModel.DataBean sent = call(api().getOpinionList(1, 20)).getData().get(0);
        String[] urls = sent.getOpinionImg().split(",");
        assertEquals(asList("商品图片加载慢", 2), asList(sent.getOpinionContent(), urls.length));
        assertTrue(urls[0].matches("http://images\\.example/\\d+sqjz_android"));
        try (InputStream in = new URL(urls[0]).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in); // compressed: 1600x900 sampled down to 1280 or less a side
            // 1600x900 comes back halved, to 800x450.
            assertEquals(asList(800, 450), asList(uploaded.getWidth(), uploaded.getHeight()));
        }
        // Pausing and resuming reloads the list with the new feedback.
        mine.pause().resume();
        AppHost.settle();
        RecyclerView list = mine.get().findViewById(R.id.feed_rec);
        assertEquals(asList("商品图片加载慢"), rows(list, R.id.content).get(0));
        View row = list.getChildAt(0);
        assertEquals(asList(View.VISIBLE, View.GONE), asList(row.findViewById(R.id.layout3).getVisibility(), row.findViewById(R.id.layout4).getVisibility())); // 待处理, no reply
        // The row holds one image per uploaded photo.
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.img_rec)).getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoGoneBeforeSubmitFailsTheUpload() throws IOException {
        newMember();
        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        ((EditText) feedback.findViewById(R.id.message_edt)).setText("无法上传");
        // Deletes the picked file before submitting, so the upload must fail.
        assertTrue(new File(pickPhotos(feedback, 1).get(0)).delete());
        tap(feedback.findViewById(R.id.submit));
        AppHost.advance(Duration.ofSeconds(3));
        assertEquals("图片上传失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // The opinion list call now gives status 201.
        assertEquals(201, call(api().getOpinionList(1, 20)).getStatus());
    }

    @Test
    public void settingsShowStateClearCacheAndOpenPages() {
        newMember();
        SettingActivity settings = start(SettingActivity.class, fromMine(R.id.iv6));
        String phone = SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserAlipayPhone();
        View root = settings.getWindow().getDecorView();
        // The phone is masked from index 3 to 7, e.g. 13500001234 becomes "135****1234".
        assertEquals(asList("(1.0.0)", "当前已是最新版本", "去授权", "淘宝账号未授权", phone.substring(0, 3) + "****" + phone.substring(7), "修改手机号码"),
                asList(text(root, R.id.tv_version_name), text(root, R.id.version_status), text(root, R.id.tb_text),
                        text(root, R.id.tb_text1), text(root, R.id.alipay_text), text(root, R.id.alipay_text1)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.login_out).getVisibility());

        // Rows follow the cache row in their parent in this order: user agreement, privacy policy,
        // permissions.
        ViewGroup items = (ViewGroup) root.findViewById(R.id.login_out).getParent();
        View cache = (View) root.findViewById(R.id.cache).getParent();
        tap(cache);
        // Clearing the cache empties its size text.
        assertEquals(asList("成功清除缓存", ""), asList(ShadowToast.getTextOfLatestToast(), text(root, R.id.cache)));
        tap((View) root.findViewById(R.id.version_status).getParent());
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, opens((View) root.findViewById(R.id.alipay_text).getParent(), BindingPhoneActivity.class).getStringExtra("BindPhone"));
        int at = items.indexOfChild(cache);
        assertTrue(opens(items.getChildAt(at + 1), WebActivity.class).getStringExtra("url").startsWith(AppHost.backend().h5Url() + "protocol/syxy.html"));
        assertTrue(opens(items.getChildAt(at + 2), WebActivity.class).getStringExtra("url").startsWith(AppHost.backend().h5Url() + "privacyPolicy/index.html"));
        opens(items.getChildAt(at + 3), PermissionActivity.class);
    }

    @Test
    public void anOlderVersionDownloadsTheUpdateAfterStoragePermissionAndInstallsOnlyASignedPackage() {
        newMember();
        // Version code 0 is older than the server's, so the settings screen offers an update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        SettingActivity settings = start(SettingActivity.class, null);
        View check = (View) settings.findViewById(R.id.version_status).getParent();
        assertEquals("发现新版本", text(check, R.id.version_status));

        tap(check);
        // The first tap lacks storage permission, so it shows a toast and requests read and write
        // access.
        assertEquals("省钱家族需要访问您设备上的存储权限，请设置权限后重试。", ShadowToast.getTextOfLatestToast());
        assertEquals(asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                asList(shadowOf(settings).getLastRequestedPermission().requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clears queued intents so the final check sees only what the download starts.
        shadowOf(app).clearNextStartedActivities();
        tap(check);
        Dialog download = ShadowDialog.getLatestDialog();
        // Waits up to ten seconds for the download dialog to close.
        for (int i = 0; i < 40 && download.isShowing(); i++) {
            AppHost.advance(Duration.ofMillis(250));
        }
        assertEquals("正在下载更新(100%)", ((TextView) download.findViewById(R.id.progress_tv)).getText().toString());
        // The downloaded file is 256 KiB, 262144 bytes.
        assertEquals(256 * 1024, new File(Environment.getExternalStorageDirectory(), "sqfamily.apk").length());
        assertFalse(download.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity()); // the stand-in's bytes are no package signed like the app
    }

    @Test
    public void permissionRowsAskForWhatIsMissingAndOpenSettingsForTheRest() {
        // Runs without a login, using the platform's default permission state.
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.camera_status, R.id.pic_status, R.id.cun_chu_status, R.id.mic_status, R.id.notice_status, R.id.devices_status}) {
            shown.add(text(root, id));
        }
        // Only notifications count as allowed at first; every other row offers settings.
        assertEquals(asList("权限设置", "权限设置", "权限设置", "权限设置", "已允许", "权限设置"), shown);

        View mic = (View) root.findViewById(R.id.mic_status).getParent();
        tap(mic);
        assertEquals(asList(Manifest.permission.RECORD_AUDIO), asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
        // The microphone row asks for RECORD_AUDIO with request code 1003.
        assertEquals(1003, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Resuming the screen re-reads permissions, so the row now shows allowed.
        controller.pause().resume();
        assertEquals("已允许", text(root, R.id.mic_status));
        // Once granted, the row opens the app's system details page instead of asking again.
        Intent details = opens(mic, null);
        assertEquals(asList(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:" + app.getPackageName()), asList(details.getAction(), details.getData().toString()));

        // Disabling notifications makes that row offer settings and open the app's notification
        // settings.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        controller.pause().resume();
        assertEquals("权限设置", text(root, R.id.notice_status));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opens((View) root.findViewById(R.id.notice_status).getParent(), null).getAction());
    }

    // ---- helpers ----

    private static ApiService api() {
        // The app's own Retrofit service, used to set up or check backend data directly.
        return RetrofitUtils.getService();
    }

    private static <T> T call(retrofit2.Call<T> call) throws IOException {
        // Runs the call synchronously and returns the body; Retrofit gives null for an
        // unsuccessful response.
        return call.execute().body();
    }



    /** Taps the view; returns the screen it started (checking its class, if given), or null. */
    private Intent opens(View v, Class<?> screen) {
        // Clears the app-wide queue first, so the intent read back comes from this tap, or is null
        // when the tap starts nothing.
        shadowOf(app).clearNextStartedActivities();
        tap(v);
        Intent next = shadowOf(app).getNextStartedActivity();
        if (screen != null) {
            assertEquals(screen.getName(), next.getComponent().getClassName());
        }
        return next;
    }

    /** Opens the main screen's Mine tab and taps the entry holding the view with this id. */
    private Intent fromMine(int id) {
        // Starts a new main screen on each call and taps the parent of the entry's view on the
        // Mine tab.
        MainActivity main = start(MainActivity.class, null);
        tap(main.findViewById(R.id.mine_btn_id));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return opens((View) f.getView().findViewById(id).getParent(), null);
            }
        }
        throw new AssertionError("no mine tab");
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /**
     * Lays out at 1080x8000 and skips children that lack the first id, so only real rows are read.
     */
    private static List<List<String>> rows(RecyclerView list, int... ids) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 8000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(ids[0]) != null) {
                List<String> row = new ArrayList<>();
                for (int id : ids) {
                    row.add(text(list.getChildAt(i), id));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    private static View current(MyOrderActivity orders) {
        // The page view that SearchTest.page returns for the currently selected tab.
        return SearchTest.page(orders);
    }

    /** The shown order rows as "platform action-or-status". */
    private static List<String> orders(MyOrderActivity orders) {
        RecyclerView list = current(orders).findViewById(R.id.life_rec);
        // Called only for its measure and layout, so the list has child views to read.
        rows(list, R.id.name);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row shows its confirm button text when that is visible, else its status text.
            boolean sure = row.findViewById(R.id.sure).getVisibility() == View.VISIBLE;
            shown.add(text(row, R.id.name) + " " + text(row, sure ? R.id.sure : R.id.text3));
        }
        return shown;
    }

    private static String title(TabLayout tabs) {
        // The platform name is the text in the first tab's custom view.
        return ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv)).getText().toString();
    }

    private static void tab(TabLayout tabs, int i) {
        tabs.getTabAt(i).select();
        // Settles after selecting so the new page's list is loaded.
        AppHost.settle();
    }

    /** Re-taps the platform tab and picks the popup's entry. */
    private void platform(MyOrderActivity orders, int entry) {
        // Reselecting tab 0 opens the platform popup, which must close after an entry is chosen.
        tab(orders.findViewById(R.id.tablayout), 0);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(entry));
        assertFalse(popup.isShowing());
    }

    /** Puts count 1600x900 pictures on the storage, lets the screen read it and picks them in the photo picker. */
    private List<String> pickPhotos(FeedbackActivity feedback, int count) throws IOException {
        // Writes count PNG files into DCIM, each with a different colour.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            Bitmap b = Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888);
            b.eraseColor(0xff3366cc + i * 0x2000);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "photo" + i + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        BGASortableNinePhotoLayout grid = feedback.findViewById(R.id.picture_grid);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1000);
        // The grid's first child is tapped; it first asks for write-storage permission.
        tap(grid.getChildAt(0));
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(asList(storage), asList(shadowOf(feedback).getLastRequestedPermission().requestedPermissions));
        shadowOf(app).grantPermissions(storage);
        // Hands the grant to the screen with request code 1 and result 0, PERMISSION_GRANTED,
        // after which it starts the photo picker for a result.
        feedback.onRequestPermissionsResult(1, storage, new int[]{0});
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        BGAPhotoPickerActivity picker = start(BGAPhotoPickerActivity.class, pick);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < count; i++) {
            ((GridView) root.getChildAt(1)).performItemClick(null, i, i);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // Passes the picker's result code and data back to the feedback screen as the answer to
        // its request.
        shadowOf(feedback).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Returns the file paths now held by the feedback photo grid.
        return grid.getData();
    }

    /** A new user with an activated invite code; returns the user id. */
    private String newMember() {
        // Same number scheme as MineMoneyTest's freshPhone, but with the 135 prefix.
        AppHost.login(String.format("135%08d", (System.nanoTime() / 1000 + phones++) % 100_000_000));
        InvitCodeActivity code = start(InvitCodeActivity.class, shadowOf(app).getNextStartedActivity());
        ((EditText) code.findViewById(R.id.et_code)).setText("DAREN1");
        Util.isFastClick(); // the activation's answer goes on only after no tap for a second; the last may date from another test's clock
        tap(code.findViewById(R.id.btn_next));
        assertTrue(code.isFinishing());
        // Returns the logged-in user's id, which buy sends as uid.
        return SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserId();
    }

    /** Orders the item hoursAgo through its rebate link's landing page, as the platform reports it. */
    private static void buy(String uid, String itemId, int hoursAgo) {
        // Moves the backend clock back by hoursAgo, e.g. 720 puts the order 30 days in the past.
        AppHost.backend().setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofHours(-hoursAgo)));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + "h5/buy?uid=" + uid + "&itemId=" + itemId).openConnection();
            c.setRequestMethod("POST");
            // Any status other than 200 fails the test, and an IOException is rethrown as an
            // AssertionError.
            assertEquals(200, c.getResponseCode());
        } catch (IOException e) {
            throw new AssertionError(e);
        } finally {
            // Always restores real time, even when the request fails.
            AppHost.backend().setClock(Clock.systemDefaultZone());
        }
    }
}
