// Stand-in for JVerification (cn.jiguang.verifysdk.api.JVerificationInterface) on a device where one-click login
// is not available (no carrier network to verify the number): init succeeds (8000), checkVerifyEnable is false,
// preLogin answers 7001 and loginAuth 6001, each on the main looper.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final int INIT_SUCCESS = 8000;
    private static final int PRE_LOGIN_FAILED = 7001;
    private static final int LOGIN_FAILED = 6001;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static volatile boolean initSuccess;

    /**
     * Context and timeout are ignored and the answer is always 8000, while JVerification can also
     * report failure.
     */
    public static void init(Context context, int timeout, final RequestCallback<String> callback) {
        initSuccess = true;
        if (callback != null) {
            MAIN.post(() -> callback.onResult(INIT_SUCCESS, "init success"));
        }
    }

    public static void setDebugMode(boolean enable) {
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        MAIN.post(() -> listener.onResult(PRE_LOGIN_FAILED, "one-click login is not available on this network"));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        MAIN.post(() -> listener.onResult(LOGIN_FAILED, "one-click login is not available on this network", ""));
    }
}
