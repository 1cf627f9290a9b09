// Stand-in for JVerification (cn.jiguang.verifysdk.api.PreLoginListener): the answer to preLogin (7000 = ready).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String message);
}
