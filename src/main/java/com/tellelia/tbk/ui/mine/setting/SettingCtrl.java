/*
 * Drives the settings screen through its data-bound layout. Construction reads the login flag and
 * package version, shows the version name and cache size, subscribes to the "INDEX_AUTHORIZATION"
 * bus event, and starts a version check. Each bus event calls req_data, which saves the fresh user
 * info and fills the Taobao authorization row, the Alipay phone row and the logout button
 * according to the stored login flag. checkVersionUpdate stores the server message and download
 * URL that the checkVersion click later reads. Each click handler except toPermission first
 * returns early when Util.isFastClick reports a repeated tap.
 */
package com.tellelia.tbk.ui.mine.setting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.TBAuthModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.VersionData;
import com.tellelia.tbk.databinding.ActivitySettingBinding;
import com.tellelia.tbk.dialog.UpdateApp;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.CacheUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

public class SettingCtrl extends BaseCtrl {
	/**
	 * Bound to the layout; version holds the package version name, and cache holds the size string
	 * from CacheUtil, which cleanCache sets to "".
	 */
	public ObservableField<String> version         = new ObservableField<>();
	public ObservableField<String> cache           = new ObservableField<>();
	public ObservableField<String> alipayAccount   = new ObservableField<>();
	public ObservableField<String> phone           = new ObservableField<>();
	/**
	 * The server message from checkVersionUpdate, shown in the version row and toasted by
	 * checkVersion when there is no download URL.
	 */
	private                String  updateMsg;
	private                boolean isLand          = false;
	/**
	 * Set by init before checkVersionUpdate sends it, so the order inside init matters; it stays 0
	 * if the package lookup throws.
	 */
	private                int     versionCode     = 0;
	/**
	 * Written only by checkTaoBaoAuth, and only on a status 200 response; until then it keeps
	 * false and "".
	 */
	public                 boolean isOffAuth       = false;
	public                 String  authMsg         = "";
	/**
	 * An empty value means no update is offered: checkVersion then toasts updateMsg instead of
	 * opening the update dialog.
	 */
	private                String  downLoadUrl     = "";
	
	
	public ActivitySettingBinding binding;
	private       Context                context;
	
	/**
	 * init runs inside the constructor, so binding and context are assigned first; context is also
	 * cast to LifecycleOwner in init, so it must be one.
	 */
	public SettingCtrl(ActivitySettingBinding binding, Context context) {
		super( context );
		this.binding = binding;
		this.context = context;
		init();
	}
	
	public void init() {
		// isLand is read here and read again in req_data and toAliPay, so a login or logout
		// after construction is seen.
		isLand = (Boolean) SharedInfo.getInstance().getValue( "isLand", false );
		PackageInfo packageInfo = null;
        try {
			// The cache size is computed in the same try block, so if getPackageInfo throws, the
			// cache field is not set either.
			packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo( context.getPackageName(), 0 );
			versionCode = packageInfo.versionCode;
			cache.set( CacheUtil.getTotalCacheSize( context ) );
		}catch (Exception e) {
			e.printStackTrace();
		}
		version.set( packageInfo.versionName);
        binding.tvVersionName.setText( "("+packageInfo.versionName+")");
		// The observer is tied to the context's lifecycle; every posted value, true or false,
		// triggers req_data, and the value itself is ignored.
		LiveDataBus.get().with( "INDEX_AUTHORIZATION" , Boolean.class ).observe((LifecycleOwner) context , new Observer <Boolean>() {
			@Override
			public void onChanged(@Nullable Boolean aBoolean) {
				req_data();
			}
		} );
		// 校验更新
		checkVersionUpdate();
	}
	
	public void checkTaoBaoAuth() {

		RetrofitUtils.getService().getTaoBaoAuthOff().enqueue( new RequestCallBack <TBAuthModel>() {
			@Override
			public void onSuccess(Call <TBAuthModel> call , Response <TBAuthModel> response) {
				if (response.body().getStatus() == 200){
					isOffAuth = response.body().getData().isOnOff();
					authMsg = response.body().getData().getMessage();
				}
			}
		} );
	}
	
	
	public void req_data() {
		RetrofitUtils.getService().getRefreshUserInfo().enqueue( new RequestCallBack <UserInfo>() {
			@Override
			public void onSuccess(Call <UserInfo> call , Response <UserInfo> response) {
				// The whole body is saved first and isLand is then read back from SharedInfo, so
				// the stored flag decides which branch runs, not a field of this response.
				if (response.body().getStatus() == 200 && response.body().getData() != null) {
					SharedInfo.getInstance().saveEntity( response.body() );
					isLand = (Boolean) SharedInfo.getInstance().getValue( "isLand", false );
					if (isLand) {
						// An authorization status of 1 shows the authorize prompt; any other value
						// shows the relation name from the response.
						if(response.body().getData().getTaobaoAuthorizationStatus()==1){
							// 未授权
							binding.tbText.setText(  "去授权");
                            binding.tbText1.setText(  "淘宝账号未授权");

						}else{
							// 已授权
                            binding.tbText.setText(  response.body().getData().getRelationName());
                            binding.tbText1.setText(  "淘宝账号已授权");
						}
						phone.set( response.body().getData().getUserAlipayPhone() );
						alipayAccount.set( response.body().getData().getUserAlipayAccount() );
						// This local shadows the phone field but holds the same value that was
						// just set into it.
						String phone = response.body().getData().getUserAlipayPhone();
						// isEmpty treats both null and "" as unbound and shows the bind prompt;
						// otherwise the number goes through Util.formatPhoneNum.
						if (TextUtils.isEmpty( phone )) {
                            binding.alipayText.setText(  "去绑定");
                            binding.alipayText1.setText(  "手机号码未绑定");

						} else {
                            binding.alipayText.setText( Util.formatPhoneNum( phone ));
                            binding.alipayText1.setText(  "修改手机号码");
                        }
                        binding.loginOut.setVisibility(View.VISIBLE);
					}else{
                        binding.tbText.setText(  "去授权");
                        binding.tbText1.setText(  "淘宝账号未授权");
                        binding.alipayText.setText(  "去绑定");
                        binding.alipayText1.setText(  "手机号码未绑定");
                        binding.loginOut.setVisibility(View.GONE);
                    }
				}
			}
		} );
	}
	
	// 绑定支付宝
	public void toAliPay(View view) {
		if (Util.isFastClick()) {
			return;
		}
		isLand = (Boolean) SharedInfo.getInstance().getValue( "isLand", false );
		if (isLand) {
			// The binding screen opens only when Util.isSetCode returns true for "1"; it receives
			// the current phone field and 1.
			if (Util.isSetCode( context, "1" )) {
				BindingPhoneActivity.callMe( context, phone.get() ,1);
			}
		} else {
			LoginActivity.callMe( context, "1" );
		}
	}
	
	// 清除缓存
	public void cleanCache(View view) {
		if (Util.isFastClick()) {
			return;
		}
		// The cache field is set to "" directly rather than recomputed after clearing.
		CacheUtil.clearAllCache( context );
		cache.set( "" );
		ToastUtil.toast( "成功清除缓存" );
	}
	
	
	public void toAgreement(View view) {
		if (Util.isFastClick()) {
			return;
		}
		// The page URL is ApiConfig.HTML_URL1 plus the page path plus Util.parameter(); the title
		// comes from a string resource. toPrivacyPolicy builds its URL the same way.
		WebActivity.callMe( context, ApiConfig.HTML_URL1 + "protocol/syxy.html" + Util.parameter(), context.getResources().getString( R.string.mine_agreement ) );
	}
	
	public void toPrivacyPolicy(View view) {
		if (Util.isFastClick()) {
			return;
		}
        WebActivity.callMe( context, ApiConfig.HTML_URL1 + "privacyPolicy/index.html" + Util.parameter(), context.getResources().getString( R.string.mine_yinsi ) );
    }
	
	public void checkVersion(View view) {
		if (Util.isFastClick()) {
			return;
		}
        // downLoadUrl stays "" until a version response offers an update, so a tap before that
        // toasts updateMsg.
        if (!TextUtils.isEmpty( downLoadUrl )) {
            new UpdateApp( context, downLoadUrl );
        } else {
            ToastUtil.toast( updateMsg);
        }
    }

	// 跳转到权限页面
	public void  toPermission(View view) {
		openActivity(PermissionActivity.class);
	}
	
	/**
	 * 检查版本更新
	 */
	public void checkVersionUpdate() {
		// Sends 1 and versionCode; the response decides downLoadUrl and the text and color of the
		// version status row.
		RetrofitUtils.getService().getVersionData( 1, versionCode ).enqueue( new RequestCallBack <VersionData>() {
			@Override
			public void onSuccess(Call <VersionData> call , Response <VersionData> response) {
				VersionData versionData = response.body();
				if (versionData.getStatus() == 200) {
					updateMsg = versionData.getData().getMessage();
					// When renewal is offered, the download URL is kept and the status text gets
					// one color; otherwise the URL is cleared and the text is grey.
					if (versionData.getData().isRenewal()) { // 可以更新版本
						downLoadUrl = versionData.getData().getDownUrl();
						binding.versionStatus.setTextColor( Color.parseColor( "#FF384F" ) );
					} else {
						downLoadUrl = "";
						binding.versionStatus.setTextColor( Color.parseColor( "#999999" ) );
					}
					binding.versionStatus.setText( updateMsg );
				}
			}
		} );
	}
}
