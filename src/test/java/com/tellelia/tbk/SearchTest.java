/*
 * Robolectric tests that drive the keyword search screen and the result-list screen, then compare
 * what they show with what AppHost.get returns for the same query. Each test builds activities
 * from intents, taps views, and calls AppHost.settle after any step that loads data before it
 * reads the screen. The helpers turn both the adapter data and the backend's JSON into lists of
 * itemIds, so one assertEquals checks content and order together. The click helper moves the clock
 * forward before each row or button tap, so the app's fast-click check does not drop it.
 */
package com.tellelia.tbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.bean.SearchGuessKeywordModel;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.home.NewHomeFragment;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.ui.home.search.SearchActivity;
import com.tellelia.tbk.ui.home.search.SearhListActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Keyword search (SearchActivity) and the sorted result lists (SearhListActivity). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void homeBarSearchBySuggestionListsTaobaoGoodsThatOpenTheirDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
        // Pops whatever the main screen started on launch, so the next getNextStartedActivity call
        // returns the intent from the search-bar tap.
        shadowOf(main).getNextStartedActivity();
        View home = null;
        // Keeps the view of the last NewHomeFragment found; if there is none, home stays null and
        // the click below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            home = f instanceof NewHomeFragment ? f.getView() : home;
        }
        home.findViewById(R.id.layout1).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppHost.settle();
        EditText edt = search.findViewById(R.id.edt);
        // The search field's hint must equal the keyword shown in the home bar.
        assertEquals(((TextView) home.findViewById(R.id.search_key)).getText().toString(), edt.getHint().toString());

        edt.setText("裙");
        AppHost.settle();
        RecyclerView suggestions = search.findViewById(R.id.search_rec);
        List<?> words = ((BaseQuickAdapter<?, ?>) suggestions.getAdapter()).getData();
        // Suggestions must match the backend's getGoodsSuggest data array exactly and in the same
        // order, with the keyword URL-encoded as UTF-8.
        assertEquals(strings(AppHost.get("app-apply/mobile/classify/getGoodsSuggest?keyword=" + enc("裙")).getAsJsonArray("data")), words);
        // indexOf gives -1 if "裙子" is not suggested, and row then fails to find a holder.
        click(row(suggestions, words.indexOf("裙子")));

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("裙子", next.getStringExtra("search"));
        assertEquals(1, next.getIntExtra("searchType", 0));
        // Starting the list also finishes the search screen.
        assertTrue(search.isFinishing());
        SearhListActivity list = Robolectric.buildActivity(SearhListActivity.class, next).setup().get();
        AppHost.settle();
        List<String> shown = shown(list);
        assertEquals(served("裙子", 1, "", ""), shown);
        // Both lists being empty, or holding one item, would make the order comparison above pass
        // trivially.
        assertTrue(shown.size() > 1);

        click(row(rec(list), 0));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(CommoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shown.get(0), detail.getStringExtra("itemid"));
        // The detail intent carries the tapped row's itemId and jumpType 11.
        assertEquals(11, detail.getIntExtra("jumpType", 0));
    }

    @Test
    public void emptyInputSearchesTheGuessKeywordElseAsksForOne() {
        // With nothing typed and no guess data, the cancle button shows the toast, starts nothing
        // and leaves the screen open.
        SearchActivity bare = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("SearchString", "")).setup().get();
        click(bare.findViewById(R.id.cancle));
        assertTrue(ShadowToast.showedToast("请输入搜索关键字"));
        assertNull(shadowOf(bare).getNextStartedActivity());
        assertFalse(bare.isFinishing());

        // Gson's default lenient reader accepts the single-quoted JSON; the bean holds two guess
        // words.
        SearchGuessKeywordModel.DataBean guess = new Gson().fromJson("{'keywordList':['坚果','耳机']}", SearchGuessKeywordModel.DataBean.class);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("SearchData", new ArrayList<>(Arrays.asList(guess)))).setup().get();
        assertEquals(View.GONE, search.findViewById(R.id.key_layout2).getVisibility());
        click(search.findViewById(R.id.cancle));

        // Empty input falls back to the first guess word, not the second.
        assertEquals("坚果", shadowOf(search).getNextStartedActivity().getStringExtra("search"));
        // History is stored as a JSON array of {"text": word} objects.
        assertEquals("[{\"text\":\"坚果\"}]", SharedInfo.getInstance().getValue("history", ""));
    }

    @Test
    public void platformTabHistoryWithoutRepeatsAndNoSpaces() {
        // The seeded history repeats "纸巾", yet only two chips appear, so repeats are collapsed on
        // display.
        SharedInfo.getInstance().saveValue("history", "[{\"text\":\"纸巾\"},{\"text\":\"耳机\"},{\"text\":\"纸巾\"}]");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("SearchString", "")).setup().get();
        ViewGroup history = search.findViewById(R.id.id_flowlayout);
        assertEquals(2, history.getChildCount());

        EditText edt = search.findViewById(R.id.edt);
        edt.setText(" ");
        // A lone space is stripped from the field as it is typed.
        assertEquals("", edt.getText().toString());
        search.findViewById(R.id.tab_layout2).performClick();
        // Child 1 is "耳机" because the deduplicated chips keep first-seen order: 纸巾, 耳机.
        click(history.getChildAt(1));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("耳机", next.getStringExtra("search"));
        // After the tab_layout2 switch, a history search sends searchType 3 and sort "0".
        assertEquals(3, next.getIntExtra("searchType", 0));
        assertEquals("0", next.getStringExtra("sort"));

        search.findViewById(R.id.text1).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.layout2).getVisibility());
        // text1 hides the history block and stores an empty string as the history.
        assertEquals("", SharedInfo.getInstance().getValue("history", ""));
    }

    @Test
    public void expiredLoginOnHotKeywordsClearsTheLogin() {
        SharedInfo.getInstance().saveValue("Authorization", "no-such-token");
        // The stale token plus the logged-in flag make the hot-keyword load run as a logged-in
        // user; after settling, both values are expected to be cleared.
        SharedInfo.getInstance().saveValue("isLand", true);

        Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("SearchString", "")).setup();
        AppHost.settle();

        assertFalse((boolean) SharedInfo.getInstance().getValue("isLand", false));
        assertEquals("", SharedInfo.getInstance().getValue("Authorization", ""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sortBarAndCouponFilterReloadTheList() {
        SearhListActivity list = list("裙子", 1, "");
        assertEquals(served("裙子", 1, "", ""), shown(list));
        assertTrue(shown(list).size() > 1);

        // Sales, then price twice, then sales again: the final list must be the plain
        // sales-descending one, so choosing sales replaces the price order.
        tap(list, R.id.text3);
        tap(list, R.id.layout4);
        tap(list, R.id.layout4);
        tap(list, R.id.text3);
        assertEquals(served("裙子", 1, "total_sales_des", ""), shown(list));
        tap(list, R.id.text1);
        assertEquals(served("裙子", 1, "", ""), shown(list));

        tap(list, R.id.layout4);
        assertEquals(served("裙子", 1, "price_asc", ""), shown(list));
        tap(list, R.id.layout4);
        assertEquals(served("裙子", 1, "price_des", ""), shown(list));
        // The two price orders must differ, or the asc/des toggle could not be observed.
        assertFalse(served("裙子", 1, "price_asc", "").equals(shown(list)));

        tap(list, R.id.layout2);
        // The coupon filter adds hasCoupon=true and keeps the current price order.
        assertEquals(served("裙子", 1, "price_des", "true"), shown(list));
        tap(list, R.id.text3);
        // Switching to sales keeps the coupon filter on.
        List<String> couponOnly = served("裙子", 1, "total_sales_des", "true");
        assertEquals(couponOnly, shown(list));
        tap(list, R.id.layout2);
        assertEquals(served("裙子", 1, "total_sales_des", ""), shown(list));
        // Turning the filter off must bring back more items than the coupon-only list.
        assertTrue(shown(list).size() > couponOnly.size());
    }

    @Test
    public void keywordGridInTheListSearchesTheTappedWord() {
        // The third keyword that the backend lists for "裙子" is the one the test taps.
        JsonArray served = AppHost.get("mobile/home/getSearchKey?keyword=" + enc("裙子")).getAsJsonObject("data").getAsJsonArray("wordsStartList");
        String word = served.get(2).getAsJsonObject().get("keyword").getAsString();
        // The default page, then the sales page.
        for (boolean sales : new boolean[] {false, true}) {
            // History is reset on each pass, so the same expected string holds for both pages.
            SharedInfo.getInstance().saveValue("history", "[{\"text\":\"纸巾\"}]");
            SearhListActivity list = list("裙子", 1, "");
            if (sales) {
                tap(list, R.id.text3);
            }
            // The keyword grid sits in adapter row 1 of the result list.
            RecyclerView grid = row(rec(list), 1).findViewById(R.id.flow_rec2);
            assertEquals(served.size(), grid.getAdapter().getItemCount());

            click(row(grid, 2));

            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(word, next.getStringExtra("search"));
            assertTrue(list.isFinishing());
            // A second tap on the finishing screen still records the word; stored history is
            // newest first and keeps the repeat.
            click(row(grid, 2));
            assertEquals("[{\"text\":\"" + word + "\"},{\"text\":\"" + word + "\"},{\"text\":\"纸巾\"}]",
                    SharedInfo.getInstance().getValue("history", ""));
        }
    }

    @Test
    public void noMatchShowsTheEmptyPage() {
        SearhListActivity list = list("火星车", 1, "");

        // For a keyword with no matches, the page's layout view is hidden.
        assertEquals(View.GONE, page(list).findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void jdAndPddRowsNeedLoginThenOpenTheirRebateLink() {
        SearhListActivity list = list("耳机", 1, "");
        tap(list, R.id.tab_layout3);
        assertEquals(served("耳机", 2, "", ""), shown(list));
        // On the tab_layout3 results (type 2), the sales and price sort controls are hidden.
        assertEquals(View.GONE, list.findViewById(R.id.text3).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.layout4).getVisibility());
        click(row(rec(list), 0));
        Intent login = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Without a login, tapping a row opens LoginActivity with loginType "1".
        assertEquals("1", login.getStringExtra("loginType"));

        AppHost.login("13800138000");
        click(row(rec(list), 0));
        AppHost.settle();
        Intent jd = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), jd.getComponent().getClassName());
        // The trailing "&" makes sure the URL holds the exact row id, not a longer id that starts
        // with it.
        assertTrue(jd.getStringExtra("url").contains("itemId=" + shown(list).get(0) + "&"));

        tap(list, R.id.tab_layout2);
        assertEquals(served("耳机", 3, "0", ""), shown(list));
        click(row(rec(list), 0));
        AppHost.settle();
        assertTrue(shadowOf(list).getNextStartedActivity().getStringExtra("url").contains("itemId=" + shown(list).get(0) + "&"));
        // After both tab switches, the container still holds exactly one page.
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.fragment_content)).getChildCount());
    }

    private static SearhListActivity list(String keyword, int type, String sort) {
        // fqcat is always empty; setup runs the activity up to resumed, and the settle below lets
        // the first page arrive.
        Intent intent = new Intent().putExtra("search", keyword).putExtra("fqcat", "").putExtra("sort", sort).putExtra("searchType", type);
        SearhListActivity list = Robolectric.buildActivity(SearhListActivity.class, intent).setup().get();
        AppHost.settle();
        return list;
    }

    /**
     * Uses performClick directly, without click's clock advance, then settles so the reload
     * finishes before the next read.
     */
    private static void tap(SearhListActivity list, int id) {
        list.findViewById(id).performClick();
        AppHost.settle();
    }

    private static RecyclerView rec(SearhListActivity list) {
        // Takes the first child of the visible page's refreshLayout as the list; the cast fails if
        // that child is anything else.
        return (RecyclerView) ((ViewGroup) page(list).findViewById(R.id.refreshLayout)).getChildAt(0);
    }

    /** The page a user sees: the topmost shown one of the fragment container's pages. */
    static View page(android.app.Activity screen) {
        ViewGroup pages = screen.findViewById(R.id.fragment_content);
        // Scans from the last child, which is drawn on top; returns null when no child is visible.
        for (int i = pages.getChildCount() - 1; i >= 0; i--) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }

    /** A tap the app takes: it drops taps within a second of the last one it saw (maybe an earlier test's). */
    private static void click(View view) {
        // Records a click time first, then moves the clock 2 seconds on, so the real tap below
        // lands more than a second after any earlier one.
        Util.isFastClick();
        AppHost.advance(Duration.ofSeconds(2));
        view.performClick();
    }

    private static View row(RecyclerView rec, int position) {
        // An exact 1080x1920 measure and layout makes the RecyclerView bind the holders that fit;
        // rows outside that area return a null holder, and itemView then throws.
        rec.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rec.layout(0, 0, 1080, 1920);
        return rec.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Item ids of the list the screen shows now. */
    private static List<String> shown(SearhListActivity list) {
        List<String> ids = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) rec(list).getAdapter()).getData()) {
            // Each adapter item is cast to DataBean; any other item type throws
            // ClassCastException.
            ids.add(((NewCommoDetailModel.DataBeanX.DataBean) o).getItemId());
        }
        return ids;
    }

    /** Item ids of the backend's first page for these search parameters. */
    private static List<String> served(String keyword, int type, String sort, String hasCoupon) {
        // Builds the same query the list screen sends: first page of 20; only the keyword is
        // encoded, and empty sort or hasCoupon values are sent as empty parameters.
        JsonArray data = AppHost.get("app-apply/mobile/goods/searchSuperTitle?pageSize=20&pageNum=1&keyword=" + enc(keyword)
                + "&sort=" + sort + "&hasCoupon=" + hasCoupon + "&type=" + type).getAsJsonObject("data").getAsJsonArray("data");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : data) {
            ids.add(e.getAsJsonObject().get("itemId").getAsString());
        }
        return ids;
    }

    private static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        // getAsString throws if any element is not a primitive.
        a.forEach(e -> l.add(e.getAsString()));
        return l;
    }

    private static String enc(String s) {
        // URLEncoder turns spaces into "+" and encodes non-ASCII characters as UTF-8 percent
        // escapes.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
