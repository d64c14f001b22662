/*
 * Robolectric tests open MainActivity, let its startup requests answer, and check the home tab's
 * feeds, dialogs, popups and started pages against replies read from the same backend through
 * AppHost. Helpers find things on screen: the shown fragment in the main frame, the NewHomeF page
 * for a category, a laid-out list row, and the newest showing dialog of a type. next reads started
 * activities from the application shadow, keeping the newest and dropping the rest, so a check
 * sees what its own tap started. Clipboard text, login, version code and preferences are set
 * before home opens whenever the test depends on what startup does with them.
 */
package com.tellelia.tbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tellelia.tbk.adapter.HomeAdapter;
import com.tellelia.tbk.dialog.AdvertisingDialog;
import com.tellelia.tbk.dialog.HomeDialog;
import com.tellelia.tbk.dialog.RedPacketDialog;
import com.tellelia.tbk.dialog.UpdateDialog;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.gold.GoldFragment;
import com.tellelia.tbk.ui.home.NewHomeF;
import com.tellelia.tbk.ui.home.NewHomeFragment;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.ui.home.search.SearhListActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home tab: category feeds, banners and ads, the icon grid, the category tree, the clipboard popup, the update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The Robolectric application, whose shadow collects started activities, popups and granted
     * permissions.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Touched before the application is fetched and before any screen starts, so it is in
        // place for the startup requests.
        AppHost.backend();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void feedsListEachCategoryAndOpenTheProduct() {
        MainActivity main = home();
        ViewPager pager = main.findViewById(R.id.viewpager);
        JsonArray cats = AppHost.get("app-apply/mobile/classify/getClassifyList").getAsJsonArray("data");
        // The pager has one tab per category in the classify list, titled by its cname. The
        // scrolling notice shows the trumpet mark.
        assertEquals(cats.size(), pager.getAdapter().getCount());
        assertEquals(cats.get(1).getAsJsonObject().get("cname").getAsString(), pager.getAdapter().getPageTitle(1));
        assertEquals(AppHost.get("app/trumpet/trumpetList").getAsJsonObject("data").get("trumpetMark").getAsString(),
                ((TextView) main.findViewById(R.id.home_content)).getText().toString());

        RecyclerView feed = feed(main, 0);
        // Tab 0 lists page 1 of category 0 with sort 0, in the backend's order and no more than
        // the first 40.
        assertEquals(ids("cid=0&pageNum=1&sort=0"), ids((HomeAdapter) feed.getAdapter()));
        click(feed, 0);
        Intent detail = next();
        assertEquals(CommoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A row opens the detail by item id with jump type 5 from tab 0. Tab 1 below passes 6.
        assertEquals(ids("cid=0&pageNum=1&sort=0").get(0), detail.getStringExtra("itemid"));
        assertEquals(5, detail.getIntExtra("jumpType", 0));

        pager.setCurrentItem(1);
        // One second lets the new tab's request answer.
        AppHost.advance(Duration.ofSeconds(1));
        feed = feed(main, 1);
        assertEquals(ids("cid=1&pageNum=1&sort=recommend"), ids((HomeAdapter) feed.getAdapter()));
        click(feed, 1);
        assertEquals(6, next().getIntExtra("jumpType", 0));

        // A category with no goods yet shows the empty page, not the loading one.
        int empty = cats.size() - 1;
        pager.setCurrentItem(empty);
        AppHost.advance(Duration.ofSeconds(1));
        // shows skips hidden views, so a loading view that is still in the tree but hidden does
        // not count.
        assertTrue(shows(page(main, empty).getView(), "暂无数据"));
    }

    @Test
    public void hotKeywordSearchesAndKeepsTheEarlierHistory() {
        // The saved history is set before home opens, so the new keyword must go in front of it.
        SharedInfo.getInstance().saveValue("history", "[{\"text\":\"耳机\"}]");
        MainActivity main = home();
        // Row 4 of the tab-0 feed holds the hot keyword list.
        RecyclerView words = holder(feed(main, 0), 4).itemView.findViewById(R.id.flow_rec2);
        String first = AppHost.get("app-apply/mobile/classify/getHDKHotKey").getAsJsonObject("data")
                .getAsJsonArray("wordsStartList").get(0).getAsJsonObject().get("keyword").getAsString();

        click(words, 0);

        Intent search = next();
        assertEquals(SearhListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(first, search.getStringExtra("search"));
        // The newest search comes first, and the earlier entry is kept after it.
        assertEquals("[{\"text\":\"" + first + "\"},{\"text\":\"耳机\"}]", SharedInfo.getInstance().getValue("history", ""));
    }

    @Test
    public void guestIsAskedToLogInFirst() {
        MainActivity main = home();
        // For a guest, the red packet prompt has no close button and back does not dismiss it. Its
        // image leads to login.
        RedPacketDialog prompt = showing(RedPacketDialog.class);
        assertEquals(View.GONE, prompt.findViewById(R.id.close).getVisibility());
        prompt.onBackPressed();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.img).performClick();
        assertLogin(next());

        // The ad dialog, banner 0 and the 拼多多 icon each send a guest to login with loginType 1.
        showing(AdvertisingDialog.class).findViewById(R.id.img).performClick();
        assertLogin(next());
        clickBanner(main, 0);
        assertLogin(next());
        tapIcon(main, "拼多多");
        assertLogin(next());

        // After logging in on the same screen, the floating icon opens the summer page with a
        // tCode.
        AppHost.login("13800138000");
        main.findViewById(R.id.floating).performClick();
        AppHost.settle();
        assertTrue(url(next()).startsWith(AppHost.backend().baseUrl() + "h5/activity/summer.html?tCode="));
    }

    @Test
    public void bannersFloatingIconAndAdOpenTheirPages() {
        AppHost.login("13800138000");
        MainActivity main = home();
        // A logged-in user gets no red packet prompt. clear drops the pages started during startup
        // so the taps below are read alone.
        assertNull(showing(RedPacketDialog.class));
        clear();

        showing(AdvertisingDialog.class).findViewById(R.id.img).performClick();
        AppHost.settle();
        assertTrue(url(next()).startsWith(AppHost.backend().baseUrl() + "h5/double12/rulePage.html?tCode="));
        main.findViewById(R.id.floating).performClick();
        AppHost.settle();
        assertTrue(url(next()).startsWith(AppHost.backend().baseUrl() + "h5/activity/summer.html?tCode="));
        clickBanner(main, 0);
        // Banner links start with ApiConfig.HTML_URL1, not the backend base URL, and banner 1 also
        // passes type 2.
        assertTrue(url(next()).startsWith(ApiConfig.HTML_URL1 + "newH5/#/fixedReturn?tCode="));
        clickBanner(main, 1);
        Intent free = next();
        assertTrue(url(free).startsWith(ApiConfig.HTML_URL1 + "newH5/#/freeGoods?tCode="));
        assertEquals("2", free.getStringExtra("type"));
    }

    @Test
    public void iconGridSwitchesToSignInAndOpensPlatformPages() {
        AppHost.login("13900139000");
        MainActivity main = home();
        clear();

        tapIcon(main, "拼多多");
        // The waits between taps give each one a second on the clock before the next.
        assertTrue(url(next()).startsWith(AppHost.backend().baseUrl() + "h5/buy?platform=pdd&uid="));
        AppHost.advance(Duration.ofSeconds(1));
        tapIcon(main, "饿了么");
        assertTrue(url(next()).startsWith(AppHost.backend().baseUrl() + "h5/activity/eleme.html?tCode=bearer "));
        AppHost.advance(Duration.ofSeconds(1));
        // 签到 starts no page. It switches the main frame to GoldFragment.
        tapIcon(main, "签到");
        AppHost.settle();
        assertTrue(shown(main) instanceof GoldFragment);
    }

    @Test
    public void categoryTreeSearchesTheSubCategory() {
        MainActivity main = home();
        NewHomeFragment home = (NewHomeFragment) shown(main);
        // The bar opens the category tree popup held by the home fragment's ctrl.
        main.findViewById(R.id.bar).performClick();
        AppHost.settle();
        PopupWindow tree = home.ctrl.popupWindow;
        assertTrue(tree.isShowing());
        // The left list picks group 1. The right list's first row holds a sub-category list whose
        // item 1 becomes the search, and the popup closes.
        click(tree.getContentView().findViewById(R.id.super_rec_left), 1);
        AppHost.settle();
        click(holder(tree.getContentView().findViewById(R.id.super_rec_right), 0).itemView.findViewById(R.id.super_rec_item), 1);
        // The expected word is group 1's first data entry, info item 1, by sonName.
        JsonObject group = AppHost.get("app-apply/mobile/classify/getSuperCategory").getAsJsonArray("data").get(1).getAsJsonObject();
        Intent search = next();
        assertEquals(group.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("info").get(1).getAsJsonObject()
                .get("sonName").getAsString(), search.getStringExtra("search"));
        assertFalse(tree.isShowing());
    }

    @Test
    public void copiedProductShowsItsCardAndTheSearchReward() {
        // A random number after 137, so the account is most likely one not seen before, which the
        // search reward relies on.
        AppHost.login("137" + (10000000 + (int) (Math.random() * 89999999)));
        copy("600100000002");
        MainActivity main = home();
        assertNull(showing(HomeDialog.class));
        // The reward is a plain Dialog, so it is found by its money view.
        Dialog reward = showing(Dialog.class, R.id.money);
        assertEquals("+10", ((TextView) reward.findViewById(R.id.money)).getText().toString());
        assertEquals("金币", ((TextView) reward.findViewById(R.id.text)).getText().toString());

        // Four seconds later the reward is gone and the product card for the copied id shows.
        AppHost.advance(Duration.ofSeconds(4));
        HomeDialog card = showing(HomeDialog.class);
        assertEquals("纯棉短袖T恤女宽松百搭白色上衣", ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals("已抢12.05万件", ((TextView) card.findViewById(R.id.rec_yiqin)).getText().toString());
        assertFalse(reward.isShowing());
        card.findViewById(R.id.ll_detail).performClick();
        Intent detail = next();
        assertEquals("600100000002", detail.getStringExtra("itemid"));
        // Opening the detail from the card empties the clipboard, so the card is not offered
        // again.
        assertEquals("", clipboard());
    }

    @Test
    public void copiedTextWithoutAProductShowsAlternativesOrNothingAndHoldsBackAdAndUpdate() {
        // Version code 0 makes the installed app older than the server's version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        copy("600100000004");
        MainActivity main = home();
        // A copied product at startup holds back the update check and the ad: the version flag
        // stays false, no update dialog exists, and the red packet prompt still shows.
        assertEquals(false, SharedInfo.getInstance().getValue("version", false));
        assertNull(UpdateDialog.dialog);
        assertTrue(showing(RedPacketDialog.class).isShowing());
        // This id's coupon is gone, so the popup offers three alternatives. Its tab 3 has none and
        // shows the no-data layout.
        PopupWindow gone = main.popupWindow;
        assertEquals("该商品优惠领光啦", ((TextView) gone.getContentView().findViewById(R.id.text)).getText().toString());
        assertEquals(3, ((RecyclerView) gone.getContentView().findViewById(R.id.pop_rec)).getAdapter().getItemCount());
        gone.getContentView().findViewById(R.id.tab_layout3).performClick();
        AppHost.settle();
        assertEquals(View.VISIBLE, gone.getContentView().findViewById(R.id.no_data_layout).getVisibility());
        assertNull(showing(AdvertisingDialog.class));

        copy("坚果");
        // Focus is given back to the window so the screen reads the new clipboard text.
        main.onWindowFocusChanged(true);
        AppHost.settle();
        // Text that matches goods shows suggestions, and cancel empties the clipboard.
        assertEquals("猜你想搜", ((TextView) main.popupWindow.getContentView().findViewById(R.id.text)).getText().toString());
        main.popupWindow.getContentView().findViewById(R.id.cancle).performClick();
        assertEquals("", clipboard());

        copy("zzqqxx");
        main.onWindowFocusChanged(true);
        AppHost.settle();
        // Text with no match shows the card with its no-results layout.
        assertEquals(View.VISIBLE, showing(HomeDialog.class).findViewById(R.id.no_layout).getVisibility());

        showing(HomeDialog.class).dismiss();
        copy("123456");
        main.onWindowFocusChanged(true);
        AppHost.settle();
        // Digits alone bring up no card.
        assertNull(showing(HomeDialog.class));
    }

    @Test
    public void olderVersionMustUpdateAndDownloadsThePackage() throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        home();
        // With version code 0 the update is forced: no cancel button, back does not close the
        // dialog, and the version flag is stored as true.
        assertTrue(UpdateDialog.dialog.isShowing());
        assertEquals(View.GONE, UpdateDialog.dialog.findViewById(R.id.calcel_btn).getVisibility());
        UpdateDialog.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(UpdateDialog.dialog.isShowing());
        assertEquals(true, SharedInfo.getInstance().getValue("version", false));

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage granted, ensure starts the download. The clock moves in 50 ms steps, up to
        // 5 s, until the progress dialog closes.
        UpdateDialog.dialog.findViewById(R.id.ensure_btn).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 100 && progress.isShowing(); i++) {
            AppHost.advance(Duration.ofMillis(50));
        }
        assertEquals("正在下载更新(100%)", ((TextView) progress.findViewById(R.id.progress_tv)).getText().toString());
        assertFalse(progress.isShowing());
        // 256 KiB, the whole package, written under the external storage root.
        assertEquals(256 * 1024, new File(Environment.getExternalStorageDirectory(), "sqfamily.apk").length());
    }

    // ---- helpers ----

    private MainActivity home() {
        // Started through resume, then given 700 ms for startup requests and dialogs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.advance(Duration.ofMillis(700));
        return main;
    }

    private static RecyclerView feed(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Fails early if the pager is not on that tab, since only the shown tab's list is filled.
        assertEquals(tab, pager.getCurrentItem());
        return page(main, tab).binding.lifeRec;
    }

    private static NewHomeF page(MainActivity main, int tab) {
        // The page is found among the home fragment's children by its classify argument. get fails
        // when no page has that index.
        return (NewHomeF) ((NewHomeFragment) shown(main)).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewHomeF && f.getArguments().getInt("classify") == tab).findFirst().get();
    }

    /** Whether the view, or a shown view inside it, is a text view with this text. */
    private static boolean shows(View view, String text) {
        // Hidden views and everything inside them count as not shown.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> ids(String query) {
        List<String> ids = new ArrayList<>();
        // The same list request with pageSize 40, read straight from the backend.
        AppHost.get("app-apply/mobile/goods/getClassifyGoodsList?pageSize=40&" + query).getAsJsonObject("data").getAsJsonArray("data")
                .forEach(e -> ids.add(e.getAsJsonObject().get("itemId").getAsString()));
        return ids;
    }

    private static List<String> ids(HomeAdapter adapter) {
        List<String> ids = new ArrayList<>();
        adapter.getData().forEach(b -> ids.add(b.getItemId()));
        return ids;
    }

    /** The row at position, scrolled to; a list in a popup window is laid out first. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Scrolling may leave no holder when the list was never laid out, as in a popup. Then it
        // is measured at 1080 wide, up to 1920 high, and laid out.
        list.scrollToPosition(position);
        AppHost.settle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void click(RecyclerView list, int position) {
        holder(list, position).itemView.performClick();
        AppHost.settle();
    }

    private static void clickBanner(MainActivity main, int real) {
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // Autoplay is stopped so the page stays put. The banner loops, so adapter position real+1
        // holds real page real: page 0 is at position 1.
        banner.stop();
        banner.setCurrentItem(real + 1, false);
        AppHost.settle();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(real + 1).itemView.performClick();
        AppHost.settle();
    }

    private static void tapIcon(MainActivity main, String name) {
        // The grid is the first child of the head view. Every cell whose label matches is clicked,
        // with i as both position and id.
        GridView grid = (GridView) ((ViewGroup) main.findViewById(R.id.head_gridview)).getChildAt(0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name.contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.grid_text)).getText())) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        AppHost.settle();
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The main frame's fragment that is not hidden is the tab on screen, or null when
            // there is none.
            if (f.getId() == R.id.main_frame && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    private static <T extends Dialog> T showing(Class<T> type) {
        return showing(type, View.NO_ID);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T showing(Class<T> type, int id) {
        // The last match wins, so this is the newest showing dialog of the type. NO_ID accepts any
        // dialog, and another id requires that view inside it.
        T last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing() && (id == View.NO_ID || d.findViewById(id) != null)) {
                last = (T) d;
            }
        }
        return last;
    }

    private void copy(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private String clipboard() {
        ClipData clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // "" when there is no clip or its first item has no text.
        return clip == null || clip.getItemAt(0).getText() == null ? "" : clip.getItemAt(0).getText().toString();
    }

    private void clear() {
        // Loops until the shadow has no started activity left.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drain what the start opened
        }
    }

    /** The activity started last (Robolectric hands them out newest first); older ones are dropped. */
    private Intent next() {
        Intent last = shadowOf(app).getNextStartedActivity();
        clear();
        return last;
    }

    private static String url(Intent web) {
        // Fails unless the intent opens WebActivity, then returns its url extra.
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("url");
    }

    private static void assertLogin(Intent login) {
        // Login must be opened with loginType 1 here, unlike the 10 the detail's buy button
        // passes.
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("1", login.getStringExtra("loginType"));
    }
}
