/*
 * Robolectric tests of the messages tab and of NewsActionActivity, run after logging in through
 * AppHost. Tests call updateAliPay before opening screens so that the income lists have content.
 * They read the expected lists, counts and balance straight from ApiService through call, and
 * compare them with views reached through data binding. openTab keeps the MainActivity it builds
 * in main, which later checks of the bottom bar and of started intents use.
 */
package com.tellelia.tbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.tbk.bean.MessageModel;
import com.tellelia.tbk.databinding.ActivityNewsActionBinding;
import com.tellelia.tbk.databinding.NewNewsFragmentBinding;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.ApiService;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.message.NewsActionActivity;
import com.tellelia.tbk.ui.message.NewsFragment;
import com.tellelia.tbk.ui.mine.alipay.AliPayActivity;
import com.tellelia.tbk.ui.mine.butie.SubsidyDetailActivity;
import com.tellelia.tbk.ui.mine.order.MyOrderActivity;
import com.tellelia.tbk.ui.mine.withdraw.NewWirthdDetailrwActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.SharedInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;

import retrofit2.Call;

/** The messages tab: previews and mark-read, the full lists, mark all read, customer service. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Set by openTab; null until a test opens the tab.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        AppHost.login("13800138000");
    }

    @Test
    public void tabShowsLatestIncomeAndActivityAndMarksThemRead() {
        // Called before the tab opens so that income messages exist; the test later expects three
        // income rows.
        call(api().updateAliPay("王小美", "xiaomei@example.com"));
        // Page 1 with size 3: type 2 is the income list and type 1 the activity list, read before
        // the tab loads them.
        List<MessageModel.DataBean> income = call(api().getMessageList(1, 3, 2)).getData();
        List<MessageModel.DataBean> activity = call(api().getMessageList(1, 3, 1)).getData();

        NewNewsFragmentBinding tab = openTab();
        AppHost.advance(Duration.ofMillis(1100));

        assertEquals(3, income.size());
        assertEquals(income.size(), tab.lifeRec.getAdapter().getItemCount());
        assertEquals(activity.size(), tab.lifeRec2.getAdapter().getItemCount());
        for (int i = 0; i < income.size(); i++) {
            assertEquals(income.get(i).getNewsContent(), text(row(tab.lifeRec, i), R.id.news_content));
        }
        assertEquals(View.VISIBLE, tab.newInform.getVisibility());
        // Opening the tab marks every previewed message read on the server.
        for (MessageModel.DataBean shown : call(api().getMessageList(1, 3, 2)).getData()) {
            assertEquals(1, shown.getHasRead());
        }
        for (MessageModel.DataBean shown : call(api().getMessageList(1, 3, 1)).getData()) {
            assertEquals(1, shown.getHasRead());
        }
        // The total unread count decides both badges; null, when the server answers other than
        // 200, means both are gone.
        String unread = unread("");
        assertEquals(unread == null ? View.GONE : View.VISIBLE, tab.text2.getVisibility());
        assertEquals(unread == null ? View.GONE : View.VISIBLE, main.findViewById(R.id.bottom_bar)
                .findViewById(R.id.btn_main_notification).getVisibility());
    }

    @Test
    public void expiredLoginIsClearedOnTheTab() {
        NewNewsFragmentBinding tab = openTab();
        // A token the server rejects, so the refresh that follows meets an expired login.
        SharedInfo.getInstance().saveValue("Authorization", "bearer expired");

        tab.refreshLayout.autoRefresh();
        AppHost.advance(Duration.ofSeconds(1));

        assertFalse((boolean) SharedInfo.getInstance().getValue("isLand", false));
        assertEquals("", SharedInfo.getInstance().getValue("Authorization", ""));
        // WeChat is not installed, so the re-login attempt ends in the missing-client toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incomeListShowsEveryMessageBalanceAndThenAllRead() {
        call(api().updateAliPay("王小美", "xiaomei@example.com"));
        NewNewsFragmentBinding tab = openTab();
        tab.layout4.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsActionActivity.class.getName(), intent.getComponent().getClassName());
        AppHost.settle();
        // Opening the full income list marks all income messages read.
        assertEquals(null, unread("2"));

        NewsActionActivity list = Robolectric.buildActivity(NewsActionActivity.class, intent).setup().get();
        AppHost.settle();
        ActivityNewsActionBinding screen = DataBindingUtil.getBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        List<MessageModel.DataBean> all = call(api().getMessageList(1, 20, 2)).getData();
        // More than three messages, so the list goes beyond the preview.
        assertTrue(all.size() > 3);
        assertEquals(all.size(), screen.lifeRec.getAdapter().getItemCount());
        assertEquals(String.valueOf(call(api().getBalance()).getData().getBalanceAmount()), screen.getCtrl().balanceAmount.get());

        // After another change, the list is compared with the server again.
        call(api().updateAliPay("王小美", "xiaomei@example.com"));
        AppHost.advance(Duration.ofMillis(600));
        assertEquals(null, unread(""));
        assertEquals(call(api().getMessageList(1, 20, 2)).getData().size(), screen.lifeRec.getAdapter().getItemCount());

        // Loads more until a load adds no rows; each load must set page to its number, and a fifth
        // load fails the test.
        for (int page = 2, shown = 0; shown < screen.getCtrl().list.size(); page++) {
            assertTrue(page < 6);
            shown = screen.getCtrl().list.size();
            screen.refreshLayout.autoLoadMore();
            AppHost.advance(Duration.ofSeconds(2));
            assertEquals(page, screen.getCtrl().page);
        }
        assertEquals(View.VISIBLE, screen.layout.getVisibility());
        // The list holds at least what page 1 of size 20 returned.
        assertTrue(screen.getCtrl().list.size() >= all.size());
    }

    @Test
    public void rowsOpenTheScreenOfTheirType() {
        call(api().updateAliPay("王小美", "xiaomei@example.com"));
        Intent intent = new Intent().putExtra("type", 2);
        NewsActionActivity list = Robolectric.buildActivity(NewsActionActivity.class, intent).setup().get();
        AppHost.settle();
        ActivityNewsActionBinding screen = DataBindingUtil.getBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));

        // Each news type opens its own screen: 202 NewWirthdDetailrwActivity, 301 MyOrderActivity,
        // 302 SubsidyDetailActivity and 203 AliPayActivity.
        assertEquals(NewWirthdDetailrwActivity.class.getName(), tap(list, screen, 202).getComponent().getClassName());
        assertEquals(MyOrderActivity.class.getName(), tap(list, screen, 301).getComponent().getClassName());
        assertEquals(SubsidyDetailActivity.class.getName(), tap(list, screen, 302).getComponent().getClassName());
        Intent alipay = tap(list, screen, 203);
        assertEquals(AliPayActivity.class.getName(), alipay.getComponent().getClassName());
    }

    @Test
    public void clearAllReadsEverythingThenSaysNothingIsUnread() {
        // Four changes give unread messages for the badge.
        for (int i = 0; i < 4; i++) {
            call(api().updateAliPay("王小美", "xiaomei@example.com"));
        }
        NewNewsFragmentBinding tab = openTab();
        AppHost.advance(Duration.ofMillis(1100));
        assertEquals(View.VISIBLE, tab.text2.getVisibility());
        // The badge shows the server's unread count in parentheses, so 5 is shown as (5).
        assertEquals("(" + unread("") + ")", tab.text2.getText().toString());

        tab.layoutClear.performClick();
        AppHost.settle();

        assertEquals(null, unread(""));
        assertEquals(View.GONE, tab.text2.getVisibility());
        assertEquals(View.GONE, tab.btnMainNotification.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bottom_bar).findViewById(R.id.btn_main_notification).getVisibility());

        // Reset, so the check below sees only the toast from tapping clear on a fresh tab with
        // nothing unread.
        ShadowToast.reset();
        openTab().layoutClear.performClick();
        AppHost.settle();
        assertEquals("暂无未读消息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceCardCopiesTheWeChatIdAndJoinOpensTheGroupPage() {
        // The expected WeChat id is read from the data.wxAccount field of the customer endpoint.
        String wx = AppHost.get("app-apply/mobile/customer/getCustomer").getAsJsonObject("data").get("wxAccount").getAsString();
        NewNewsFragmentBinding tab = openTab();
        AppHost.advance(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, tab.reLayoutItem.getVisibility());
        assertEquals("专属客服微信号：" + wx, tab.tv.getText().toString());

        ((ViewGroup) tab.reLayoutItem).getChildAt(2).performClick();
        AppHost.advance(Duration.ofSeconds(2));

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(wx, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, tab.reLayoutItem.getVisibility());

        tab.img2.performClick();
        AppHost.settle();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith(ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup"));
    }

    private NewNewsFragmentBinding openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
        main.findViewById(R.id.news_btn_id).performClick();
        AppHost.settle();
        shadowOf(main).clearNextStartedActivities();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsFragment) {
                return DataBindingUtil.getBinding(fragment.requireView());
            }
        }
        throw new AssertionError("no messages tab");
    }

    /** Taps the first row of that news type, a second after the last tap, and answers what it started. */
    private static Intent tap(NewsActionActivity list, ActivityNewsActionBinding screen, int newsType) {
        // rows is the controller's own list, so the loads below grow it in place and the loop
        // condition sees the new rows.
        List<MessageModel.DataBean> rows = screen.getCtrl().list;
        // Loads more until a row of the type is present, failing on the sixth try.
        for (int more = 0; rows.stream().noneMatch(row -> row.getNewsType() == newsType); more++) {
            assertTrue(more < 5);
            screen.refreshLayout.autoLoadMore();
            AppHost.advance(Duration.ofSeconds(2));
        }
        int position = 0;
        // Finds the first position holding that type.
        while (rows.get(position).getNewsType() != newsType) {
            position++;
        }
        AppHost.advance(Duration.ofMillis(1100));
        row(screen.lifeRec, position).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private static View row(RecyclerView recycler, int position) {
        // Scrolling first makes the RecyclerView bind a view holder for the position; without it
        // the lookup can return null.
        recycler.scrollToPosition(position);
        AppHost.settle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The server's unread count of a message type for the logged-in user, null when none. */
    private static String unread(String type) {
        com.tellelia.tbk.bean.NoReadMessageModel answer = call(api().getNoReadMessage(type));
        // Any status other than 200 is taken to mean no unread messages.
        return answer.getStatus() == 200 ? answer.getData().getNoReadNumber() : null;
    }

    private static ApiService api() {
        return RetrofitUtils.getService();
    }

    /**
     * Runs the Retrofit call synchronously and returns its body, which is null on an unsuccessful
     * response; IO errors become unchecked so tests need no throws clause.
     */
    private static <T> T call(Call<T> call) {
        try {
            return call.execute().body();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
