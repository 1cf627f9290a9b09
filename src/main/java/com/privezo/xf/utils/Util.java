/*
 * Static helpers shared by the app's screens: device and screen queries, one-key phone login
 * through JVerification, WeChat sharing and auth through the API object held by MyApplication,
 * request signing, Qiniu upload setup, list diffing for map markers, text colouring spans, paging,
 * Umeng push aliases and reading the stored session from SPUtils. Most methods keep no state;
 * isFastClick is the exception and keeps the previous click time in a static field that every
 * caller shares. Phone login has to start at JPushLoginAuth, which reaches LoginAuth only after
 * pre-login succeeds. Several helpers read MyApplication.mContext or SPUtils, so the application
 * must be set up before they run.
 */
package com.privezo.xf.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.contrarywind.view.WheelView;
import com.privezo.xf.app.MyApplication;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.bean.AdministrativeBean;
import com.privezo.xf.bean.CollectionBean;
import com.privezo.xf.bean.DaKaShopBean;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.ui.web.WebActivity;
import com.privezo.xf.utils.view.CountDownTextView;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class Util {
    /**
     * Time in milliseconds of the previous isFastClick call, shared by all callers on every
     * screen; it starts at 0, so the first call never counts as fast.
     */
    private static long lastClickTime;
    /**
     * Window in milliseconds: a second call within it counts as a repeated click.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return px
     */
    public static int getScreenWidth(Context context) {
        // Fails at once with a message, instead of later inside getResources.
        if (context == null) {
            throw new NullPointerException("context must not null");
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixel width taken from the current display metrics, not dp.
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度px
     *
     * @param context
     * @return
     */

    public static int getScreenHeight(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not null");
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }


    /**
     * 判断是否联网
     */
    public static boolean isNetWorkAvailable(Context context) {
        boolean isAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // gives false rather than throwing; only availability is tested, not whether the network
        // is connected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            isAvailable = true;
        }
        return isAvailable;
    }

    /**
     * 获取系统的版本号. 如4.0.3.
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号. 如GT-I9100
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }


    /**
     * 获取手机厂商，如三星
     *
     * @return 手机厂商
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }


    /**
     * 获取版本号
     */
    public static String getVersion() {
        PackageInfo info = null;
        try {
            // Reads the app's own package with flags 0; versionName is the user-facing version
            // string.
            info = MyApplication.mContext.getPackageManager().getPackageInfo(MyApplication.mContext.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info.versionName; // 版本号
    }

    /**
     * 获取版本号
     */
    public static String getVersionCode() {
        PackageInfo info = null;
        try {
            info = MyApplication.mContext.getApplicationContext().getPackageManager().getPackageInfo(MyApplication.mContext.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The int versionCode is turned into a String by concatenating it with an empty string.
        return info.versionCode + "";
    }


    public static void JPushLoginAuth(Context context, VerifyListener listener) {
        // Pre-login runs with a 5000 ms timeout. Only result code 7000 goes on to open the
        // authorization page; any other code posts a MessageEvent of type 3 on the default
        // EventBus, so a subscriber can fall back to another login path.
        JVerificationInterface.preLogin(context, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String message) {
                if (code == 7000) {
                    LoginAuth(context, listener);
                } else {
                    EventBus.getDefault().post(new MessageEvent(3, "error", ""));
                }
                // Every pre-login result is logged, whatever its code.
                Log.e("aaa", "onResult: " + "code =  " + code + " ----  " + message);
            }
        });
    }

    public static void LoginAuth(Context context, VerifyListener listener) {
        // The page style is set globally just before loginAuth, so the page that call opens uses
        // this configuration; setAutoFinish closes the page after a successful login.
        LoginSettings loginSettings = new LoginSettings();
        loginSettings.setAutoFinish(true);   //设置授权一键登录成功后finish掉loginAuth界面，默认true
        loginSettings.setTimeout(15 * 1000);  //设置loginAuth界面超时时间
        JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
                .setNavColor(0xffffffff)    //导航栏颜色
                .setStatusBarColorWithNav(true) //设置statusBar颜色是否跟随导航栏
                .setNavText("一键登录")
                .setNavTextBold(true)
                .setNavTextSize(18)
                .setNavTextColor(0xff222222)    //导航栏文字颜色
                .setNavReturnImgPath("leftl") //导航栏返回按钮图标
                .setNavReturnBtnWidth(12)
                .setNavReturnBtnHeight(21)
                .setLogoWidth(70)
                .setLogoHeight(70)
                .setLogoHidden(false)
                .setNumberColor(0xff222222) //手机号码字体颜色
                .setNumberSize(18)
                .setLogBtnText("本机号码一键登录") //登录按钮文字
                .setLogBtnTextColor(0xff222222) //登录按钮文字颜色
                .setLogBtnImgPath("bg")   //登录按钮图标
                .setLogBtnHeight(45)
                .setLogBtnWidth(280)
                .setAppPrivacyOne("应用自定义服务条款一", "https://www.jiguang.cn/about")
                .setAppPrivacyTwo("应用自定义服务条款二", "https://www.jiguang.cn/about")
                .setAppPrivacyColor(0xff666666, 0xff0085d0)
                //设置隐私政策条款checkbox图片
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setSloganTextColor(0xff999999)        //设置slogan文本的颜色
                //logo距离顶部距离
                .setLogoOffsetY(50)
                .setLogoImgPath("icon")
                //号码栏距离顶部距离
                .setNumFieldOffsetY(170)
                //slogan距离顶部距离
                .setSloganOffsetY(230)
                //一键登录条距离顶部距离
                .setLogBtnOffsetY(254)
                .setNumberSize(18)
                //隐私条款是否默认点选勾选上
                .setPrivacyState(true)
                .setNavTransparent(false)
                //设置协议条款距离底部的距离
                .setPrivacyOffsetY(30)
                .build());
        // The SDK result is logged and then passed unchanged to the caller's listener, so the
        // caller sees the same code, content and message.
        JVerificationInterface.loginAuth(context, loginSettings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String msg) {
                Log.e("aaa", "onResult: " + content);
                listener.onResult(code, content, msg);
            }
        });
    }

    public static void shareWeiXin(String message, String msgTitle, Bitmap bitmap, int WXSceneSession) {
        // Despite the variable name, this only checks whether the WeChat client is installed;
        // without it the user gets a toast and nothing is sent.
        boolean isPaySupported = MyApplication.getApi().isWXAppInstalled();
        if (!isPaySupported) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        WXTextObject textObj = new WXTextObject();
        textObj.text = message;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = msgTitle;
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is the transaction id, so each text share carries its
        // own id in WeChat's response.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // The scene argument chooses where WeChat posts the message, such as a chat or the
        // timeline.
        req.scene = WXSceneSession;
        MyApplication.getApi().sendReq(req);
    }


    public static void shareWebUrl(String url, String title, String msgTitle, Bitmap bitmap, int WXSceneSession) {
        boolean isPaySupported = MyApplication.getApi().isWXAppInstalled();
        if (!isPaySupported) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = msgTitle;
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every web page share uses the same fixed transaction string, so responses to different
        // page shares cannot be told apart by transaction.
        req.transaction = "webpage";
        req.message = msg;
        req.scene = WXSceneSession;
        MyApplication.getApi().sendReq(req);
    }

    /**
     * 微信登录
     *
     * @param code
     */
    public static void wxAuth(String code) {
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for access to the user's profile; the caller's code becomes the
        // transaction, and the response can be matched to the request by it.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        req.transaction = code;
        MyApplication.getApi().sendReq(req);
    }


    /**
     * 生成签名
     *
     * @param params
     * @return
     */
    public static String createSign(Map<String, Object> params) {
        //将参数按key排序后拼接，再拼接accessSecret，并进行md5加密后转大写。特别注意：拼接首尾不要有双引号、字母间不要有空格。
        Object[] key = params.keySet().toArray();
        // 按字典顺序排序
        Arrays.sort(key);
        // 拼接sign的明文
        StringBuilder sb = new StringBuilder();

        // Keys are sorted by String natural order (UTF-16 code units, so uppercase before
        // lowercase) and joined as key=value with "&". A null value becomes empty and double
        // quotes are removed. Example: {b=2, a="x"} gives a=x&b=2, then the fixed accessSecret
        // pair is added, all spaces are stripped, and the MD5 digest is uppercased.
        boolean isFirst = true;
        for (Object object : key) {

            if (isFirst) {
                isFirst = false;
            } else {
                sb.append("&");
            }
            sb.append(object);
            sb.append("=");
            // params.get is called again for the value, so the map must not change during signing.
            sb.append((params.get(object) == null ? "" : String.valueOf(params.get(object)).replace("\"", "")));

        }

        // The log shows only the sorted parameters, before the secret is appended and before
        // spaces are removed.
        Log.e("aaa", "排序结果  --------   " + sb.toString());
        sb.append("&accessSecret");
        sb.append("=");
        sb.append("YOUR_ACCESS_SECRET");
        // MD5加密

        return (MD5Utils.createMD5(sb.toString().replace(" ", ""))).toUpperCase();
    }

    /**
     * 七牛上传配置
     */
    public static UploadManager upLoadImageConfig() {
        //设置上传进行配置
        Configuration config = new Configuration.Builder().chunkSize(512 * 1024).putThreshhold(1024 * 1024).connectTimeout(10).useHttps(true).responseTimeout(60).build();
        // Files larger than the 1 MB put threshold are uploaded in 512 KB chunks, and smaller
        // files go in a single request, all over HTTPS with a 10 s connect timeout and a 60 s
        // response timeout.
        return new UploadManager(config, 3);
    }

    /**
     * 递归删除文件或文件夹
     * <p>
     * 删除指定文件夹下的所有文件
     */
    public static void delete(File file) {
        // A null or missing path returns quietly, so calling this again on a deleted path does
        // nothing.
        if (file == null || !file.exists()) {
            return;
        }
        if (file != null && file.isFile()) {
            file.delete();
        } else if (file != null && file.listFiles() != null && file.listFiles().length > 0) {
            // Depth-first: children are removed before their parent, because File.delete does not
            // remove a directory that still has content.
            for (File childFile : file.listFiles()) {
                delete(childFile);
            }
            file.delete();
        }
    }


    /**
     * 选择器的样式
     */
    public static void seletcStyle(WheelView wheelView) {
        // Picker style: not cyclic, three rows visible, size 20 bold text, dark centre row and
        // light outer rows.
        wheelView.setCyclic(false);
        wheelView.setDividerColor(Color.parseColor("#DCDCDC"));
        wheelView.setTextColorCenter(Color.parseColor("#333333"));
        wheelView.setTextColorOut(Color.parseColor("#DCDCDC"));
        wheelView.setTextSize(20);
        wheelView.setLineSpacingMultiplier(2);
        wheelView.setItemsVisibleCount(3);
        wheelView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Smaller variant: size 13 text with darker greys; no typeface is set, so the wheel keeps its
     * current one.
     */
    public static void seletcStyle2(WheelView wheelView) {
        wheelView.setCyclic(false);
        wheelView.setDividerColor(Color.parseColor("#999999"));
        wheelView.setTextColorCenter(Color.parseColor("#222222"));
        wheelView.setTextColorOut(Color.parseColor("#999999"));
        wheelView.setTextSize(13);
        wheelView.setLineSpacingMultiplier(2);
        wheelView.setItemsVisibleCount(3);
    }

    public static List<String> getBusTime() {
        List<String> busTime = new ArrayList<>();
        // Gives 48 half-hour slots, from "00  :  00" to "23  :  30", with two spaces on each side
        // of the colon; the item at index 2*h is hour h on the hour, so index 19 is "09  :  30".
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                busTime.add("0" + i + "  :  00");
                busTime.add("0" + i + "  :  30");
            } else {
                busTime.add("" + i + "  :  00");
                busTime.add("" + i + "  :  30");
            }
        }
        return busTime;
    }

    public static List<String> getHours() {
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Hours below 10 get a leading zero so that all 24 labels have two digits.
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add("" + i);
            }
        }
        return hours;
    }

    public static List<String> getMinute() {
        List<String> minute = new ArrayList<>();
        // Six labels in 10-minute steps; a picker index i means minute i*10.
        minute.add("00");
        minute.add("10");
        minute.add("20");
        minute.add("30");
        minute.add("40");
        minute.add("50");
        return minute;
    }


    /**
     * 初始化获取验证码
     *
     * @param tv_gainCode
     * @param callBack
     */
    public static void initDownTextView(CountDownTextView tv_gainCode, BaseCallBack callBack) {
        // Sets the idle label and the countdown suffix, counted in seconds with no formatting; the
        // countdown is dropped when the page closes and the view cannot be clicked while it runs.
        // The start, tick and finish listeners are empty, so only the click reaches the caller,
        // which gets the clicked view through callBack.result.
        tv_gainCode.setNormalText("获取验证码").setCountDownText("", "s后重新获取") // 设置倒计时文字
                .setCloseKeepCountDown(false) //当关闭页面时，是否继续维持倒计时状态，false表示不维持倒计时状态 ，true表示维持倒计时状态，下次进（要在倒计时没完成），会继续倒计时
                .setCountDownClickable(false) // 计时过程不可点击
                .setShowFormatTime(false)    // 显示格式化时间，如：分:秒，天:时:分，时:分:秒
                .setIntervalUnit(TimeUnit.SECONDS) // 设置时间单位
                .setOnCountDownStartListener(new CountDownTextView.OnCountDownStartListener() {
                    @Override
                    public void onStart() {// 开始计时

                    }
                })
                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long time) {// 计时过程显示

                    }
                })
                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {// 计时完成要进行的操作

                    }
                })
                .setOnClickListener(new View.OnClickListener() {//设置点击事件
                    @Override
                    public void onClick(View v) {
                        callBack.result(v);
                    }
                });
    }


    /**
     * Example: calls at 1000 ms and 1300 ms make the second one fast (300 < 500); a call at 1900
     * ms is not (600 ms after 1300). The time is stored on every call, fast or not, so steady
     * rapid tapping keeps returning true.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < FAST_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }


    /**
     * Splits list by List.contains, which relies on HomeShopBean.equals; it returns the items
     * found in both lists, in list's order, and only logs how many are missing from list2. Cost
     * grows as the product of the two sizes.
     */
    public static List<HomeShopBean> getResultHomeMarker2(List<HomeShopBean> list, List<HomeShopBean> list2) {
        List<HomeShopBean> sames = new ArrayList<>();
        List<HomeShopBean> diffs = new ArrayList<>();
        HomeShopBean beans;
        for (int i = 0; i < list.size(); i++) {
            beans = list.get(i);
            if (list2.contains(beans)) {
                sames.add(beans);
            } else {
                diffs.add(beans);
            }
        }
        Log.e("aa", "getResultHomeMarker: 相同的个数 " + sames.size());
        Log.e("aa", "getResultHomeMarker: 地图marker需新增个数 -----  " + diffs.size());
        return sames;

    }

    /**
     * Returns the items of list that list2 lacks, the markers to add. Example: list [A,B] and
     * list2 [B,C] give [A]. Duplicates in list are kept.
     */
    public static List<HomeShopBean> getResultHomeMarker(List<HomeShopBean> list, List<HomeShopBean> list2) {
        List<HomeShopBean> sames = new ArrayList<>();
        List<HomeShopBean> diffs = new ArrayList<>();
        HomeShopBean beans;
        for (int i = 0; i < list.size(); i++) {
            beans = list.get(i);
            if (list2.contains(beans)) {
                sames.add(beans);
            } else {
                diffs.add(beans);
            }
        }
        Log.e("aa", "getResultHomeMarker: 不相同的个数 " + diffs.size());
        return diffs;
    }

    /**
     * The same split as getResultHomeMarker for AdministrativeBean, returning the entries of list
     * that are absent from list2.
     */
    public static List<AdministrativeBean> getAreaDiff(List<AdministrativeBean> list, List<AdministrativeBean> list2) {
        List<AdministrativeBean> sames = new ArrayList<>();
        List<AdministrativeBean> diffs = new ArrayList<>();
        AdministrativeBean beans;
        for (int i = 0; i < list.size(); i++) {
            beans = list.get(i);
            if (list2.contains(beans)) {
                sames.add(beans);
            } else {
                diffs.add(beans);
            }
        }
        Log.e("aa", "getResultHomeMarker: 不相同的个数 " + diffs.size());
        return diffs;
    }


    /**
     * Works the other way from getResultHomeMarker: it returns the items of list2 that list lacks,
     * the markers to remove. With list [A,B] and list2 [B,C] the result is [C].
     */
    public static List<HomeShopBean> getClearHomeMarker(List<HomeShopBean> list, List<HomeShopBean> list2) {
        List<HomeShopBean> result = new ArrayList<>();
        HomeShopBean beans;
        for (int i = 0; i < list2.size(); i++) {
            beans = list2.get(i);
            if (!list.contains(beans)) result.add(beans);
        }
        return result;
    }


    public static HomeShopBean getHomeShopBeanById(List<HomeShopBean> list, String id) {
        HomeShopBean beans;
        for (int i = 0; i < list.size(); i++) {
            beans = list.get(i);
            // Returns the first bean whose id equals the given String, or null when none matches;
            // a bean with a null id would throw here.
            if (beans.getId().equals(id)) {
                return beans;
            }
        }
        return null;
    }

    public static CollectionBean.ListBean getCollectionById(List<CollectionBean.ListBean> list, String id) {
        CollectionBean.ListBean beans;
        for (int i = 0; i < list.size(); i++) {
            beans = list.get(i);
            // shopId is turned into text before comparing, so a numeric shopId of 42 matches "42".
            if (("" + beans.getShopId()).equals(id)) {
                return beans;
            }
        }
        return null;
    }


    public static DaKaShopBean getDaKaShopBeanById(List<DaKaShopBean> list, String id) {
        DaKaShopBean beans;
        for (int i = 0; i < list.size(); i++) {
            beans = list.get(i);
            // First match by id, or null when none is found, the same as getHomeShopBeanById.
            if ((beans.getId()).equals(id)) {
                return beans;
            }
        }
        return null;
    }


    /**
     * Returns the check-in beans of list that list2 lacks, the markers to add; the overlap is only
     * counted in the log.
     */
    public static List<DaKaShopBean> getResultMyMapMarker(List<DaKaShopBean> list, List<DaKaShopBean> list2) {
        List<DaKaShopBean> sames = new ArrayList<>();
        List<DaKaShopBean> diffs = new ArrayList<>();
        DaKaShopBean beans;
        for (int i = 0; i < list.size(); i++) {
            beans = list.get(i);
            if (list2.contains(beans)) {
                sames.add(beans);
            } else {
                diffs.add(beans);
            }
        }
        Log.e("aa", "getResultHomeMarker: 相同的打卡个数 " + sames.size());
        Log.e("aa", "getResultHomeMarker: 地图marker需新增打卡个数 -----  " + diffs.size());
        return diffs;
    }

    /**
     * Returns the beans of list2 that list lacks, the markers to remove, so it mirrors
     * getResultMyMapMarker.
     */
    public static List<DaKaShopBean> getClearMyMapMarker(List<DaKaShopBean> list, List<DaKaShopBean> list2) {
        List<DaKaShopBean> result = new ArrayList<>();
        DaKaShopBean beans;
        for (int i = 0; i < list2.size(); i++) {
            beans = list2.get(i);
            if (!list.contains(beans)) result.add(beans);
        }
        return result;
    }

    /**
     * @param textView 组件
     * @param str      文字内容
     * @param subStr   需要高亮的内容
     */
    public static void changeTextView(TextView textView, String str, String subStr) {
        SpannableString spannableString = new SpannableString(str);
        if (!TextUtils.isEmpty(subStr) && str.contains(subStr)) {
            // Only the first occurrence is coloured. Example: "abcde" with "cd" gives start 2 and
            // end 4; since 2 < 3, characters 2 to 3 turn orange. With "c", start 2 < end-1 2 is
            // false, so a one-character match is shown without colour.
            int start = str.indexOf(subStr);
            int end = start + subStr.length();
            if (start < end - 1) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF6202"));
                spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textView.setText(spannableString);
            } else {
                textView.setText(str);
            }

        } else {
            textView.setText(str);
        }


    }

    public static String changeTextView2(String str, String subStr) {
        SpannableString spannableString = new SpannableString(str);
        if (!TextUtils.isEmpty(subStr) && str.contains(subStr)) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#222222"));
            spannableString.setSpan(foregroundColorSpan, str.indexOf(subStr), str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            str = spannableString.toString();
        }
        return str;

    }

    public static SpannableString span(String str) {
        SpannableString spannableString = new SpannableString(str);
        //设置前景色
        if (str.length() > 2) {
            // Colours red the characters from index 2 up to index 6, clipped to the text length.
            // "ab12345" colours "1234", "abc" colours only "c", and text of two characters or
            // fewer gets no span.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 2, Math.min(6, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    //分页组件
    public static List<LabelBean> page(List<LabelBean> list, int pageSize, int pageNum) {
        List<LabelBean> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            // pageNum starts at 1; values of 1 or less both begin at index 0.
            int startIndex = 0;
            if (pageNum > 1) {
                startIndex = (pageNum - 1) * pageSize;
            }

            int index = 0;
            // The second bound stops at the end of the list. Example: 25 items with pageSize 10
            // and pageNum 3 give startIndex 20 and 5 items; a page past the end makes the bound
            // negative, so the result is empty.
            while ((index < pageSize) && index < (list.size() - startIndex)) {
                result.add(list.get(startIndex + index));
                index++;
            }
        }
        return result;
    }

    public static void setAlias(String alias, Context context) {
        // The alias is registered with type "user", and the callback then sets the isAlias flag in
        // SPUtils; deleteAlias clears that flag again.
        PushAgent.getInstance(context).addAlias(alias, "user", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                SPUtils.getInstance().put("isAlias", true);
                Log.e("aaa", "onMessage: " + "别名成功" + b + "  -- " + s);
            }
        });
    }

    public static void deleteAlias(Context context) {
        UserInfo response;
        String json = SPUtils.getInstance().getString("userInfo");
        if (!TextUtils.isEmpty(json)) {
            response = MyGson.buildGson().fromJson(json, UserInfo.class);
            // The alias removed is the stored user's id as text with the same "user" type, so it
            // matches only a setAlias call made with that id; when no user JSON is stored, nothing
            // is done.
            PushAgent.getInstance(context).deleteAlias("" + response.getId(), "user", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    SPUtils.getInstance().put("isAlias", false);
                    Log.e("aaa", "onMessage: " + "删除别名成功" + b + "  -- " + s);
                }
            });
        }

    }

    public static List<String> getDiff(List<String> list, List<String> list2) {
        List<String> diff = new ArrayList<>();
        // The input is copied first so that neither argument changes; removeAll drops every
        // occurrence, so ["a","b","a","c"] minus ["a"] gives ["b","c"].
        Collection<String> arrayListOne = new ArrayList<String>(list);
        arrayListOne.removeAll(list2);
        diff.addAll(arrayListOne);
        return diff;
    }

    //从“/”起到末尾的文字改变颜色
    public static Spannable setTextSizeInSameTextView(String result, int text_size) {
        Spannable span;
        if (result.contains("/")) {
            span = new SpannableString(result);
            int index = result.indexOf("/");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#222222"));
            // Flag 18 is Spannable.SPAN_INCLUSIVE_INCLUSIVE. The colour runs from the first "/" to
            // the end of the text, so "12/30" colours "/30"; text without "/" comes back with no
            // span.
            span.setSpan(foregroundColorSpan, index, span.length(), 18);
        } else {
            span = new SpannableString(result);
        }
        return span;
    }

    /**
     * 判断定位服务是否开启
     */
    public static boolean isLocationEnabled(Context context) {
        // From KitKat on, the location mode setting decides; a missing setting counts as off.
        // Older releases count location as on when any provider is listed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * 提示用户前往开启定位服务
     */
    public static void toOpenGPS(Activity activity) {
        // Cancel has no listener, so that button only closes the dialog; the positive button opens
        // the system location settings screen and then dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivity(intent);
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }


    /**
     * 在 HTML 文本中剥离出 style 标签
     *
     * @param htmlStr HTML 文本
     * @return 剥离掉 style 标签及其内容的字符串
     */

    public static String formatHTMLTag(String htmlStr) {
        String strBody = "";
        // The lazy [\s\S]*? also matches across newlines and stops at the nearest closing tag, so
        // each style block is removed on its own, in any letter case.
        // "<p>a</p><STYLE>x{}</STYLE>b" gives "<p>a</p>b"; other tags stay.
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; //定义style的正则表达式
        Pattern p_style;
        Matcher m_style;
        p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        m_style = p_style.matcher(htmlStr);
        strBody = m_style.replaceAll(""); //过滤style标签
        return strBody;
    }

    public static String getToken() {
        //保存的token以空格分隔，取空格后的部分
        String token = SPUtils.getInstance().getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            // The stored value looks like "X abc" and this returns "abc"; a value with no space
            // gives "", and anything after a second space is dropped.
            String[] split = token.split(" ");
            if (split != null && split.length > 1) {
                return split[1];
            }
        }
        return "";
    }

    public static int getUserId() {
        // Returns 0 when no user id is stored.
        return SPUtils.getInstance().getInt("userId", 0);
    }

    public static String getUserImage() {
        return SPUtils.getInstance().getString("photoUrl", "");
    }

    public static String getUserNickName() {
        return SPUtils.getInstance().getString("nickName", "");
    }

    /**
     * 上传便店
     *
     * @param context
     * @param shopId
     */
    public static void openTanShop(Context context, int shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "上传店铺信息");
        // The page receives the shop id and the stored user id, token, avatar and nickname as
        // query parameters, read at the time of the call.
        bundle.putString("url", "https://h5.app.example/appH5/#/agentStoreContent?shopId=" + shopId + "&userId=" + Util.getUserId() + "&tCode=" + Util.getToken() + "&headImgUrl=" + Util.getUserImage() + "&nickName=" + Util.getUserNickName());
        // The title and URL are passed to WebActivity as the "title" and "url" extras.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static String getCoverImageUrl(List<HomeShopBean.FoodsBean> foods) {
        String imgUrl = "";
        if (foods != null && foods.size() > 0) {
            // Only the first food is looked at, and its first image becomes the cover; "" is
            // returned when the list or its images are null or empty.
            HomeShopBean.FoodsBean foodsBean = foods.get(0);
            List<String> imgUrls = foodsBean.getImgUrls();
            if (imgUrls != null && imgUrls.size() > 0) {
                //大于0  取第一张
                imgUrl = imgUrls.get(0);
            }
        }
        return imgUrl;
    }


    public static void changeViewWidthAnimatorStart(View view, int oldWeight, int newWeight) {
        // Negative widths are rejected, which also rules out the MATCH_PARENT and WRAP_CONTENT
        // constants. On each frame the animated value is written into layoutParams.width, so the
        // view must already have layout params; the animator keeps its default duration.
        if (view != null && oldWeight >= 0 && newWeight >= 0) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(oldWeight, newWeight);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) animation.getAnimatedValue();
                    view.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.start();
        }

    }

}
