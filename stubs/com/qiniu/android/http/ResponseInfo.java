// Stand-in for the Qiniu upload SDK (com.qiniu.android.http.ResponseInfo): how an upload went. statusCode is the
// HTTP status, or NETWORK_ERROR when there was no answer (error then says why).
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int NETWORK_ERROR = -1;

    public final int statusCode;
    public final String error;
    public final String path;

    public ResponseInfo(int statusCode, String error, String path) {
        this.statusCode = statusCode;
        this.error = error;
        this.path = path;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + ", path:" + path + "}";
    }
}
