// Stand-in for JVerification (cn.jiguang.verifysdk.api.LoginSettings): how the one-click login screen behaves.
// The stand-in never shows that screen, so nothing is kept.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    public void setAutoFinish(boolean autoFinish) {
    }

    public void setTimeout(int timeout) {
    }
}
