/*
 * Robolectric tests drive the login screens end to end against the backend reached through
 * AppHost.backend(), and check toasts, started intents and the values SharedInfo keeps. WeChat is
 * played by hand. installWeChat registers its package, sentToWeChat pulls the intent the app sent
 * to it, and fromWeChat builds the reply that MMessageActV2 delivers to WXEntryActivity. Each
 * screen is built with start, and click taps a view and then calls AppHost.settle so that server
 * answers are in place before the next assertion. The isLand flag read by landed and the
 * Authorization value are the shared state checked after login, logout and expiry.
 */
package com.tellelia.tbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.dialog.ConfirmDialog;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.login.CaptureActivity;
import com.tellelia.tbk.ui.login.InvitCodeActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.login.PhoneLoginActivity;
import com.tellelia.tbk.ui.mine.modification.ModificationCodeActivity;
import com.tellelia.tbk.ui.mine.setting.BindingPhoneActivity;
import com.tellelia.tbk.ui.mine.setting.GetVcodeActivity;
import com.tellelia.tbk.ui.mine.setting.SettingActivity;
import com.tellelia.tbk.ui.web.MyWebView;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import cn.jpush.android.api.JPushInterface;

/** WeChat and phone login, the invite code, QR scan, Taobao authorization, bind phone, log out, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The Robolectric application, used for string resources, for the shadow's queue of started
     * activities and for the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before each test; authorize below opens an HttpURLConnection to the page the web
        // view loaded, so outside hosts are enabled here.
        AppHost.backend().enableOutsideHosts();
    }

    @Test
    public void weChatLoginFromTheMessagesTabThenInviteCode() {
        SharedInfo.getInstance().saveValue("INVITEDCODE", "DAREN1"); // as an invitation link leaves it
        MainActivity main = start(MainActivity.class, null);
        // Drains what MainActivity started on launch, so the next read returns the login screen
        // opened by the messages tab.
        shadowOf(main).getNextStartedActivity();
        click(main, R.id.news_btn_id);
        LoginActivity login = start(LoginActivity.class, shadowOf(main).getNextStartedActivity());
        AppHost.settle();

        // With no WeChat package installed, the tap only shows the missing-client toast.
        click(login, R.id.we_chat_login);
        assertEquals("您还未安装微信客户端", toast());

        // Once com.tencent.mm is known to the package manager, the tap sends an auth request and
        // finishes the login screen.
        installWeChat();
        click(login, R.id.we_chat_login);
        assertTrue(login.isFinishing());
        // The transaction tag set on the request is echoed in WeChat's reply, so it is passed
        // unchanged into fromWeChat.
        String transaction = sentToWeChat().getStringExtra("_wxapi_basereq_transaction");
        assertEquals("homedialog", transaction);

        // A nanoTime-based code gives each run a WeChat code that has not been sent before.
        WXEntryActivity entry = start(WXEntryActivity.class, fromWeChat(transaction, 0, "wx-" + System.nanoTime()));
        AppHost.settle();

        // landed returns the raw stored object, so comparing with true fails both when the flag is
        // false and when it was never written.
        assertEquals(true, landed());
        assertTrue(((String) SharedInfo.getInstance().getValue("Authorization", "")).startsWith("bearer "));
        // The JPush alias is set to the logged-in user's id.
        assertEquals(SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserId(), JPushInterface.currentAlias);
        Intent invite = shadowOf(entry).getNextStartedActivity();
        opens(InvitCodeActivity.class, invite);
        // WloginType 5 is carried on to the invite code screen.
        assertEquals("5", invite.getStringExtra("WloginType"));
        assertTrue(entry.isFinishing());

        InvitCodeActivity codeScreen = start(InvitCodeActivity.class, invite);
        EditText field = codeScreen.findViewById(R.id.et_code);
        // The code saved under INVITEDCODE pre-fills the field.
        assertEquals("DAREN1", field.getText().toString());
        field.setText("");
        // An empty field leaves the next button unclickable.
        assertFalse(codeScreen.findViewById(R.id.btn_next).isClickable());
        field.setText("NOPE00");
        click(codeScreen, R.id.btn_next);
        assertEquals("邀请码不存在，请核对后重新输入", toast());
        field.setText("DAREN1");
        click(codeScreen, R.id.btn_next);

        Intent home = shadowOf(codeScreen).getNextStartedActivity();
        opens(MainActivity.class, home);
        // The MainActivity extra is a tab index; here it must be 2.
        assertEquals(2, home.getIntExtra("MainActivity", -1));
        assertTrue(codeScreen.isFinishing());
    }

    @Test
    public void weChatCancelAndDenyReturnToTheMainScreen() {
        // Both error codes take the same path: back to MainActivity with no login stored.
        for (int err : new int[]{BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED}) {
            // No code is passed, because a cancelled or denied reply carries none.
            WXEntryActivity entry = start(WXEntryActivity.class, fromWeChat("welogin", err, null));
            opens(MainActivity.class, shadowOf(entry).getNextStartedActivity());
            assertTrue(entry.isFinishing());
            assertEquals(false, landed());
        }
    }

    @Test
    public void theAppsMessageInWeChatReturnsToTheMainScreen() {
        // A ShowMessageFromWX request goes through the same fromWeChat(Bundle) path as the auth
        // replies.
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = "invite";
        Bundle bundle = new Bundle();
        req.toBundle(bundle);

        WXEntryActivity entry = start(WXEntryActivity.class, fromWeChat(bundle));

        opens(MainActivity.class, shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void phoneLoginChecksItsFieldsInOrderThenLogsIn() {
        // loginType 1 makes the phone login button visible, as the next assertion checks.
        LoginActivity login = start(LoginActivity.class, new Intent().putExtra("loginType", "1"));
        AppHost.settle();
        assertEquals(View.VISIBLE, login.findViewById(R.id.phone_login).getVisibility());
        click(login, R.id.phone_login);
        Intent next = shadowOf(login).getNextStartedActivity();
        opens(PhoneLoginActivity.class, next);

        PhoneLoginActivity screen = start(PhoneLoginActivity.class, next);
        EditText phone = screen.findViewById(R.id.phone_et);
        EditText code = screen.findViewById(R.id.pwd_et);
        // The taps below run in this order to show the checks go phone empty, then phone invalid,
        // then code empty; each toast names the first field that fails.
        click(screen, R.id.login);
        assertEquals(app.getString(R.string.login_phone_hint), toast());
        // Ten digits fails the phone check both for login and for sending a code.
        phone.setText("1380013800");
        click(screen, R.id.login);
        assertEquals(app.getString(R.string.login_phone_error), toast());
        click(screen, R.id.time_button);
        assertEquals(app.getString(R.string.login_phone_error), toast());
        String number = freshPhone();
        phone.setText(number);
        click(screen, R.id.login);
        assertEquals(app.getString(R.string.register_code_hint), toast());

        click(screen, R.id.time_button);
        assertEquals("验证码已发送", toast());
        // After a send, the button stays disabled.
        assertFalse(screen.findViewById(R.id.time_button).isEnabled());
        // Prefixing x gives a code the server rejects, so nothing is stored.
        code.setText("x" + AppHost.backend().smsCode(number));
        click(screen, R.id.login);
        assertEquals("验证码错误", toast());
        assertEquals(false, landed());

        code.setText(AppHost.backend().smsCode(number));
        click(screen, R.id.login);
        assertEquals(true, landed());
        assertTrue(screen.isFinishing());
        Intent invite = shadowOf(screen).getNextStartedActivity();
        opens(InvitCodeActivity.class, invite);

        InvitCodeActivity codeScreen = start(InvitCodeActivity.class, invite);
        // Skipping the code as a guest still returns to the main screen.
        click(codeScreen, R.id.tourist);
        opens(MainActivity.class, shadowOf(codeScreen).getNextStartedActivity());
        assertTrue(codeScreen.isFinishing());
    }

    /**
     * Runs with native graphics, so bitmaps decoded from the saved PNG hold real pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedPictureGoesBackToTheScreenThatAskedForIt() throws Exception {
        BitMatrix m = new QRCodeWriter().encode("DAREN1", BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // Each set module of the BitMatrix becomes a black pixel and every other pixel is white;
        // the flat index i maps to column i % 300 and row i / 300, so i 301 is (1, 1).
        for (int i = 0; i < 300 * 300; i++) {
            img.setRGB(i % 300, i / 300, m.get(i % 300, i / 300) ? 0 : 0xffffff);
        }
        File picture = new File(app.getExternalFilesDir(null), "invite.png");
        ImageIO.write(img, "png", picture);
        // The scanner screen is started with CAMERA already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        // WloginType 10 must come back unchanged beside the scanned code.
        InvitCodeActivity invite = start(InvitCodeActivity.class, new Intent().putExtra("WloginType", "10"));
        Intent back = scan(invite, picture);
        opens(InvitCodeActivity.class, back);
        assertEquals("DAREN1", back.getStringExtra("QRCode"));
        assertEquals("10", back.getStringExtra("WloginType"));

        // The same scanner serves the modification screen, which gets its result as a new intent
        // to itself.
        ModificationCodeActivity modify = start(ModificationCodeActivity.class, null);
        back = scan(modify, picture);
        opens(ModificationCodeActivity.class, back);
        modify = start(ModificationCodeActivity.class, back);
        EditText field = modify.findViewById(R.id.et_code);
        assertEquals("DAREN1", field.getText().toString());
        // Tapping the icon while the field holds a code clears it, and next becomes unclickable
        // again.
        click(modify, R.id.img);
        assertEquals("", field.getText().toString());
        assertFalse(modify.findViewById(R.id.btn_next).isClickable());
    }

    @Test
    public void taobaoAuthorizationFromSettings() throws Exception {
        String phone = newMember();
        SettingActivity settings = start(SettingActivity.class, null);
        AppHost.settle();
        assertEquals("淘宝账号未授权", ((TextView) settings.findViewById(R.id.tb_text1)).getText().toString());

        // With tamper true the callback's code is spoiled, so authorization fails, the dialog
        // still closes and the label stays unauthorized.
        authorize(settings, "tb" + phone, true);
        assertEquals("淘宝授权失败，请重试", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("淘宝账号未授权", ((TextView) settings.findViewById(R.id.tb_text1)).getText().toString());

        authorize(settings, "tb" + phone, false);
        assertEquals("淘宝授权成功", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("tb" + phone, ((TextView) settings.findViewById(R.id.tb_text)).getText().toString());
        // After a successful authorization, the stored user holds status 2.
        assertEquals(2, SharedInfo.getInstance().getEntity(UserInfo.class).getData().getTaobaoAuthorizationStatus());

        // A second tap on the authorized row is checked only by its toast.
        click(settings, R.id.layout6);
        assertEquals("购买淘宝商品前需完成淘宝授权", toast());
    }

    @Test
    public void bindAnotherPhoneClosesBothScreens() {
        String phone = newMember();
        SettingActivity settings = start(SettingActivity.class, null);
        AppHost.settle();
        ((View) settings.findViewById(R.id.alipay_text).getParent()).performClick();
        Intent bindIntent = shadowOf(settings).getNextStartedActivity();
        opens(BindingPhoneActivity.class, bindIntent);
        BindingPhoneActivity bind = start(BindingPhoneActivity.class, bindIntent);
        EditText field = bind.findViewById(R.id.et_phoneNum);
        // The field starts with the logged-in phone, and asking for a code for it fails as already
        // bound.
        assertEquals(phone, field.getText().toString());
        click(bind, R.id.btn_getVcode);
        assertEquals("该手机号已被绑定", toast());

        String other = freshPhone();
        field.setText(other);
        click(bind, R.id.btn_getVcode);
        Intent vcodeIntent = shadowOf(bind).getNextStartedActivity();
        GetVcodeActivity vcode = start(GetVcodeActivity.class, vcodeIntent);
        String good = AppHost.backend().smsCode(other);
        // Tries a wrong code first, picked so that it never equals the real one, then the real
        // one.
        for (String code : new String[]{good.equals("0000") ? "1111" : "0000", good}) {
            ((EditText) ((ViewGroup) vcode.findViewById(R.id.icv)).getChildAt(1)).setText(code);
            assertTrue(vcode.findViewById(R.id.btn_ok).isEnabled());
            AppHost.advance(Duration.ofSeconds(2));
            click(vcode, R.id.btn_ok);
            assertEquals(code.equals(good) ? "绑定成功" : "验证码错误", toast());
            // Only the right code finishes the screen and replaces loginPhone; after the wrong
            // code loginPhone still holds the old number.
            assertEquals(code.equals(good), vcode.isFinishing());
            assertEquals(code.equals(good) ? other : phone, SharedInfo.getInstance().getValue("loginPhone", ""));
        }

        // A successful bind also finishes BindingPhoneActivity, opened earlier in the test.
        assertTrue(bind.isFinishing());
        assertEquals(other, SharedInfo.getInstance().getValue("loginPhone", ""));
    }

    @Test
    public void logOutClearsTheLoginAndReturnsToTheMainScreen() {
        AppHost.login("13900139000");
        SettingActivity settings = start(SettingActivity.class, null);
        AppHost.settle();
        View out = settings.findViewById(R.id.login_out);
        assertEquals(View.VISIBLE, out.getVisibility());

        out.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.sure).performClick();

        assertEquals(false, landed());
        assertEquals("", SharedInfo.getInstance().getValue("Authorization", ""));
        assertNull(SharedInfo.getInstance().getEntity(UserInfo.class));
        Intent home = shadowOf(settings).getNextStartedActivity();
        opens(MainActivity.class, home);
        // FLAG_ACTIVITY_CLEAR_TOP brings the main screen back without the screens stacked above
        // it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void expiredSessionClearsTheLoginAndAsksWeChatAgain() {
        AppHost.login("13900139000");
        installWeChat();
        MainActivity main = start(MainActivity.class, null);
        AppHost.settle();
        // Moving the backend clock 31 days ahead makes the stored login expired for the next
        // request; finally restores the system clock so later tests are not affected.
        AppHost.backend().setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(31)));
        try {
            click(main, R.id.mine_btn_id);
        } finally {
            AppHost.backend().setClock(Clock.systemDefaultZone());
        }
        assertEquals(false, landed());
        assertEquals("", SharedInfo.getInstance().getValue("Authorization", ""));
        assertTrue(ShadowToast.showedToast("登录已过期，请重新登录"));
        // After the expiry, the app starts a fresh WeChat auth with transaction welogin.
        assertEquals("welogin", sentToWeChat().getStringExtra("_wxapi_basereq_transaction"));
    }

    // ---- helpers ----

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views exist when the test reads them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Settling after each tap lets the screen's server replies arrive before the test asserts.
        AppHost.settle();
    }

    private static String toast() {
        // Only the latest toast is kept, so each test reads it right after the action that shows
        // it.
        return ShadowToast.getTextOfLatestToast();
    }

    private static Object landed() {
        // Returns the stored value as an Object with default false, so assertEquals(true, ...)
        // compares Booleans.
        return SharedInfo.getInstance().getValue("isLand", false);
    }

    private static void opens(Class<?> screen, Intent intent) {
        // Intents here name their target by component, so the class names are compared.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Counter added to the time, so two calls within the same microsecond still give different
     * numbers.
     */
    private static int phones;

    private static String freshPhone() {
        // 137 followed by eight digits: microseconds plus the counter, taken mod 100,000,000 and
        // zero-padded, so a sum ending in 42 gives 13700000042.
        return String.format("137%08d", (System.nanoTime() / 1000 + phones++) % 100_000_000);
    }

    /** A user made by phone login whose invite code is activated: the state money screens ask for. */
    private String newMember() {
        String phone = freshPhone();
        AppHost.login(phone);
        // After AppHost.login, the next activity the application started is the invite code
        // screen, which is opened here.
        InvitCodeActivity codeScreen = start(InvitCodeActivity.class, shadowOf(app).getNextStartedActivity());
        ((EditText) codeScreen.findViewById(R.id.et_code)).setText("DAREN1");
        click(codeScreen, R.id.btn_next);
        assertTrue(codeScreen.isFinishing());
        AppHost.advance(Duration.ofSeconds(2));
        return phone;
    }

    private Intent sentToWeChat() {
        // Walks the application's started-activity queue, throwing entries away, until one is
        // aimed at the com.tencent.mm package; returns null when none is. Skipped intents are gone
        // for later reads.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())) {
                return i;
            }
        }
        return null;
    }

    private void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Only the package name is set; the package just has to be known to the package manager.
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /** The intent WeChat sends back to WXEntryActivity with its answer to a SendAuth request. */
    private Intent fromWeChat(String transaction, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.transaction = transaction;
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        return fromWeChat(bundle);
    }

    /** The intent WeChat sends to WXEntryActivity with a request or an answer written into bundle. */
    private Intent fromWeChat(Bundle bundle) {
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // MMessageActV2.send runs through a context that reports com.tencent.mm as its package, so
        // the intent reads as one WeChat sent; the intent it starts is then taken from the
        // application's queue.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Taps the screen's scan icon, picks the picture in the scanner's album and returns where the scanner went. */
    private Intent scan(Activity from, File picture) {
        click(from, R.id.img);
        // The scanner is started for a result, so it is taken from the for-result queue.
        CaptureActivity capture = start(CaptureActivity.class, shadowOf(from).getNextStartedActivityForResult().intent);
        // Inside the scanner, img opens the album; its answer is fed back as a one-path list under
        // EXTRA_SELECTED_PHOTOS.
        click(capture, R.id.img);
        Intent picked = new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", new ArrayList<>(List.of(picture.getPath())));
        shadowOf(capture).receiveResult(shadowOf(capture).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // Settles up to 100 times until the scanner finishes; if it never finishes, the read below
        // returns null.
        for (int i = 0; i < 100 && !capture.isFinishing(); i++) {
            AppHost.settle();
        }
        return shadowOf(capture).getNextStartedActivity();
    }

    /**
     * Taps "淘宝授权" and plays the browser the page needs: the authorization form submitted as its script
     * does, then the callback page (its code spoiled when tamper) reported to the app's MyWebView.
     */
    private void authorize(SettingActivity settings, String nick, boolean tamper) throws Exception {
        click(settings, R.id.layout6);
        MyWebView web = (MyWebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        String page = shadowOf(web).getLastLoadedUrl();
        // Posts the page's query string plus the nick as a form to the page URL with redirects
        // off, so the Location header holds the callback URL.
        HttpURLConnection post = (HttpURLConnection) new URL(page.substring(0, page.indexOf('?'))).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.getOutputStream().write((page.substring(page.indexOf('?') + 1) + "&nick=" + nick).getBytes(StandardCharsets.UTF_8));
        String callback = post.getHeaderField("Location");
        // Inserting 0 after #code= spoils the code the app reads from the callback.
        web.webViewClient.onPageFinished(web, tamper ? callback.replace("#code=", "#code=0") : callback);
        AppHost.settle();
    }

}
