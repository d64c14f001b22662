/*
 * Robolectric tests open the product detail screen and the share screen from the intents the app
 * itself builds, then check what they show against replies read from the same backend through
 * AppHost. Most tests make the detail intent by letting CommoDetailActivity.callMe start from a
 * plain caller activity and then taking the recorded intent. They open it through open, which
 * waits a second before any tap. A login made with AppHost.login also applies to screens opened
 * later in the same test, so each guest check runs before the login. Later work, such as replies
 * and worker threads, is let through with AppHost.settle or by moving the clock forward.
 */
package com.tellelia.tbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tellelia.tbk.bean.NewCommoDetailModel.DataBeanX.DataBean;
import com.tellelia.tbk.common.BundleKeys;
import com.tellelia.tbk.databinding.ActivityCommoDetailBinding;
import com.tellelia.tbk.dialog.CommAuthorizaDialog;
import com.tellelia.tbk.dialog.CommDetailDialog;
import com.tellelia.tbk.dialog.TipsDialog;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.ui.home.detail.CreatShareActivity;
import com.tellelia.tbk.ui.home.detail.VideoViewFragment;
import com.tellelia.tbk.ui.login.InvitCodeActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.web.MyWebView;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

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

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The product detail: prices, coupon, shop and description; favourites; buying; the share poster. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailTest {
    /**
     * The Robolectic application, whose shadow records every activity started from it, the
     * permissions granted and the latest popup window.
     */
    private Application app;
    /** The screen the tested ones are opened from: at target SDK 34 only an activity starts one without a new task. */
    private Activity caller;

    @Before
    public void setUp() {
        // Touched first, before the application and the caller activity are fetched, so it is in
        // place before any screen asks for data.
        AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void feedProductShowsPriceCouponShopAndDescription() {
        // Jump type 5 is the one HomeTest sees the first home tab pass to the detail, and the bean
        // is the goods detail endpoint's first entry.
        CommoDetailActivity detail = open(intent(bean("600100000001"), 5));

        // Fixed strings for the price, the original price with its shop prefix, the coupon and the
        // buy button, which names the coupon when there is one. A large sales count is shown in
        // units of ten thousand with two decimals, while the 8,830 case below keeps a grouped
        // whole number.
        assertEquals("99", text(detail, R.id.pricess));
        assertEquals("天猫¥159", text(detail, R.id.itemPricess));
        assertEquals("优惠券60元", text(detail, R.id.tv_lingQuan));
        assertEquals("领券购买", text(detail, R.id.have_btn1));
        assertEquals("已抢3.82万件", text(detail, R.id.rec_yiqin));
        // The shop name and the second evaluate score come from the detail mtop reply, so the
        // expected values follow the backend data instead of being written here.
        JsonObject seller = mtop("getdetail", "{\"itemNumId\":\"600100000001\"}").getAsJsonObject("seller");
        assertEquals(seller.get("shopName").getAsString(), text(detail, R.id.store_name));
        assertEquals("卖家服务" + seller.getAsJsonArray("evaluates").get(1).getAsJsonObject().get("score").getAsString(), text(detail, R.id.serve));
        // The description list has one row per page of the getdesc reply.
        int pages = mtop("getdesc", "{\"id\":\"600100000001\",\"type\":\"0\"}").getAsJsonObject("wdescContent").getAsJsonArray("pages").size();
        assertEquals(pages, ((RecyclerView) detail.findViewById(R.id.life_rec)).getAdapter().getItemCount());
    }

    @Test
    public void openedByIdFollowsCouponSalesAndShopRulesAndRefusesUnknownIds() {
        // Opened by id with jump type 12. The application shadow holds the intent because the
        // caller activity started it.
        CommoDetailActivity.callMe(caller, "600100000004", 554, 12);
        CommoDetailActivity noCoupon = open(shadowOf(app).getNextStartedActivity());
        assertEquals("立即购买", text(noCoupon, R.id.have_btn1));
        // A deep link with only itemId in its query also opens the detail, here with a sales count
        // under ten thousand.
        CommoDetailActivity small = open(new Intent(app, CommoDetailActivity.class).setData(Uri.parse("tbk://open/shengya?itemId=600200000003")));
        assertEquals("已抢8,830件", text(small, R.id.rec_yiqin));

        // The detail lookups for this id find nothing, yet the screen still shows a price, a shop
        // and a logistics score. The description list stays empty.
        CommoDetailActivity fallback = open(intent(unknown(), 5));
        assertEquals("淘宝¥128", text(fallback, R.id.itemPricess));
        assertEquals("草原牧歌", text(fallback, R.id.store_name));
        assertEquals("物流服务4.8", text(fallback, R.id.logistics));
        assertEquals(0, ((RecyclerView) fallback.findViewById(R.id.life_rec)).getAdapter().getItemCount());

        // An id with type 609 and no bean gets a toast, and the screen finishes itself.
        CommoDetailActivity byId = open(new Intent(app, CommoDetailActivity.class).putExtra("itemid", "1").putExtra("type", 609));
        assertEquals("商品不存在或已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(byId.isFinishing());
        // A deep link with no itemId toasts an order error instead of loading.
        open(new Intent(app, CommoDetailActivity.class).setData(Uri.parse("tbk://open/shengya?type=1")));
        assertTrue(ShadowToast.showedToast("订单错误"));
    }

    @Test
    public void videoComesFirstAndThePictureButtonTurnsToTheImages() {
        DataBean bean = bean("600300000001");
        // A video URL on the bean puts a video page in front of the pictures. With 4 pages in all
        // there are 3 pictures, which matches the 1/3 indicator below.
        bean.setVideoid(AppHost.backend().baseUrl() + "video/600300000001.mp4");
        CommoDetailActivity detail = open(intent(bean, 5));
        ViewPager pager = detail.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof VideoViewFragment);

        // The picture button jumps to page 1, the first image (1/3). Paging back to 0 checks the
        // video button again.
        detail.findViewById(R.id.pic).performClick();
        AppHost.settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("1/3", text(detail, R.id.pages_indicator));
        pager.setCurrentItem(0);
        AppHost.settle();
        assertTrue(((RadioButton) detail.findViewById(R.id.video)).isChecked());
    }

    @Test
    public void offlineShowsTheRetryViewAndHomeGoesBackToTheMainScreen() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored later. Setting null makes the app see no network.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        CommoDetailActivity detail = open(intent(bean("600400000001"), 5));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.no_net_view).getVisibility());
        // A retry while still offline only toasts and leaves the retry view.
        detail.findViewById(R.id.no_data_iv).performClick();
        assertEquals("请检查网络！", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Once online, a retry loads the detail and hides the no-network view.
        detail.findViewById(R.id.no_data_iv).performClick();
        AppHost.settle();
        assertEquals(View.GONE, detail.findViewById(R.id.no_net_view).getVisibility());
        assertEquals("声学数码旗舰店", text(detail, R.id.store_name));

        // Home starts MainActivity and finishes the detail.
        detail.findViewById(R.id.to_home).performClick();
        Intent home = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void favouriteTogglesOnTheServerAndTheListHearsOfARemovalOnExit() {
        // As a guest, the favourite button starts no activity at all.
        CommoDetailActivity guest = open(intent(bean("600500000002"), 12));
        guest.findViewById(R.id.share_layout).performClick();
        AppHost.settle();
        assertNull(shadowOf(guest).getNextStartedActivity());

        AppHost.login("13900139000");
        // Kept as a controller so it can be taken through pause, stop and destroy at the end,
        // which is when the removal is published.
        ActivityController<CommoDetailActivity> first = Robolectric.buildActivity(CommoDetailActivity.class, intent(bean("600500000002"), 12)).setup();
        AppHost.settle();
        // The starting state is read, not assumed, and one tap must flip it: 0 becomes 1 and 1
        // becomes 0.
        int before = collected(first.get());
        first.get().findViewById(R.id.share_layout).performClick();
        AppHost.settle();
        assertEquals(1 - before, collected(first.get()));
        // A freshly opened detail reads the same state, so the toggle reached the server and not
        // only this screen.
        assertEquals(1 - before, collected(open(intent(bean("600500000002"), 12))));
        // If the tap added the favourite, a second tap removes it. Either way the item ends
        // uncollected, as the next line checks.
        if (before == 0) {
            first.get().findViewById(R.id.share_layout).performClick();
            AppHost.settle();
        }
        assertEquals(0, collected(open(intent(bean("600500000002"), 12))));

        List<Boolean> told = new ArrayList<>();
        // The listener is registered before the first screen is destroyed, and exactly one true
        // must reach it.
        LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE", Boolean.class).observeForever(told::add);
        first.pause().stop().destroy();
        AppHost.settle();
        assertEquals(List.of(true), told);
    }

    @Test
    public void buyingFetchesTheRebateLinkBehindTheLoadingDialogAndOpensIt() {
        // Jump type 11 as a guest: buying opens login with loginType 10 and does not request a
        // link.
        CommoDetailActivity guest = open(intent(bean("600200000004"), 11));
        guest.findViewById(R.id.have_layout).performClick();
        Intent login = shadowOf(guest).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("10", login.getStringExtra("loginType"));

        AppHost.login("13800138000");
        CommoDetailActivity detail = open(intent(bean("600200000004"), 11));
        detail.findViewById(R.id.have_layout).performClick();
        // 100 ms lets the link request answer. By then the loading dialog has been shown and
        // dismissed, and the web page has been started with the link.
        AppHost.advance(Duration.ofMillis(100));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommDetailDialog && !ShadowDialog.getLatestDialog().isShowing());
        String link = shadowOf(detail).getNextStartedActivity().getStringExtra(BundleKeys.URL);
        // The link must start with this item's id, and the jump type must appear among its query
        // parameters.
        assertTrue(link, link.startsWith(AppHost.backend().baseUrl() + "h5/buy?itemId=600200000004&") && link.contains("&jumpType=11&"));
    }

    @Test
    public void buyingBeforeTaobaoAuthorizationOpensTheAuthorizationPageInstead() {
        // The phone number is built from the clock: nanoTime/1000 modulo 10^8, padded to eight
        // digits. This makes a new account likely, so login goes on to the invite code screen
        // opened next.
        AppHost.login(String.format("136%08d", System.nanoTime() / 1000 % 100_000_000));
        InvitCodeActivity code = Robolectric.buildActivity(InvitCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) code.findViewById(R.id.et_code)).setText("DAREN1");
        code.findViewById(R.id.btn_next).performClick();
        AppHost.settle();

        CommoDetailActivity detail = open(intent(bean("600200000004"), 11));
        detail.findViewById(R.id.have_layout).performClick();
        AppHost.advance(Duration.ofMillis(100));
        // Without the authorization, buying shows the authorization dialog instead of starting the
        // link page.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CommAuthorizaDialog && d.isShowing()));
        // The dialog's content view holds the web view as its first child, and that web view must
        // have loaded the authorize page.
        MyWebView page = (MyWebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(AppHost.backend().baseUrl() + "h5/taobao/authorize?state="));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void couponTipsComeFirstTljGoodsBuyAsJumpType17AndARefusalIsShown() {
        AppHost.login("13800138000");
        // With DETAIL_SHOW true, the buy tap shows the coupon tips dialog before any request.
        SharedInfo.getInstance().saveValue("DETAIL_SHOW", true);
        DataBean bean = bean("600300000003");
        // With itemTop 7 and jump type 2, the tlj layout shows and the buy link carries jump type
        // 17.
        bean.setItemTop(7);
        CommoDetailActivity tlj = open(intent(bean, 2));
        assertEquals(View.VISIBLE, tlj.findViewById(R.id.tlj_layout).getVisibility());
        tlj.findViewById(R.id.layout4).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipsDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.toBuy).performClick();
        AppHost.advance(Duration.ofMillis(100));
        assertTrue(shadowOf(tlj).getNextStartedActivity().getStringExtra(BundleKeys.URL).contains("&jumpType=17&"));

        // With the tips off, buying the unknown item goes straight to the request. The request is
        // refused with a toast, and nothing is started.
        SharedInfo.getInstance().saveValue("DETAIL_SHOW", false);
        CommoDetailActivity refused = open(intent(unknown(), 2));
        refused.findViewById(R.id.layout4).performClick();
        AppHost.advance(Duration.ofMillis(100));
        assertEquals("商品不存在或已下架", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    @Test
    public void shareScreenShowsTheTaoCodeTextAndAPosterWithTheShareLinkAsQrCode() throws Exception {
        AppHost.login("13800138000");
        CommoDetailActivity detail = open(intent(bean("600300000002"), 11));
        // The share button requests the data, then starts the share screen with it.
        detail.findViewById(R.id.no_layout).performClick();
        AppHost.advance(Duration.ofMillis(100));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreatShareActivity.class.getName(), next.getComponent().getClassName());

        CreatShareActivity share = share(next);
        String text = text(share, R.id.content);
        // The copy text holds the invite code and the title shown above it.
        assertTrue(text, text.contains("【邀请码】XM2024") && text.contains(text(share, R.id.title)));
        assertEquals(3, ((RecyclerView) share.findViewById(R.id.common_rec)).getAdapter().getItemCount());
        // The poster's pixels are read and decoded with ZXing. The NATIVE graphics mode on the
        // class gives real pixels to read, and the QR code must hold this item's share link.
        Bitmap poster = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.pic)).getDrawable()).getBitmap();
        int w = poster.getWidth(), h = poster.getHeight();
        int[] px = new int[w * h];
        poster.getPixels(px, 0, w, 0, 0, w, h);
        String qr = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
        assertTrue(qr, qr.startsWith(AppHost.backend().baseUrl() + "h5/share?itemId=600300000002&"));
    }

    @Test
    public void shareAsksForStorageNeedsAPictureSavesCopiesAndSendsToWeChat() {
        AppHost.login("13800138000");
        // callMe with only a bean starts the share screen from the caller.
        CreatShareActivity.callMe(caller, bean("600400000003"));
        CreatShareActivity share = share(shadowOf(app).getNextStartedActivity());
        share.findViewById(R.id.share_img).performClick();
        // Without storage permission, the image share tap asks for it with request code 100.
        assertEquals(100, shadowOf(share).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This tap clears the picture choice, so sharing images toasts that one must be picked.
        // The next gou tap sets it again.
        share.findViewById(R.id.gou).performClick();
        share.findViewById(R.id.share_img).performClick();
        assertEquals("请选择要分享的图片", ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.gou).performClick();
        // Saving ends on a toast after worker-thread work, so the clock is moved in 50 ms steps,
        // up to 5 s, until that toast appears.
        popup(share, R.id.share_tao);
        for (int i = 0; i < 100 && !"保存成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            AppHost.advance(Duration.ofMillis(50));
        }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving also puts title and content, joined by a newline, on the clipboard and in the
        // creatShareString preference.
        String copied = text(share, R.id.title) + "\n" + text(share, R.id.content);
        assertEquals(copied, Util.getclipboard(share));
        assertEquals(copied, SharedInfo.getInstance().getValue("creatShareString", ""));
        // With no WeChat package installed, text sharing only toasts.
        share.findViewById(R.id.share_text).performClick();
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        // A package record under WeChat's name is installed so the next share goes through.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        popup(share, R.id.share_friends);
        Intent one = toWeChat(share);
        // The transaction extra and the session scene show a single-picture share to a chat.
        assertEquals("taskwebpage", one.getStringExtra("_wxapi_basereq_transaction"));
        assertEquals(SendMessageToWX.Req.WXSceneSession, one.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));

        RecyclerView grid = share.findViewById(R.id.common_rec);
        // The grid is laid out by hand at 1080 wide so row 0 has a view holder to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        // Ticking a second picture in row 0 makes the next share send both with
        // ACTION_SEND_MULTIPLE.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img2).performClick();
        popup(share, R.id.share_friends);
        Intent several = toWeChat(share);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, several.getAction());
        assertEquals(2, several.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals("0", SharedInfo.getInstance().getValue("taskwebpage", ""));
    }

    /**
     * Opens the share menu, then taps one of its buttons in the popup window the application
     * shadow saw last.
     */
    private void popup(CreatShareActivity share, int button) {
        share.findViewById(R.id.share_img).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(button).performClick();
    }

    /** What reaches WeChat; the pictures are written on a worker thread first. */
    private static Intent toWeChat(Activity from) {
        // Up to 100 steps of 50 ms, five seconds of clock, before failing. Intents aimed at any
        // other package are skipped.
        for (int i = 0; i < 100; i++) {
            AppHost.advance(Duration.ofMillis(50));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) {
                return next;
            }
        }
        throw new AssertionError("nothing sent to WeChat");
    }

    private static CreatShareActivity share(Intent intent) {
        // Set up through resume, then allowed to settle so the share text, grid and poster are
        // filled.
        CreatShareActivity share = Robolectric.buildActivity(CreatShareActivity.class, intent).setup().get();
        AppHost.settle();
        return share;
    }

    /** The intent a feed or list row starts the detail with. */
    private Intent intent(DataBean bean, int jumpType) {
        // The caller starts the detail, so the intent is exactly what callMe builds, and the
        // application shadow records it.
        CommoDetailActivity.callMe(caller, bean, bean.getItemId(), jumpType);
        return shadowOf(app).getNextStartedActivity();
    }

    private static int collected(CommoDetailActivity detail) {
        // Reads the favourite flag from the control behind the data binding of the detail's
        // content view: 1 when collected, 0 when not.
        return ((ActivityCommoDetailBinding) DataBindingUtil.findBinding(detail.findViewById(R.id.have_data_view))).getCtrl().collectType.get();
    }

    private static DataBean bean(String itemId) {
        JsonObject answer = AppHost.get("app-apply/mobile/goods/getGoodsDetail?itemId=" + itemId);
        // The reply is parsed as the app's own model, and the first entry of its nested data list
        // becomes the bean.
        return new Gson().fromJson(answer, NewCommoDetailModel.class).getData().getData().get(0);
    }

    /** A listed item the catalogue and Taobao no longer know (taken down since the list was loaded). */
    private static DataBean unknown() {
        DataBean gone = bean("600200000002");
        // Only the id changes, so price, shop and other fields stay those of the real bean.
        gone.setItemId("600299999999");
        return gone;
    }

    private static JsonObject mtop(String api, String data) {
        // The data JSON is URL-encoded into the query, and only the reply's data object is
        // returned.
        return AppHost.get("h5/mtop.taobao.detail." + api + "/6.0/?data=" + URLEncoder.encode(data, StandardCharsets.UTF_8)).getAsJsonObject("data");
    }

    /** Opens the detail and waits a second, so the first tap is no repeat tap (Util.isFastClick). */
    private static CommoDetailActivity open(Intent intent) {
        // Taken through create, start and resume before the clock moves.
        CommoDetailActivity detail = Robolectric.buildActivity(CommoDetailActivity.class, intent).setup().get();
        AppHost.advance(Duration.ofSeconds(1));
        return detail;
    }

    private static String text(Activity a, int id) {
        // Used only for views that are text views; any other view fails on the cast.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
