// Stand-in for JVerification (cn.jiguang.verifysdk.api.VerifyListener): the answer to loginAuth (6000 = token).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
