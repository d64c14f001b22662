/*
 * Turns WeChat SDK callbacks into an app login or a simple return to the app. onCreate passes the
 * launching intent to the shared API object, which calls back onReq for messages sent from WeChat
 * or onResp for results of requests this app started. For login-type transactions, onResp starts a
 * chain of asynchronous requests: getAccessToken, then getWXUserInfo, then req_Data, then a token
 * request. Each stage is launched only from the previous stage's success callback, and results are
 * saved into the SharedInfo store along the way. Most paths end by closing this activity with
 * finish(), after starting the next screen when there is one.
 */
package com.tellelia.tbk.wxapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.bean.AccessTokenModel;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.UserTokenModel;
import com.tellelia.tbk.bean.WeChatInfo;
import com.tellelia.tbk.receiver.TagAliasOperatorHelper;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.remote.RetrofitUtils1;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.login.InvitCodeActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.Util;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no fields; the login type string reaches the later stages as a final parameter captured by
 * each anonymous callback.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // Without this dispatch, onReq and onResp would never be called and the activity would
        // only show its layout.
        MyApplication.getApi().handleIntent(getIntent(), this);
    }

    /**
     * Reads the "OPENINSTALL_CHANNEL" entry from the application meta-data; if the package lookup
     * throws NameNotFoundException, the exception is swallowed and the empty string is returned.
     */
    private String getChannel(Context context) {
        String channel = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("OPENINSTALL_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
        }
        return channel;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        //接收到微信发过来的消息，回调onReq方法
        switch (baseReq.getType()) {
            // Only a message sent from WeChat into the app is handled, and it simply opens
            // MainActivity; other request types fall to default and do nothing.
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                if (baseReq instanceof ShowMessageFromWX.Req) {
                    ShowMessageFromWX.Req request = (ShowMessageFromWX.Req) baseReq;
                    WXMediaMessage momsg = request.message;
                    String messageExt = momsg.messageExt;
                    //直接返回应用
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        //微信返回结果后回调onResp方法
        String transaction = resp.transaction;
        // The branches are chosen by the result code, and then by the transaction tag that the
        // caller set when it sent the request.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Each login tag maps to the type string passed down the chain: welogin to "1",
                // welogin2 to "2", welogin3 to "3", homedialog to "5" and commdetail to "10". The
                // authorization code is saved under "baseResp_code" before it is exchanged. If
                // ERR_OK arrives with a tag not listed here, the activity stays open, because this
                // case has no finish().
                if (transaction.equals("welogin")) {
                    //0:用户同意
                    String baseResp_code = ((SendAuth.Resp) resp).code;
                    SharedInfo.getInstance().saveValue("baseResp_code", baseResp_code);
                    getAccessToken(baseResp_code,"1");
                    //获取微信传回的code
                } else if (transaction.equals("welogin2")) {
                    //0:用户同意
                    String baseResp_code = ((SendAuth.Resp) resp).code;
                    SharedInfo.getInstance().saveValue("baseResp_code", baseResp_code);
                    getAccessToken(baseResp_code,"2");
                } else if (transaction.equals("welogin3")) {
                    //0:用户同意
                    String baseResp_code = ((SendAuth.Resp) resp).code;
                    SharedInfo.getInstance().saveValue("baseResp_code", baseResp_code);
                    getAccessToken(baseResp_code,"3");
                } else if (transaction.equals("taskwebpage")) {
                    //0:用户同意
                    SharedInfo.getInstance().saveValue("taskwebpage", "0");
                    finish();
                } else if (transaction.equals("homedialog")) {
                    //0:用户同意
                    String baseResp_code = ((SendAuth.Resp) resp).code;
                    SharedInfo.getInstance().saveValue("baseResp_code", baseResp_code);
                    getAccessToken(baseResp_code,"5");
                } else if (transaction.equals("webpage")) {
                    //0:用户同意
                    finish();
                } else if (transaction.equals("commdetail")) {
                    //0:用户同意
                    String baseResp_code = ((SendAuth.Resp) resp).code;
                    SharedInfo.getInstance().saveValue("baseResp_code", baseResp_code);
                    getAccessToken(baseResp_code,"10");
                } else if (transaction.equals("img")) {
                    finish();
                }
                break;
            // Login-origin tags go back to MainActivity through its static callMe; share tags do
            // nothing extra. The finish() after the chain runs for every tag.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (transaction.equals("welogin")) {
                    //-2:用户取消
                    MainActivity.callMe(this);
                    //返回应用
                } else if (transaction.equals("welogin2")) {
                    //-2:用户取消
                    MainActivity.callMe(this);
                } else if (transaction.equals("welogin3")) {
                    //-2:用户取消
                    MainActivity.callMe(this);
                } else if (transaction.equals("img")) {
                    //-2:用户取消
                } else if (transaction.equals("webpage")) {
                    //-2:用户取消
                } else if (transaction.equals("taskwebpage")) {
                    //-2:用户取消
                } else if (transaction.equals("homedialog")) {
                    //-2:用户取消
                    MainActivity.callMe(this);
                } else if (transaction.equals("commdetail")) {
                    //-2:用户取消
                    MainActivity.callMe(this);
                }
                finish();
                break;
            // The denied case follows the same tag rules as cancel.
            case -4:
                //-4 认证被否决
                if (transaction.equals("welogin")) {
                    //-4:认证被否决
                    MainActivity.callMe(this);
                    //返回应用
                } else if (transaction.equals("welogin2")) {
                    //-4:认证被否决
                    MainActivity.callMe(this);
                } else if (transaction.equals("welogin3")) {
                    //-4:认证被否决
                    MainActivity.callMe(this);
                } else if (transaction.equals("webpage")) {
                } else if (transaction.equals("img")) {
                } else if (transaction.equals("taskwebpage")) {
                } else if (transaction.equals("homedialog")) {
                    //-4:认证被否决
                    MainActivity.callMe(this);
                } else if (transaction.equals("commdetail")) {
                    //-4:认证被否决
                    MainActivity.callMe(this);
                }
                finish();
                break;
            // These codes only close the activity, without starting another screen.
            case -6:
                finish();
                break;
            default:
                finish();
                break;
        }
    }
    private void getAccessToken(String code,final String type) {
        // Exchanges the one-time code for an access token using the "authorization_code" grant. On
        // failure the activity closes and nothing is saved.
        RetrofitUtils.getService().getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, "authorization_code").enqueue(new RequestCallBack<AccessTokenModel>() {
            @Override
            public void onSuccess(Call<AccessTokenModel> call, Response<AccessTokenModel> response) {
                // The token and openid are stored before the profile request, so they are still
                // kept if a later stage fails.
                SharedInfo.getInstance().saveValue("Access_token", response.body().getAccess_token());
                SharedInfo.getInstance().saveValue("Openid", response.body().getOpenid());
                getWXUserInfo(response.body().getAccess_token(),response.body().getOpenid(),type);
            }

            @Override
            public void onFailure(Call<AccessTokenModel> call, Throwable t) {
                finish();
            }
        });
    }

    /**
     * Fetches the WeChat profile using the token and openid from the previous stage. It saves
     * isPhone=false, the unionid, the avatar URL and the nickname, then forwards them, with sex
     * and type, to req_Data.
     */
    private void getWXUserInfo(String token, String id,final String type) {
        RetrofitUtils.getService().getUserInfo(token, id).enqueue(new RequestCallBack<WeChatInfo>() {
            @Override
            public void onSuccess(Call<WeChatInfo> call, Response<WeChatInfo> response) {
                SharedInfo.getInstance().saveValue("isPhone", false);
                SharedInfo.getInstance().saveValue("Unionid", response.body().getUnionid());
                SharedInfo.getInstance().saveValue("headimgurl", response.body().getHeadimgurl());
                SharedInfo.getInstance().saveValue("name", response.body().getNickname());
                req_Data(response.body().getUnionid(), response.body().getHeadimgurl(), response.body().getNickname(),type,response.body().getSex());
            }

            @Override
            public void onFailure(Call<WeChatInfo> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("ssssss", t.toString());
                finish();
            }
        });
    }
    /**
     * Registers or logs the user in with the app backend. It sends the WeChat identity together
     * with the device model, the OS version and the invite code stored under "INVITEDCODE" (empty
     * if none was stored); market is always sent empty.
     */
    public void req_Data(final String Unionid, String heimgurl, String name, final String type,int sex) {
        String phone = Util.getSystemVersion();
        String phone_m = Util.getSystemModel();

        String relationId = (String) SharedInfo.getInstance().getValue("INVITEDCODE", "");
        String market = "";
        RetrofitUtils.getService().getUserInfo(Unionid, heimgurl, name, relationId, market, phone_m, phone, sex).enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, final Response<UserInfo> response) {
                // Only status 200 with non-null data goes on; any other response closes the
                // activity without saving the user.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        // Before the token request, the user id is attached to crash reports, the
                        // whole response is saved, the user id is set as the push alias (action 2,
                        // sequence 0) and push is resumed.
                        CrashReport.putUserData(WXEntryActivity.this, "userId", response.body().getData().getUserId());
                        SharedInfo.getInstance().saveEntity(response.body());
                        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                        tagAliasBean.action = 2;
                        tagAliasBean.alias = response.body().getData().getUserId();
                        tagAliasBean.isAliasAction = true;
                        TagAliasOperatorHelper.getInstance().handleAction(WXEntryActivity.this, 0, tagAliasBean);
                        JPushInterface.resumePush(WXEntryActivity.this);
                        // Copied into finals because the nested callback's own response parameter
                        // shadows this outer one.
                        final int  cardId = response.body().getData().getCardId();
                        final String superInviteCode = response.body().getData().getSuperInviteCode();
                        RetrofitUtils1.getService().getUserToken(Unionid).enqueue(new RequestCallBack<UserTokenModel>() {
                            @Override
                            public void onSuccess(Call<UserTokenModel> call, Response<UserTokenModel> response) {
                                // The stored Authorization value joins token_type and access_token
                                // with a space. For example, "Bearer" and "abc" give "Bearer abc".
                                // isLand is set to true here and removed on failure.
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken_type() + " " + response.body().getData().getAccess_token());
                                    SharedInfo.getInstance().saveValue("isLand", true);
                                    // The login record is sent without waiting for it, and its
                                    // result is ignored; navigation goes ahead at once.
                                    RetrofitUtils.getService().getLoginRecord().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        }
                                    });
                                    // A cardId of 0 sends the user to InvitCodeActivity, carrying
                                    // the login type and superInviteCode. Otherwise, type "2"
                                    // opens MainActivity page 3 and type "5" opens page 2. Types
                                    // "1", "3" and "10" start nothing here and just close this
                                    // activity.
                                    if (cardId == 0) {
                                        Intent intent = new Intent(WXEntryActivity.this, InvitCodeActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("WloginType",type);
                                        intent.putExtra("QRCode",superInviteCode);
                                        startActivity(intent);
                                    } else {
                                        if(type.equals("2")){
                                            callMe(3);
                                        }
                                          if(type.equals("5")){
                                            callMe(2);
                                        }
                                        //登录成功
                                    }
                                    // Runs after any activity start, so this entry screen leaves
                                    // the back stack.
                                    finish();
                                } else {
                                    // Removes the flag and the UserInfo saved earlier, so a failed
                                    // token request does not leave a partly logged-in state.
                                    SharedInfo.getInstance().remove("isLand");
                                    SharedInfo.getInstance().remove(UserInfo.class);
                                    finish();

                                }
                            }
                        });
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                Log.d("ssssss", t.toString());
                finish();
            }
        });
    }
    /**
     * Opens MainActivity with an int extra under the key "MainActivity" that selects the page to
     * show. This is separate from the static MainActivity.callMe used in onResp.
     */
    public void callMe(int id) {
        Bundle bundle = new Bundle();
        Intent it = new Intent(this, MainActivity.class);
        // 跳转到MainActivity，并传入要显示的页面
        bundle.putInt("MainActivity", id);
        it.putExtras(bundle);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task instead of
        // stacking a second copy on top of them.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(it);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Umeng counts session time between paired onResume and onPause calls, so both overrides
        // are needed.
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
