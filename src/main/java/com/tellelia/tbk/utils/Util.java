package com.tellelia.tbk.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.bean.EveryDTaskModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.WeChatInfo;
import com.tellelia.tbk.common.Constant;
import com.tellelia.tbk.dialog.CommAuthorizaDialog;
import com.tellelia.tbk.dialog.SignPacketDialog;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.home.sign.SignCtrl;
import com.tellelia.tbk.ui.login.InvitCodeActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.web.MyWebView;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import pub.devrel.easypermissions.EasyPermissions;
import retrofit2.Call;
import retrofit2.Response;

/**
 * App-wide helpers: click debounce, clipboard, app and device info, the invite-code gate, WeChat
 * login and share, Taobao authorization and the Taobao/JD link opening, user refresh.
 */
public class Util {

    private static final String TAG = "Util";
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = -1;

    private static final String PKG_TAOBAO = "com.taobao.taobao";
    private static final String PKG_JD = "com.jingdong.app.mall";
    private static final String PKG_PDD = "com.xunmeng.pinduoduo";

    /**
     * True when called again within MIN_CLICK_DELAY_TIME of the last accepted click; callers act
     * only on false.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now >= lastClickTime && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * The primary clip's text, or "" when the clipboard holds none.
     */
    public static String getclipboard(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static void cleanClipboard(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * The Activity behind the view's context, unwrapping ContextWrappers; null if there is none.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * True for a null context or an Activity that is finishing or destroyed.
     */
    public static boolean isDestroy(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * Hides the soft keyboard when a touch lands outside the focused EditText.
     */
    public static void hideKeyboard(MotionEvent event, View focus, Activity activity) {
        if (!(focus instanceof EditText) || event == null || activity == null) {
            return;
        }
        int[] location = new int[2];
        focus.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        boolean inside = x > location[0] && x < location[0] + focus.getWidth()
                && y > location[1] && y < location[1] + focus.getHeight();
        if (!inside) {
            hideKeyboard(focus);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True for non-empty text made of digits only.
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }

    /**
     * Masks the middle of an 11-digit number: "13812341234" gives "138****1234". Other text is
     * returned unchanged.
     */
    public static String formatPhoneNum(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * The app's versionName, or "" if it cannot be read.
     */
    public static String getVersion() {
        Context context = MyApplication.getContext();
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean isNavigationBarShown(Activity activity) {
        View navigationBar = activity.findViewById(android.R.id.navigationBarBackground);
        return navigationBar != null && navigationBar.getVisibility() == View.VISIBLE;
    }

    public static boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || packageName.length() == 0) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the package is installed with the given activity.
     */
    public static boolean checkAppInstalled(Context context, String packageName, String activityName) {
        try {
            context.getPackageManager().getActivityInfo(new ComponentName(packageName, activityName), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the Pinduoduo app is installed.
     */
    public static boolean checkHasInstalledApp(Context context) {
        return checkApkExist(context, PKG_PDD);
    }

    /**
     * The query appended to H5 addresses: Constant.HTML_PARAMETER with the stored token and the
     * app version.
     */
    public static String parameter() {
        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
        return Constant.HTML_PARAMETER.replace("{1}", token).replace("{2}", getVersion());
    }

    /**
     * Opens a JD promotion link in the JD app when it is installed, else in WebActivity.
     */
    public static void goJD(Context context, String url) {
        if (!StringUtil.isNotNull(url)) {
            return;
        }
        if (checkApkExist(context, PKG_JD)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(PKG_JD);
            if (startActivity(context, intent)) {
                return;
            }
        }
        WebActivity.callMe(context, url, "京东");
    }

    /**
     * The invite-code gate in front of money-related actions: true when the stored user has a
     * bound card (cardId != 0). Otherwise it opens the invite-code screen (or the login screen
     * when no user is stored) with loginType and returns false.
     */
    public static boolean isSetCode(Context context, String loginType) {
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (userInfo == null || userInfo.getData() == null) {
            LoginActivity.callMe(context, loginType);
            return false;
        }
        if (userInfo.getData().getCardId() != 0) {
            return true;
        }
        Intent intent = new Intent(context, InvitCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("WloginType", loginType);
        intent.putExtra("QRCode", userInfo.getData().getSuperInviteCode());
        startActivity(context, intent);
        return false;
    }

    /**
     * Sends a WeChat authorization request. Type 1 uses the transaction "welogin", 2 and 3
     * "welogin2"/"welogin3"; WXEntryActivity continues the login from the response.
     */
    public static void weChatLogin(int type) {
        if (MyApplication.getApi() == null || !MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        req.transaction = type == 1 ? "welogin" : "welogin" + type;
        MyApplication.getApi().sendReq(req);
    }

    /**
     * Shares a web page card to WeChat friends ("friends") or moments ("circle").
     */
    public static void shareWeb(String url, String title, String content, Bitmap bitmap, String type) {
        SignCtrl.shareWeb(url, title, content, bitmap, type);
    }

    /**
     * Run on resume of the share screens: when a WeChat share has come back (the "taskwebpage"
     * flag is "0"), claims the share reward, shows it and tells the coin screens to refresh.
     */
    public static void getCallShare(final Activity activity) {
        String web = (String) SharedInfo.getInstance().getValue("taskwebpage", "1");
        if (!"0".equals(web) || !(boolean) SharedInfo.getInstance().getValue("isLand", false)) {
            return;
        }
        RetrofitUtils.getService().getToWx().enqueue(new RequestCallBack<EveryDTaskModel>() {
            @Override
            public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                if (response.body() != null && response.body().getStatus() == 200 && response.body().getData() != null) {
                    SharedInfo.getInstance().remove("taskwebpage");
                    if (!isDestroy(activity)) {
                        SignPacketDialog dialog = new SignPacketDialog(activity, R.layout.sign_task_finish);
                        dialog.setMoney(response.body().getData().getGoldNum());
                        dialog.setDisplayTime(response.body().getData().getDisplayTime());
                        dialog.show();
                    }
                    LiveDataBus.get().with("REDTASK_TIME", Boolean.class).postValue(true);
                }
            }
        });
    }

    /**
     * Asks for runtime permissions through EasyPermissions.
     */
    public static void requestPermission(Activity activity, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }

    /**
     * Fetches the user again and stores it (see refreshInfo).
     */
    public static void refreshUserInfo() {
        refreshInfo(MyApplication.getContext());
    }

    /**
     * For a logged-in user with a network: fetches the user and stores it. A 301/302 answer
     * (session no longer valid) clears the stored login.
     */
    public static void refreshInfo(Context context) {
        if (!(boolean) SharedInfo.getInstance().getValue("isLand", false) || !NetUtil.detectAvailable(context)) {
            return;
        }
        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                UserInfo body = response.body();
                if (body == null) {
                    return;
                }
                if (body.getStatus() == 200 && body.getData() != null) {
                    SharedInfo.getInstance().saveEntity(body);
                } else if (body.getStatus() == 301 || body.getStatus() == 302) {
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                }
            }
        });
    }

    /**
     * Opens the Taobao authorization page in a full-screen MyWebView. MyWebView completes the
     * authorization on the callback redirect and posts INDEX_AUTHORIZATION, which closes the page.
     */
    public static void setAuthorization(Activity activity, String url) {
        if (isDestroy(activity) || !StringUtil.isNotNull(url)) {
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        final MyWebView webView = new MyWebView(activity);
        dialog.setContentView(webView);
        final Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
        if (activity instanceof LifecycleOwner) {
            LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) activity, observer);
        } else {
            LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observeForever(observer);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).removeObserver(observer);
                webView.destroy();
            }
        });
        webView.loadUrl(url);
        dialog.show();
    }

    /**
     * Opens a privilege (coupon) link: in the Taobao app when it is installed, else in
     * WebActivity.
     */
    public static void setAuthorizationBuy(Activity activity, String url) {
        if (activity == null || !StringUtil.isNotNull(url)) {
            return;
        }
        if (checkApkExist(activity, PKG_TAOBAO)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replaceFirst("^https?", "taobao")));
            intent.setPackage(PKG_TAOBAO);
            if (startActivity(activity, intent)) {
                return;
            }
        }
        WebActivity.callMe(activity, url, "淘宝");
    }

    /**
     * Logs out the Baichuan (Taobao) session before an authorization, so the account is chosen
     * afresh. If the logout fails, the waiting dialog is closed.
     */
    public static void loginOutBaichuan(final CommAuthorizaDialog dialog, Context context) {
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int code, String openId, String nick) {
                Log.d(TAG, "baichuan logout: " + code);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e(TAG, "baichuan logout failed: " + code + " " + msg);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Starts the intent, from a non-Activity context in a new task; false if nothing handles it.
     */
    private static boolean startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no activity for " + intent, e);
            return false;
        }
    }
}
