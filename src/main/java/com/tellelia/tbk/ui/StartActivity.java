/*
 * Runs as the launch screen: it registers deep-link callbacks with the JMLink SDK, routes the
 * launching intent's URI through them, and then either hands off to the agreement screen or waits
 * one second before opening MainActivity. The link callbacks copy query parameters into the
 * activity's fields and persist invite, company and channel codes through SharedInfo. The
 * callbacks and the delayed runnable share linkOpened: a product-detail link sets it, and the
 * runnable then finishes without starting MainActivity. onDestroy unregisters both callbacks and
 * clears the handler.
 */
package com.tellelia.tbk.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.jmlinksdk.api.JMLinkCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.common.Constant;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.OnOffModel;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.ui.web.InviteWebActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class StartActivity extends AppCompatActivity {
    /**
     * Link parameters start as empty strings and are overwritten only for keys present in a
     * callback's map; keys the switch does not match are ignored.
     */
    String itemId = "";
    String type = "";
    String jumpType = "";
    String linkType = "";
    String invitedCode = "";
    String companyCode = "";
    String channelCode = "";
    /**
     * Set only by a type "1" link and read by the delayed runnable in onCreate to skip
     * MainActivity.
     */
    boolean linkOpened = false;
    /**
     * Created only on the non-first-launch path, so it stays null when the agreement screen is
     * shown; onDestroy checks for that.
     */
    private Handler startHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ImmersionBar.with(this)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // Default callback, for links without a named scene. It matches the "shengya" callback
        // except for the last argument passed to CommoDetailActivity.callMe, which is 8 here and
        // 12 there.
        JMLinkAPI.getInstance().registerDefault(new JMLinkCallback() {
            @Override
            public void execute(Map<String, String> map, Uri uri) {
                // A null map leaves every field unchanged and opens nothing.
                if (map == null) return;
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    switch (key) {
                        case "itemId":
                            itemId = entry.getValue();
                            break;
                        case "type":
                            type = entry.getValue();
                            break;
                        case "jumpType":
                            jumpType = entry.getValue();
                            break;
                        case "linkType":
                            linkType = entry.getValue();
                            break;
                        case "invitedCode":
                            invitedCode = entry.getValue();
                            // Invite and company codes are saved even when empty, replacing any
                            // earlier stored value; the map key "companyId" is stored under
                            // "COMPANYCODE".
                            SharedInfo.getInstance().saveValue("INVITEDCODE", invitedCode);
                            break;
                        case "companyId":
                            companyCode = entry.getValue();
                            SharedInfo.getInstance().saveValue("COMPANYCODE", companyCode);
                            break;
                        case "channelCode":
                            channelCode = entry.getValue();
                            // Unlike the other codes, a channel code is saved only when it passes
                            // StringUtil.isNotNull, so an empty value keeps the previously stored
                            // one.
                            if (StringUtil.isNotNull(channelCode)) {
                                SharedInfo.getInstance().saveValue("CHANNELCODE", channelCode);
                                Log.d("aaaaaaaaaaa", channelCode);
                            }
                            break;
                    }
                }
                // Dispatch runs after the whole map is read, so itemId is set whatever the key
                // order. Example: {type=1, itemId=X} opens the detail page for X and sets
                // linkOpened; {type=5} opens the invite page only when "isLand" is true.
                if (StringUtil.isNotNull(type)) {
                    if (type.equals("1")) {
                        CommoDetailActivity.callMe(StartActivity.this, itemId, Constant.COMMON_DETAIL_ENTRY_FROM_WEB, 8);
                        linkOpened = true;
                    } else if (type.equals("5")) {
                        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                        if (isLand) {
                            String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            // The stored "Authorization" value is sent as the tCode query
                            // parameter, or an empty string when none is stored.
                            InviteWebActivity.callMe(StartActivity.this, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type=1" + "&platform=android" + "&app_Version=" + Util.getVersion(), "");
                        }
                    }
                }
            }
        });

        // Callback for links tagged with the "shengya" scene; it reads the same keys and writes
        // the same stored values as the default callback.
        JMLinkAPI.getInstance().register("shengya", new JMLinkCallback() {
            @Override
            public void execute(Map<String, String> map, Uri uri) {
                if (map == null) return;
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    switch (key) {
                        case "itemId":
                            itemId = entry.getValue();
                            break;
                        case "type":
                            type = entry.getValue();
                            break;
                        case "jumpType":
                            jumpType = entry.getValue();
                            break;
                        case "linkType":
                            linkType = entry.getValue();
                            break;
                        case "invitedCode":
                            invitedCode = entry.getValue();
                            SharedInfo.getInstance().saveValue("INVITEDCODE", invitedCode);
                            break;
                        case "companyId":
                            companyCode = entry.getValue();
                            SharedInfo.getInstance().saveValue("COMPANYCODE", companyCode);
                            break;
                        case "channelCode":
                            channelCode = entry.getValue();
                            if (StringUtil.isNotNull(channelCode)) {
                                SharedInfo.getInstance().saveValue("CHANNELCODE", channelCode);
                                Log.d("aaaaaaaaaaa", channelCode);
                            }
                            break;
                    }
                }
                if (StringUtil.isNotNull(type)) {
                    if (type.equals("1")) {
                        CommoDetailActivity.callMe(StartActivity.this, itemId, Constant.COMMON_DETAIL_ENTRY_FROM_WEB, 12);
                        linkOpened = true;
                    } else if (type.equals("5")) {
                        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                        if (isLand) {
                            String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            InviteWebActivity.callMe(StartActivity.this, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type=1" + "&platform=android" + "&app_Version=" + Util.getVersion(), "");
                        }
                    }
                }
            }
        });

        // Without intent data, as on a normal icon launch, no router call is made and the fields
        // keep their empty defaults.
        Uri linkData = getIntent().getData();
        if (linkData != null) {
            // 进入app的时候调用router
            JMLinkAPI.getInstance().router(linkData);
        }

        // The login-record request is fire-and-forget; its response is not read.
        RetrofitUtils.getService().getLoginRecord().enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
            }
        });
        // Defaults to true so a fresh install sees the agreement. The flag is cleared only when
        // the user agrees, so a launch left without an answer shows the agreement again.
        boolean isFrist = (boolean) SharedInfo.getInstance().getValue("isFirst", true);
        // On this path the activity finishes at once and no handler is created.
        if (isFrist) {
            UserAgreementActivity.callMe(this);
            finish();
        } else {
            startHandler = new Handler();
            // If the router delivers its callback within this one-second delay, linkOpened is
            // already set when the choice is made between MainActivity and the linked page; finish
            // runs in both cases.
            startHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!linkOpened) {
                        Intent intent = new Intent(StartActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause for Umeng page session statistics.
        MobclickAgent.onResume(this);
        // Runs on every resume, not only at creation, refreshing the stored sign-in switch.
        RetrofitUtils.getService().getSignInSwitch().enqueue(new RequestCallBack<OnOffModel>() {
            @Override
            public void onSuccess(Call<OnOffModel> call, Response<OnOffModel> response) {
                // The switch is saved only for status 200 with non-null data; otherwise the
                // earlier stored "sign_switch" value is kept.
                if (response.body().getStatus() == 200) {
                    if (null != response.body().getData()) {
                        SharedInfo.getInstance().saveValue("sign_switch", response.body().getData().isOnOff());
                    }

                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the SDK from invoking callbacks that reference this finished
        // activity.
        JMLinkAPI.getInstance().unregisterDefault();
        JMLinkAPI.getInstance().unregister("shengya");
        if (startHandler != null) {
            // Passing null removes every pending message, so if the activity is destroyed within
            // the one-second window the runnable never runs and MainActivity is not started from
            // here.
            startHandler.removeCallbacksAndMessages(null);
        }
    }
}
