/*
 * Drives the app's Mine tab and money screens under Robolectric against the AppHost backend,
 * asserting on shown text, toasts, the clipboard, popup windows and the intents that taps start.
 * Each test logs a phone number in, starts activities with AppHost.start and taps views with
 * AppHost.tap. newMember first activates an invite code for a fresh number, and cash turns that
 * member's coins into balance through ExchangeMoneyDialog. The opens, parent, text and rows
 * helpers then read the result. Tests that move the backend clock put it back in a finally block.
 */
package com.tellelia.tbk;

import static com.tellelia.tbk.AppHost.start;
import static com.tellelia.tbk.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.databinding.MineNewFragmentBinding;
import com.tellelia.tbk.dialog.ExchangeMoneyDialog;
import com.tellelia.tbk.dialog.WithdrawDialog;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.login.InvitCodeActivity;
import com.tellelia.tbk.ui.mine.MineFragment;
import com.tellelia.tbk.ui.mine.alipay.AliPayActivity;
import com.tellelia.tbk.ui.mine.butie.SubsidyDetailActivity;
import com.tellelia.tbk.ui.mine.setting.SettingActivity;
import com.tellelia.tbk.ui.mine.withdraw.NewWirthdDetailrwActivity;
import com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailActivity;
import com.tellelia.tbk.ui.web.InviteWebActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.SharedInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Mine tab and the money screens: balances, invitation sharing, withdrawal to Alipay, its records, the Alipay account, the ledger. */
@RunWith(RobolectricTestRunner.class)
public class MineMoneyTest {
    /**
     * Shared counter added to the time-based number in freshPhone, so two calls in the same
     * microsecond still yield different phones.
     */
    private static int phones;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so AppHost.backend() is called ahead of any login or screen start.
     */
    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void mineTabShowsProfileAndBalancesAndLeadsToLedgerAndPages() {
        // Activates an invite code first; without one the balance entries lead to
        // InvitCodeActivity instead, as the next test shows.
        newMember();
        MainActivity main = start(MainActivity.class, null);
        // Exchanges coins before the tab is read, so both balance fields show the 0.10 yuan,
        // formatted as "¥0.1".
        cash(main);
        MineNewFragmentBinding mine = mine(main);
        UserInfo.DataBean me = SharedInfo.getInstance().getEntity(UserInfo.class).getData();
        assertEquals(me.getWechatNickName(), mine.name.getText().toString());
        assertEquals("我的邀请码：" + me.getMeInviteCode(), mine.myCode.getText().toString());
        assertEquals("¥0.1", mine.withdrawable1.getText().toString());
        assertEquals("¥0.1", mine.withdrawable3.getText().toString());
        assertEquals(View.GONE, mine.versionStatus.getVisibility()); // versionCode 1 is the newest the server has
        assertTrue(mine.mine.getChildCount() > 0); // the withdrawal marquee

        // Taps the parent of the icon or text, because the click handling sits on the containing
        // entry, not on the id'd child.
        Intent help = opens(main, parent(mine.getRoot(), R.id.iv5), WebActivity.class);
        assertTrue(help.getStringExtra("url").startsWith(AppHost.backend().h5Url() + "helpCenter/#/"));
        Intent invite = opens(main, mine.mineInviteBg, InviteWebActivity.class);
        assertTrue(invite.getStringExtra("url").startsWith(AppHost.backend().h5Url() + "newH5/#/inviteMakeMoney"));
        opens(main, parent(mine.getRoot(), R.id.withdrawable3), WithdrawDetailActivity.class);

        // Starts the ledger with the very intent the tap produced, so its extras reach the screen.
        SubsidyDetailActivity ledger = start(SubsidyDetailActivity.class, opens(main, parent(mine.getRoot(), R.id.withdrawable1), SubsidyDetailActivity.class));
        assertEquals("0.1", text(ledger, R.id.money));
        // Expects exactly one ledger row, the coin exchange made by cash, with its amount and the
        // resulting balance.
        assertEquals(Arrays.asList(Arrays.asList("金币兑换", "+0.1", "余额：0.1")),
                rows(ledger.findViewById(R.id.task_rec), R.id.content, R.id.money, R.id.money1));
        opens(ledger, ledger.findViewById(R.id.btn), WithdrawDetailActivity.class);
    }

    @Test
    public void withoutAnActivatedInviteCodeOnlySettingsOpen() {
        // Logs in without activating an invite code, unlike newMember.
        AppHost.login(freshPhone());
        // Drains every activity the login queued, settling after each, so no invite-code screen is
        // opened and the code stays unactivated.
        while (shadowOf(app).getNextStartedActivity() != null) {
            AppHost.settle();
        }
        MainActivity main = start(MainActivity.class, null);
        MineNewFragmentBinding mine = mine(main);
        // Without an activated code, the invite-code line is hidden.
        assertEquals(View.GONE, mine.myCode.getVisibility());

        // Both balance entries send the user to code entry; the withdrawal entry passes "1" as
        // WloginType.
        Intent code = opens(main, parent(mine.getRoot(), R.id.withdrawable3), InvitCodeActivity.class);
        assertEquals("1", code.getStringExtra("WloginType"));
        opens(main, parent(mine.getRoot(), R.id.withdrawable1), InvitCodeActivity.class);
        opens(main, parent(mine.getRoot(), R.id.iv6), SettingActivity.class);
    }

    @Test
    public void invitationIsCopiedOrSentToWeChat() {
        AppHost.login("13800138000");
        MainActivity main = start(MainActivity.class, null);
        MineNewFragmentBinding mine = mine(main);
        // The share entry is the fifth child of mine_top; pick taps it anew for each action.
        View share = ((ViewGroup) mine.getRoot().findViewById(R.id.mine_top)).getChildAt(4);

        tap(pick(share, R.id.copy_layout));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我的邀请码：XM2024", clip.getPrimaryClip().getItemAt(0).getText().toString());

        tap(pick(share, R.id.friends_layout));
        // With no WeChat package installed, sharing stops at a toast and starts nothing.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm lets the share path start an intent into it.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        for (int id : new int[]{R.id.friends_layout, R.id.group_layout}) {
            tap(pick(share, id));
            Intent sent = shadowOf(app).getNextStartedActivity();
            assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
            // The scene extra is 0 for the friends entry and 1 for the group entry; the shared
            // link carries the invite code.
            assertEquals(id == R.id.friends_layout ? 0 : 1, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
            assertEquals(AppHost.backend().h5Url() + "invite?invitedCode=XM2024", sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        }
    }

    @Test
    public void withdrawalChecksAmountAndAccountThenBindsAlipayAndPaysOut() {
        String phone = newMember();
        // Only creates the screen, so the first tap below runs before start and resume have
        // fetched a balance.
        ActivityController<WithdrawDetailActivity> screen = Robolectric.buildActivity(WithdrawDetailActivity.class).create();
        WithdrawDetailActivity w = screen.get();
        // Runs pending data bindings so the bound views hold their values before the button is
        // clicked.
        DataBindingUtil.getBinding(((ViewGroup) w.findViewById(android.R.id.content)).getChildAt(0)).executePendingBindings();
        ((EditText) w.findViewById(R.id.used_id)).setText("0.1");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        w.findViewById(R.id.btn).performClick(); // before the balance is asked for
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        // Now moves the screen through its full lifecycle, then exchanges coins and pauses and
        // resumes so the screen reloads the new balance; settle lets the responses arrive.
        screen.start().postCreate(null).resume().visible();
        cash(w);
        screen.pause().resume();
        AppHost.settle();
        assertEquals("提现", text(w, R.id.title_id));
        assertEquals("可提现金额：0.1", text(w, R.id.sum));
        assertEquals(View.VISIBLE, w.findViewById(R.id.alipay_name1).getVisibility());
        EditText amount = w.findViewById(R.id.used_id);
        // Each pair is an amount and the toast it must give, checked in order: "" is not a number,
        // 0.05 is under the 0.1 minimum, 0.2 exceeds the 0.1 balance, and 0.1 passes every amount
        // check and reaches the missing Alipay account.
        String[][] checks = {{"", "提现金额错误"}, {"0.05", "单笔最低提现金额为0.1元"}, {"0.2", "可提现余额不足"}, {"0.1", "请先绑定支付宝"}};
        for (String[] check : checks) {
            amount.setText(check[0]);
            tap(w.findViewById(R.id.btn));
            // The amount is the assertion message, so a failure names the case.
            assertEquals(check[0], check[1], ShadowToast.getTextOfLatestToast());
        }

        Intent bind = opens(w, w.findViewById(R.id.layout), AliPayActivity.class);
        assertEquals(3, bind.getIntExtra("type", 0)); // the login phone is known, no account yet
        AliPayActivity ali = start(AliPayActivity.class, bind);
        assertEquals(View.GONE, ali.findViewById(R.id.layout5).getVisibility());
        EditText name = ali.findViewById(R.id.name);
        name.setText("张三");
        // Appends a trailing space; the withdrawal screen later shows "张三" without it.
        name.getText().append(" ");
        // Builds the account from this test's phone so it is unique per run and not already bound
        // by another user.
        String account = "zs" + phone + "@example.com";
        ((EditText) ali.findViewById(R.id.account)).setText(account);
        tap(ali.findViewById(R.id.btn));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ali.isFinishing());

        // Pausing and resuming makes the withdrawal screen reload the newly bound account, which
        // then replaces the hint row.
        screen.pause().resume();
        AppHost.settle();
        assertEquals("张三", text(w, R.id.alipay_name));
        assertEquals(account, text(w, R.id.alipay_phone));
        assertEquals(View.GONE, w.findViewById(R.id.alipay_name1).getVisibility());
        Intent change = opens(w, w.findViewById(R.id.layout), AliPayActivity.class);
        // Once an account is bound, the entry opens the Alipay screen with type 2 and the account
        // prefilled.
        assertEquals(2, change.getIntExtra("type", 0));
        assertEquals(account, text(start(AliPayActivity.class, change), R.id.account));

        amount.setText("");
        // The "all" button fills in the whole balance, 0.1.
        tap(w.findViewById(R.id.all));
        assertEquals("0.1", amount.getText().toString());
        tap(w.findViewById(R.id.btn));
        WithdrawDialog done = (WithdrawDialog) ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // The records link is tapped while the success dialog is still open; its intent is kept
        // for later checks.
        Intent records = opens(w, w.findViewById(R.id.right_text), NewWirthdDetailrwActivity.class);
        // Confirming the dialog closes the withdrawal screen.
        tap(done.findViewById(R.id.sure));
        assertTrue(w.isFinishing());

        // One record: amount 0.1, status pending, no remark.
        assertEquals(List.of(List.of("0.1", "提现中", "")), records(records));
        // With the backend clock one day ahead, the same record reads as paid out; finally
        // restores the clock so later tests see real time.
        AppHost.backend().setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1)));
        try {
            assertEquals(List.of(List.of("0.1", "已到账", "")), records(records));
        } finally {
            AppHost.backend().setClock(Clock.systemDefaultZone());
        }
    }

    @Test
    public void refusedWithdrawalShowsItsReason() {
        AppHost.login("13900139000");
        // This fixed account already holds one refused withdrawal of 20, and its reason shows as
        // the remark; the records screen starts with no intent.
        assertEquals(List.of(List.of("20", "提现失败", "提现失败:支付宝账号与实名信息不符")), records(null));
    }

    @Test
    public void firstAlipayBindingChecksEachFieldAndTheSmsCode() {
        AppHost.login("13900139000");
        WithdrawDetailActivity w = start(WithdrawDetailActivity.class, null);
        Intent bind = opens(w, w.findViewById(R.id.layout), AliPayActivity.class);
        assertEquals(1, bind.getIntExtra("type", 0)); // neither account nor phone
        AliPayActivity ali = start(AliPayActivity.class, bind);
        assertEquals(View.VISIBLE, ali.findViewById(R.id.layout6).getVisibility());

        String phone = freshPhone();
        // Each step changes one field and taps save, and every earlier field keeps its value, so
        // the checks advance in order: empty name, missing account, missing phone, a 10-digit
        // phone, then a valid phone without an SMS code.
        Object[][] steps = {{R.id.name, "", R.string.input_ali_name}, {R.id.name, "李四", R.string.input_ali_number},
                {R.id.account, "xiaomei@example.com", R.string.login_phone_error}, {R.id.phone, phone.substring(0, 10), R.string.login_phone_error},
                {R.id.phone, phone, R.string.register_code_hint}};
        for (Object[] step : steps) {
            ((EditText) ali.findViewById((int) step[0])).setText((String) step[1]);
            tap(ali.findViewById(R.id.btn));
            assertEquals(app.getString((int) step[2]), ShadowToast.getTextOfLatestToast());
        }
        // Asking for the code shows a toast and disables the button.
        tap(ali.findViewById(R.id.time_button));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(ali.findViewById(R.id.time_button).isEnabled());

        // Reads the code the backend sent to this phone.
        String good = AppHost.backend().smsCode(phone);
        ((EditText) ali.findViewById(R.id.code)).setText(good);
        tap(ali.findViewById(R.id.btn));
        // The right code with an account bound elsewhere leads to a dialog, not a toast.
        assertEquals("该支付宝账号已被其他用户绑定，如有疑问请联系客服", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.content));

        ((EditText) ali.findViewById(R.id.account)).setText("ls" + phone + "@example.com");
        ((EditText) ali.findViewById(R.id.code)).setText(good.equals("0000") ? "1111" : "0000");
        // Uses a fresh account and a code different from the good one, "1111" when the good one is
        // "0000", so only the code can fail.
        tap(ali.findViewById(R.id.btn));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the screen open.
        assertFalse(ali.isFinishing());
    }

    // ---- helpers ----



    private static Intent opens(Activity from, View v, Class<?> screen) {
        // Taps, takes the next intent started from this activity, checks its target class and
        // returns it so callers can inspect extras or start it.
        tap(v);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View parent(View root, int id) {
        // Returns the container of the id'd view, the part that handles taps.
        return (View) root.findViewById(id).getParent();
    }

    private static String text(Object in, int id) {
        // Accepts an Activity or a View as the place to look up the id.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private MineNewFragmentBinding mine(MainActivity main) {
        // Switches to the Mine tab, then returns the data binding of the MineFragment found among
        // the fragments; fails the test if none is attached.
        tap(main.findViewById(R.id.mine_btn_id));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return DataBindingUtil.findBinding(f.getView());
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Opens the share sheet and returns its entry. */
    private View pick(View share, int id) {
        // The sheet is opened anew on each call and must be showing before an entry is taken from
        // it.
        tap(share);
        PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        return sheet.getContentView().findViewById(id);
    }

    /** The rows of the withdrawal records screen: amount, status, remark. */
    private static List<List<String>> records(Intent intent) {
        NewWirthdDetailrwActivity page = start(NewWirthdDetailrwActivity.class, intent);
        return rows(page.findViewById(R.id.life_rec), R.id.rec_money, R.id.rec_status, R.id.rec_remark);
    }

    private static List<List<String>> rows(RecyclerView list, int... ids) {
        // Measures and lays the list out at 1080x4000 so it creates child views; only rows that
        // fit that height are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            for (int id : ids) {
                row.add(text(list.getChildAt(i), id));
            }
            rows.add(row);
        }
        return rows;
    }

    private String newMember() {
        // Logs in, opens the invite-code screen the login started, enters DAREN1 and checks that
        // the screen finishes.
        String phone = freshPhone();
        AppHost.login(phone);
        InvitCodeActivity code = start(InvitCodeActivity.class, shadowOf(app).getNextStartedActivity());
        ((EditText) code.findViewById(R.id.et_code)).setText("DAREN1");
        tap(code.findViewById(R.id.btn_next));
        assertTrue(code.isFinishing());
        return phone;
    }

    private static String freshPhone() {
        // Takes 8 digits from the time in microseconds plus the counter, e.g. 123456789012 gives
        // 56789012 and "13656789012"; %08d pads short values with zeros.
        return String.format("136%08d", (System.nanoTime() / 1000 + phones++) % 100_000_000);
    }

    /** Exchanges the new member's 100 coins into 0.10 yuan through the coins tab's dialog. */
    private static void cash(Activity on) {
        // Shows the dialog on the given activity with an empty callback and taps its exchange
        // button.
        new ExchangeMoneyDialog(on, R.layout.exchange_money_dialog, () -> { }).show();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.exchange));
        assertEquals("兑换成功，0.10元已存入余额", ShadowToast.getTextOfLatestToast());
    }
}
