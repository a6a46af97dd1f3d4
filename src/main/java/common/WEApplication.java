/*
 * Process-wide application object. onCreate builds the Dagger component and sets up networking,
 * Realm storage, push, crash reporting, analytics, downloads and the IM SDK. The results are
 * exposed through static and instance accessors. It also holds session state shared across
 * screens: the logged-in account, IM login data, update info, the registration reward and the most
 * recently resumed activity. Static getInstance and getApiService return null until onCreate has
 * run, and MultiDex is installed in attachBaseContext before any of this.
 */
package common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.antfortune.freeline.FreelineCore;
import com.bumptech.glide.request.target.ViewTarget;
import com.mob.MobSDK;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.squareup.leakcanary.RefWatcher;
import com.tamic.novate.Novate;
import com.tamic.novate.cache.CookieCacheImpl;
import com.tamic.novate.cookie.NovateCookieManager;
import com.tamic.novate.cookie.SharedPrefsCookiePersistor;
import com.tamic.rx.fastdown.client.DLClientFactory;
import com.tamic.rx.fastdown.core.Download;
import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushListener;
import com.tencent.TIMOfflinePushNotification;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.umeng.analytics.MobclickAgent;
import com.ykhl.zxjyu.R;
import com.ykhl.zxjyu.base.BaseApplication;
import com.ykhl.zxjyu.fastdown.down.DLDownloadListener;
import com.ykhl.zxjyu.fastdown.down.DownloadInit;
import com.ykhl.zxjyu.fastdown.widget.DownloadAdapter;
import com.ykhl.zxjyu.mvp.internal.di.components.ApplicationComponent;
import com.ykhl.zxjyu.mvp.internal.di.components.DaggerApplicationComponent;
import com.ykhl.zxjyu.mvp.internal.di.modules.ApplicationModule;
import com.ykhl.zxjyu.mvp.model.api.ApiService;
import com.ykhl.zxjyu.mvp.model.entity.RegistRewardEntity;
import com.ykhl.zxjyu.mvp.model.entity.home.SoftwareUpdateInfo;
import com.ykhl.zxjyu.mvp.model.entity.login.AccountObject;
import com.ykhl.zxjyu.mvp.model.entity.login.TencentImLoginEntity;
import com.ykhl.zxjyu.mvp.ui.event.GroupEvents;
import com.ykhl.zxjyu.mvp.ui.event.RefreshEvent;
import com.ykhl.zxjyu.mvp.ui.utils.Foreground;
import com.ykhl.zxjyu.qcloud.presenters.LoginHelper;
import com.ykhl.zxjyu.qcloud.utils.CrashHandler;
import com.ykhl.zxjyu.qcloud.utils.SxbLogImpl;
import com.ykhl.zxjyu.utils.L;
import com.ykhl.zxjyu.utils.cache.EnhancedCacheInterceptor;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WEApplication extends BaseApplication {


    /**
     * Set in onCreate right after the injector is built and returned by getInstance.
     */
    private static WEApplication mApplication;


    /**
     * Built once by initApiService from a Retrofit instance and shared statically.
     */
    static ApiService apiService;

    private LoginHelper mLoginHelper = null;

    public TencentImLoginEntity getTencentImLoginEntity() {
        return tencentImLoginEntity;
    }

    private NovateCookieManager mCookieManager;
    /**
     * isLogin and isTencentImLogin change only through their setters, which set them from null
     * versus non-null input.
     */
    private boolean isLogin = false;
    private boolean isTencentImLogin = false;
    private AccountObject accountObject;
    private TencentImLoginEntity tencentImLoginEntity;
    private Activity mActivity = null;
    private SoftwareUpdateInfo mSoftwareUpdateInfo;
    private Novate mNovate;
    private RefWatcher mRefWatcher;

    RegistRewardEntity mRegistRewardEntity;

    public RegistRewardEntity getmRegistRewardEntity() {
        return mRegistRewardEntity;
    }

    public void setmRegistRewardEntity(RegistRewardEntity mRegistRewardEntity) {
        this.mRegistRewardEntity = mRegistRewardEntity;
    }

    /**
     * A non-null entity is stored and marks IM login; null only clears the flag and keeps the
     * previously stored entity, so callers should check the flag rather than the getter.
     */
    public void setTencentImLoginEntity(TencentImLoginEntity tencentImLoginEntity) {
        if(tencentImLoginEntity!=null){
            this.tencentImLoginEntity = tencentImLoginEntity;
            isTencentImLogin = true;
        }else{
            isTencentImLogin = false;
        }
    }

    public boolean isTencentImLogin() {
        return isTencentImLogin;
    }

    public void setmLoginHelper(LoginHelper mLoginHelper) {
        this.mLoginHelper = mLoginHelper;
    }

    public AccountObject getAccountObject() {
        return accountObject;
    }

    /**
     * Same pattern as the IM setter: null clears isLogin, but getAccountObject still returns the
     * last stored account.
     */
    public void setAccountObject(AccountObject accountObject) {
        if(accountObject!=null){
            this.accountObject = accountObject;
            isLogin = true;
        }else{
            isLogin = false;
        }
    }

    public boolean isLogin() {
        return isLogin;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built before the rest of startup, so getApplicationComponent returns it
        // from here on.
        initializeInjector();

        mApplication = this;
        initLogger();

        // initNovate runs before initApiService, which builds its client from Novate's static
        // OkHttp builder.
        initNovate();
        initApiService();

        MobSDK.init(this);
        JPushInterface.setDebugMode(true);    // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);
        initRealm();

        FreelineCore.init(this);


        // 腾讯即时通讯日志
        CrashHandler.getInstance().init(this);

        // This logging setup runs only in the main process; see shouldInit.
        if (shouldInit()) {
            SxbLogImpl.init(getApplicationContext());
        }

        // Gives Glide its own view tag id, so its requests don't clash with other setTag use on
        // the same views.
        ViewTarget.setTagId(R.id.glide_tag);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //友盟统计场景类型设置接口
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        //#禁用默认自动化SDK统计设置
        MobclickAgent.openActivityDurationTrack(false);

        DownloadInit.init(this);

        // The download manager takes 5 as its maximum count, reports through DLDownloadListener
        // and uses the "normal" client.
        new Download.ConfigBuilder<>()
                .addMaxCount(5)
                .downloadListener(new DLDownloadListener(getBaseContext()))
                .baseClient(DLClientFactory.createClient("normal", getBaseContext()))
                .newbuild(this, new DownloadAdapter());

        GroupEvents.getInstance().init();
        RefreshEvent.getInstance();

        // 初始化腾讯云sdk
        TIMManager.getInstance().init(this);

        // 监听应用进入后台事件
        Foreground.init(this);

        // 设置离线消息监听
        if(MsfSdkUtils.isMainProcess(this)) {
            // The offline push listener is registered only in the main process, and it shows a
            // notification only for groups set to ReceiveAndNotify, using the app's notification
            // icon.
            TIMManager.getInstance().setOfflinePushListener(new TIMOfflinePushListener() {
                @Override
                public void handleNotification(TIMOfflinePushNotification notification ) {
                    if(notification.getGroupReceiveMsgOpt()  ==  TIMGroupReceiveMessageOpt.ReceiveAndNotify){
                        //消息被设置为需要提醒
                        notification.doNotify(getApplicationContext(), R.mipmap.iv_xinge_logo);
                    }
                }
            });
        }

        initGlobeActivity();
    }

    private void initGlobeActivity() {

        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                L.e(TAG, activity + "onActivityCreated");
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Records the most recently resumed activity for getCurrentActivity; it is
                // dropped again when that activity is destroyed.
                mActivity = activity;
                L.e(TAG, "onActivityResumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                L.e(TAG, activity + "onActivityDestroyed");
                if (mActivity == activity) mActivity = null;
            }
        });
    }

    public Activity getCurrentActivity() {
        return mActivity;
    }

    private ApplicationComponent applicationComponent;

    /**
     * The component is built around an ApplicationModule holding this application;
     * getApplicationComponent returns null before onCreate.
     */
    private void initializeInjector() {
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    private void initializeLeakDetection() {
    }

    public SoftwareUpdateInfo getmSoftwareUpdateInfo() {
        return mSoftwareUpdateInfo;
    }

    public void setmSoftwareUpdateInfo(SoftwareUpdateInfo mSoftwareUpdateInfo) {
        this.mSoftwareUpdateInfo = mSoftwareUpdateInfo;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in the secondary dex files can
        // load.
        MultiDex.install(base);
    }

    /**
     * Returns true only when a running process has this pid and a name equal to the package name,
     * which is the default main process; other processes of the app get false.
     */
    private boolean shouldInit() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Upgrades the stored AccountObject schema up to version 2; the hasField checks make each step
     * skip fields that already exist.
     */
    RealmMigration migration = new RealmMigration() {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            // DynamicRealm exposes an editable schema
            RealmSchema schema = realm.getSchema();

            L.e("==oldVersion======" + oldVersion);
            if (oldVersion == 0) {
                if (!schema.get("AccountObject").hasField("phone")) {
                    schema.get("AccountObject")
                            .addField("phone", String.class);
                }
                // Bumping oldVersion lets the next block run in the same call, so a version 0
                // file gets phone, cultureDirectionName, cultureDirection and userType in one
                // migration, even when phone is already there.
                oldVersion++;
            }
            if (oldVersion == 1) {
                if (!schema.get("AccountObject").hasField("cultureDirectionName")) {
                    schema.get("AccountObject")
                            .addField("cultureDirectionName", String.class);
                    oldVersion++;
                }

                if (!schema.get("AccountObject").hasField("cultureDirection"))
                    schema.get("AccountObject")
                            .addField("cultureDirection", String.class);

                if (!schema.get("AccountObject").hasField("userType")) {
                    schema.get("AccountObject")
                            .addField("userType", int.class);
                    oldVersion++;
                }
            }
        }
    };

    private void initRealm() {
        Realm.init(this);
        // The default Realm uses the file zxjyu.realm at schema version 2, and opening an older
        // file runs the migration above.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name("zxjyu.realm")
                .schemaVersion(2)
                .migration(migration)
                .build();

        Realm.setDefaultConfiguration(configuration);

    }

    private void initLogger() {
        // Keeps three stack frames per log entry, but LogLevel.NONE suppresses all output.
        Logger
                .init()
                .setMethodCount(3)
                .setLogLevel(LogLevel.NONE);
    }

    /**
     * get App context
     *
     * @return the application instance
     */
    public static WEApplication getInstance() {
        return mApplication;
    }

    private void initNovate() {

        // The cookie manager is created only once, pairing a cookie cache with a SharedPreferences
        // persistor, and is kept for clearCookie.
        if (mCookieManager == null) {
            mCookieManager = new NovateCookieManager(new CookieCacheImpl(),
                    new SharedPrefsCookiePersistor(getApplicationContext()));
        }

        // Connect timeout 10 and write timeout 15, with response caching on and cookie adding and
        // logging off.
        mNovate = new Novate.Builder(this)
                .connectTimeout(10)
                .writeTimeout(15)
                .addCookie(false)
                .addCache(true)
                .baseUrl("https://api.app.example/api/v4/")
                .addLog(false)
                .cookieManager(mCookieManager)
                .build();
    }

    public Novate getmNovate() {
        return mNovate;
    }

    public void clearCookie() {
        // Relies on initNovate having created the manager during onCreate.
        mCookieManager.clear();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Drops the leak watcher reference when the process terminates.
        if (mRefWatcher != null)
            mRefWatcher = null;

    }

    protected void installLeakCanary() {
        // Sets a watcher that performs no checks; until this runs, getRefWatcher returns null.
        mRefWatcher = RefWatcher.DISABLED;
    }

    public static RefWatcher getRefWatcher(Context context) {
        // Casts the application context, so any context from this app works, including an
        // activity.
        WEApplication application = (WEApplication) context.getApplicationContext();
        return application.mRefWatcher;
    }

    private void initApiService() {

        OkHttpClient.Builder builder = Novate.okhttpBuilder;
        // Adds the cache interceptor to the builder Novate exposes statically, so that shared
        // builder carries the interceptor too.
        builder.addInterceptor(new EnhancedCacheInterceptor());

        // Builds the client for Retrofit, which converts JSON with Gson against the same base URL
        // as Novate.
        OkHttpClient httpClient = builder.build();
        // 获取retrofit的实例
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl("https://api.app.example/api/v4/")
                .addConverterFactory(GsonConverterFactory.create())   //不要忘记加转换器
                .build();

        apiService = retrofit.create(ApiService.class);
    }

    public static ApiService getApiService() {
        return apiService;
    }

}
