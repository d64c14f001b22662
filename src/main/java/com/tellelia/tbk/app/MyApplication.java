/*
 * Sets up process-wide services when Android creates the application and exposes the results
 * through static accessors. onCreate first stores the application context and instance in static
 * fields. It then initializes StrictMode, crash capture, AlibcTradeSDK, OpenInstall, UMConfigure,
 * the WeChat API, ImageLoader, AutoSize, Bugly CrashReport, JPush, JMLink and Kepler in a fixed
 * order. Of these, only OpenInstall is limited to the main process. A static block registers
 * SmartRefreshLayout defaults when the class loads, and the static getters return null until
 * onCreate or setPage has run.
 */
package com.tellelia.tbk.app;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.fm.openinstall.OpenInstall;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tellelia.tbk.R;
import com.tellelia.tbk.common.Constant;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.utils.CrashUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.MyClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * Android creates this class only when the manifest names it as the application class; otherwise
 * none of the static fields below is ever filled.
 */
public class MyApplication extends MultiDexApplication {
    /**
     * context, application and api are assigned in onCreate, so any static read before that yields
     * null; page stays null until setPage is first called.
     */
    private static Context context;
    private static PageType page;
    private static MyApplication application;
    private static IWXAPI api;


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK is initialized, so code reached from those calls through
        // getContext() already sees a non-null context.
        context = getApplicationContext();

        // Same object as getApplicationContext() for an Application; kept so other classes can
        // reach instance methods such as isMainProcess.
        application = this;
        //设置空的 VmPolicy，不再检测 file:// Uri 暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        //捕获应用异常
        CrashUtil.getInstance().init(this);
        // Initialization finishes asynchronously, and both outcomes are only written to the log.
        // Nothing here waits for it or retries it, and no caller is told whether it failed.
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.e("xxx", "初始化成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("xxx", "初始化失败,错误码=" + code + " / 错误消息=" + msg);
            }
        });
        //openinstall拉起
        if (isMainProcess()) {
            // onCreate runs once in every process of the app, and this is the only guarded block.
            // Every other call in onCreate runs again in each extra process.
            OpenInstall.setDebug(true);
            OpenInstall.init(this);
        }
        AlibcTradeSDK.setShouldUseAlipay(true);
        UMConfigure.init(this, 1, null);
        //微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // registerApp must receive the same id passed to createWXAPI; the false argument there
        // turns off signature checking, and the instance is kept for getApi().
        api.registerApp("YOUR_WECHAT_APP_ID");
        //初始化图片加载框架
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(480, 800) // max width, max height，即保存的每个缓存文件的最大长宽
                .diskCacheExtraOptions(480, 800, null).threadPoolSize(3)
                // 线程池内加载的数量
                .threadPriority(3).tasksProcessingOrder(QueueProcessingType.FIFO).denyCacheImageMultipleSizesInMemory()
                .diskCacheSize(50 * 1024 * 1024).diskCacheFileCount(100).defaultDisplayImageOptions(null).writeDebugLogs() // Remove for release app
                .build();
        //全局初始化此配置
        ImageLoader.getInstance().init(config);
        //以屏幕宽度为基准适配
        AutoSizeConfig.getInstance().setBaseOnWidth(true);
        // 初始化bugly
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // Every crash report sent under this strategy carries whatever Util.getVersion() returns
        // as the app version.
        strategy.setAppVersion(Util.getVersion());
        // The third argument is Bugly's debug flag, set false here; the strategy built just above
        // is handed in at this point.
        CrashReport.initCrashReport(getApplicationContext(), Constant.BUGLY_APPID, false, strategy);
        // 极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //全局跳转
        JMLinkAPI.getInstance().setDebugMode(true);
        JMLinkAPI.getInstance().init(this);

        // Kepler is started last and also asynchronously; see initJdSdk for how its result is
        // handled.
        initJdSdk();
    }


    /**
     * 判断是否是包名进程
     */
    public boolean isMainProcess() {
        // Finds this process among the app's running processes by pid and treats it as main only
        // when its name equals the package name. A process declared with android:process=":push"
        // is named "<package>:push", so it returns false.
        int pid = android.os.Process.myPid();
        // "activity" is the value of Context.ACTIVITY_SERVICE, so this is the system
        // ActivityManager.
        ActivityManager activityManager = ((ActivityManager) this.getSystemService("activity"));
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return this.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        // Reached only when no running process has the current pid; false then also skips
        // OpenInstall.
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time
        // onCreate starts the SDKs.
        MultiDex.install(this);
    }

    /**
     * 获取全局context
     */
    public static Context getContext() {
        // Returns the application context rather than an Activity, so it outlives screens but
        // carries no Activity theme.
        return context;
    }

    public static PageType getPage() {
        // Holds whichever PageType was set last; any caller can overwrite it, so readers see only
        // the most recent setPage.
        return page;
    }

    public static void setPage(PageType page) {
        MyApplication.page = page;
    }

    /**
     * 获取自定义的Application
     */
    public static MyApplication getApplication() {
        return application;
    }

    /**
     * 获取微信 API 对象
     */
    public static IWXAPI getApi() {
        // The instance created and registered in onCreate; null if read before onCreate.
        return api;
    }

    //初始化配置刷新
    static {
        // Runs once at class load, before any layout is inflated, so each SmartRefreshLayout
        // created later starts from these values.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                //全局设置（优先级最低）
                layout.setReboundDuration(300);
                layout.setHeaderHeight(62);
                // With header height 62 and trigger rate 0.5, releasing a pull past 0.5 × 62 = 31
                // starts a refresh.
                layout.setHeaderTriggerRate(0.5f);
                layout.setEnableScrollContentWhenLoaded(true);
                layout.setEnableClipFooterWhenFixedBehind(true);
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置（优先级最低）
                MyClassicsHeader header = new MyClassicsHeader(context);//设置 Header 为 经典刷新
                // Every default header uses this icon unless a layout supplies its own header.
                header.setImageResource(R.mipmap.icon_load_more);
                return header;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                // The footer's finished state stays only 10 ms, so loaded items show almost at
                // once.
                classicsFooter.setFinishDuration(10);
                return classicsFooter;
            }
        });
    }


    private void initJdSdk() {
        // The app key is passed as a literal and the secret comes from Constant. Success and
        // failure are only logged, and nothing here retries.
        KeplerApiManager.asyncInitSdk(this, "YOUR_JD_APP_KEY", Constant.JD_KEYSECRET, new AsyncInitListener() {

            public void onSuccess() {
                Log.e("Kepler", "Kepler asyncInitSdk onSuccess ");
            }

            public void onFailure() {
                Log.e("Kepler", "Kepler asyncInitSdk 授权失败，请检查 lib 工程资源引用；包名,签名证书是否和注册一致");
            }
        });
    }
}
