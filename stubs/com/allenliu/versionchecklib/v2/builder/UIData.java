// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.builder.UIData): what the update dialog offers.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    private String downloadUrl;

    private UIData() {
    }

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
