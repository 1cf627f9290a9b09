/*
 * Sets up, once per process, the libraries the rest of the app reaches through static fields and
 * getters. A static initializer sets the default pull-to-refresh header and footer, and
 * attachBaseContext installs multidex. onCreate then initializes the preference store, analytics
 * and push, one-tap verification, the WeChat and QQ handles and a custom pinyin dictionary. The
 * push setup sets a push alias from a saved user record unless the stored isAlias flag is true. It
 * also installs a click handler that reads a JSON payload from the message extras and may open a
 * shop screen. The static context and API handles stay null until onCreate has run.
 */
package com.privezo.xf.app;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;
import com.privezo.xf.bean.PushBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class MyApplication extends MultiDexApplication {

    /**
     * Holds the application context rather than this object; it is assigned in onCreate and is
     * null before that.
     */
    public static Context mContext;
    /**
     * WeChat API handle, created and registered in onCreate and read through getApi().
     */
    private static IWXAPI api;
    /**
     * QQ SDK instance created at the end of onCreate; callers can read it directly or through
     * getTencent().
     */
    public static Tencent mTencent;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // This runs in the class's static initializer, so the default applies before any
            // activity inflates a refresh layout. Every layout that sets no header of its own gets
            // a classic header.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Layouts that set no footer of their own get a classic footer with its finish
            // duration set to 10.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setFinishDuration(10);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Secondary dex files must be installed before any class in them is loaded, which is why
        // this runs here and not in onCreate.
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();


        Log.e("aaa", "onCreate:  我的application");
        mContext = this.getApplicationContext();
        // The preference store must be ready before initUMeng, because initUMeng reads the isAlias
        // flag and the saved user JSON from it.
        SPUtils.getInstance().init(getApplicationContext());

        //初始化友盟sdk
        initUMeng();

        //初始化极光一键登陆
        JVerificationInterface.init(this, 15000, new RequestCallback<String>() {
            // The callback only logs the result code and message; the 15000 passed to init above
            // is the init timeout.
            @Override
            public void onResult(int code, String result) {
                Log.e("JVerificationInterface","code = " + code + " msg = " + result);
            }
        });
        JVerificationInterface.setDebugMode(false);

        // 微信配置
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");


        // Called only for what it logs; the returned array is not used.
        getTestDeviceInfo(MyApplication.this);


        // 自定义多音字词典
        Pinyin.init(Pinyin.newConfig().with(new PinyinMapDict() {
            // Entries here replace the library's default readings of polyphonic characters. For
            // example, the word 长沙 is read as CHANG SHA.
            @Override
            public Map<String, String[]> mapping() {
                Map<String, String[]> pinyinMap = new HashMap<>();
                pinyinMap.put("重庆", new String[]{"CHONG", "QING"});
                pinyinMap.put("长沙", new String[]{"CHANG", "SHA"});
                pinyinMap.put("长", new String[]{"CHANG", ""});
                pinyinMap.put("阿勒泰地区", new String[]{"A", ""});

                return pinyinMap;
            }
        }));

        // The third argument is the FileProvider authority that the QQ SDK uses when it shares
        // files.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",getApplicationContext(),"com.privezo.xf.fileProvider");
    }
    /**
     * Returns null if called before onCreate has created the instance.
     */
    public static Tencent getTencent(){
        return mTencent;
    }


    /**
     * UMConfigure.init runs first with the app key. The push registration, tags, alias and
     * handlers that follow all go through the PushAgent of the same application.
     */
    private void initUMeng() {
        UMConfigure.init(this,UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");

        UMConfigure.setLogEnabled(false);

        PushAgent pushAgent = PushAgent.getInstance(this);

        // Both outcomes are only logged, and the device token is not stored anywhere.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.e("aaa", "注册成功：deviceToken：-------->  " +  deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("aaa", "注册失败：-------->  " + "s:" + s + "," + "s1:" + s1);
            }
        });

        // 标签添加
        pushAgent.getTagManager().addTags(new TagManager.TCallBack() {
            // The two fixed tags are added on every process start; the callback only logs the
            // success flag and the result JSON.
            @Override
            public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
                Log.e("aaa", "onMessage: 标签成功" + isSuccess + "  -- " +result.jsonString );
            }
        }, "标签1", "标签2");



        // The alias is set only when the flag is false and a user JSON was saved. An empty or
        // missing string skips it through TextUtils.isEmpty.
        boolean isAlias = SPUtils.getInstance().getBoolean("isAlias", false);
        if (!isAlias){
            String userInfoStrJson = SPUtils.getInstance().getString("userInfo");
            if (!TextUtils.isEmpty(userInfoStrJson)){
                UserInfo userInfo = MyGson.buildGson().fromJson(userInfoStrJson, UserInfo.class);
                // The numeric id becomes the alias string, so an id of 42 gives the alias "42".
                Util.setAlias(userInfo.getId()+"",this);
            }
        }


        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler(){
            @Override
            public void launchApp(Context context, UMessage msg) {
                // The default launch runs first, and any activity started below opens on top of
                // the launched app.
                super.launchApp(context, msg);
                // A message may carry no extras, so msg.extra is checked before it is logged.
                Log.e("aaa", "launchApp: 打开 通知栏  " + (msg.extra != null ? msg.extra.get("resultMap") : null) );
                // Routing needs extras with a non-empty resultMap entry; any other message just
                // launches the app.
                if (msg.extra != null && msg.extra.size()>0 ) {
                    String resultMap = msg.extra.get("resultMap");
                    if (!TextUtils.isEmpty(resultMap)) {

                        PushBean pushBean = MyGson.buildGson().fromJson(resultMap, PushBean.class);


                        // A message type of 0 skips routing entirely and also leaves shopId
                        // untouched.
                        if (pushBean.getMessageType() != 0) {
                            if (pushBean.getMessageRelationDTOS() != null) {
                                // The last relation with type 2 wins. Relations (type 2, id 5),
                                // (type 1, id 9), (type 2, id 7) leave shopId at 7.
                                for (int i = 0; i < pushBean.getMessageRelationDTOS().size(); i++) {
                                    PushBean.MessageRelationDTOSBean messageRelationDTOSBean = pushBean.getMessageRelationDTOS().get(i);

                                    if (messageRelationDTOSBean.getRelationType() == 2){
                                        shopId = messageRelationDTOSBean.getRelationId();
                                    }
                                }

                                // Types 1 and 2 open the business information screen, and type 3
                                // opens the upload screen. Any other type opens nothing, and each
                                // case needs a non-zero shopId.
                                switch (pushBean.getMessageType()) {
                                    case 1:
                                    case 2:
                                        //  跳转到业务详情
                                        if (shopId != 0) {
                                            Bundle bundleBusinessInformation = new Bundle();
                                            bundleBusinessInformation.putInt("shopId", shopId);

                                            Intent intentBusinessInformation = new Intent(context, BusinessInformationActivity.class);
                                            // The context passed to a push handler need not be an
                                            // activity, and starting an activity from a
                                            // non-activity context requires a new task.
                                            intentBusinessInformation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intentBusinessInformation.putExtras(bundleBusinessInformation);
                                            context.startActivity(intentBusinessInformation);
                                        }
                                        break;

                                    case 3:
                                        // 跳转到店铺详情
                                        if (shopId != 0) {
                                            Bundle bundle = new Bundle();
                                            // isEdit is passed as -1, and shopId carries the
                                            // relation id found above.
                                            bundle.putInt("isEdit", -1);
                                            bundle.putInt("shopId", shopId);

                                            Intent intent = new Intent(context, UploadActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtras(bundle);
                                            context.startActivity(intent);
                                        }
                                        break;


                                }
                            }
                            // shopId is an instance field that lives for the whole process.
                            // Resetting it after each routed message keeps one message's id from
                            // carrying into the next click.
                            shopId = 0;
                        }
                    }
                }
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                // The default behaviour runs, and the payload is only logged.
                super.openActivity(context, msg);
                Log.e("aaa", "openActivity: 打开 通知栏  " + (msg.extra != null ? msg.extra.get("resultMap") : null) );

            }
        });


        // Every incoming message gets the notification that the default handler builds; the
        // payload is logged and parsed first.
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public Notification getNotification(Context context, UMessage msg) {

                Log.e("aaa", "getNotification: 收到 通知栏  " + (msg.extra != null ? msg.extra.get("resultMap") : null) );


                if (msg.extra != null && msg.extra.size()>0){
                    String resultMap = msg.extra.get("resultMap");

                    if (!TextUtils.isEmpty(resultMap)) {
                        PushBean pushBean = MyGson.buildGson().fromJson(resultMap, PushBean.class);


                    }

                }
                return super.getNotification(context,msg);
            }
        });


        // Registers the device-vendor push channels, each with its own id and key. The Huawei and
        // Vivo registrars take only the context.
        String MiId = "YOUR_MI_APP_ID";
        String MiKey = "YOUR_MI_APP_KEY";
        MiPushRegistar.register(this, MiId, MiKey);

        HuaWeiRegister.register(this);

        String MeiZuId = "YOUR_MEIZU_APP_ID";
        String MeiZuKey = "YOUR_MEIZU_APP_KEY";
        MeizuRegister.register(this,MeiZuId,MeiZuKey);

        String oppokey = "YOUR_OPPO_APP_KEY";
        String appsecret = "YOUR_OPPO_APP_SECRET";
        OppoRegister.register(this, oppokey, appsecret);

        VivoRegister.register(this);
    }

    /**
     * Written by the relation loop in launchApp and reset to 0 after each routed message; a value
     * of 0 blocks navigation.
     */
    int shopId = 0;

    /**
     * Returns null if called before onCreate has created and registered the handle.
     */
    public static IWXAPI getApi() {
        return api;
    }


    // 获取友盟测试设备信息
    public static String[] getTestDeviceInfo(Context context){
        // The returned array has two slots.
        String[] deviceInfo = new String[2];
        Map<String, String> map = new HashMap<>();
        // A null context skips the lookups, so the log shows an empty JSON object.
        if(context != null){
            try{
                // Any exception from the device-id or MAC lookup is swallowed, and the map is
                // logged with whatever was put before the failure.
                String device_id = DeviceConfig.getDeviceIdForGeneral(context);
                String mac = DeviceConfig.getMac(context);
                map.put("device_id",device_id);
                map.put("mac",mac);
            }catch (Exception e){
            }
        }
        Log.e("aaa", "getTestDeviceInfo: 友盟测试 设备 " + MyGson.buildGson().toJson(map));
        return deviceInfo;
    }
}
