// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.builder.DownloadBuilder): executeMission shows
// the app's update dialog as the library would and wires its cancel view (id
// versionchecklib_version_dialog_cancel): cancel closes the dialog and, for a required update, tells the
// force-update listener. Its commit view (versionchecklib_version_dialog_commit) closes the dialog, downloads the
// file at the download URL to AllenVersionPath/<apk name>.apk on external storage and opens the installer with it.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadBuilder {
    private final UIData uiData;
    private String apkName;
    private CustomVersionDialogListener customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        // Without a custom dialog listener nothing is shown here, unlike CheckVersionLib, which
        // then shows its own update dialog.
        if (customVersionDialogListener == null) {
            return;
        }
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        int cancelId = context.getResources().getIdentifier("versionchecklib_version_dialog_cancel", "id",
                context.getPackageName());
        View cancel = cancelId != 0 ? dialog.findViewById(cancelId) : null;
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (forceUpdateListener != null) {
                        forceUpdateListener.onShouldForceUpdate();
                    }
                }
            });
        }
        int commitId = context.getResources().getIdentifier("versionchecklib_version_dialog_commit", "id",
                context.getPackageName());
        View commit = commitId != 0 ? dialog.findViewById(commitId) : null;
        if (commit != null) {
            final Context app = context.getApplicationContext();
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    download(app);
                }
            });
        }
        dialog.show();
    }

    private void download(final Context context) {
        final File apk = new File(Environment.getExternalStorageDirectory(),
                "AllenVersionPath/" + (apkName != null ? apkName : context.getPackageName()) + ".apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                apk.getParentFile().mkdirs();
                try (InputStream in = new URL(uiData.getDownloadUrl()).openStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    Log.e("versionchecklib", "download failed: " + e);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(install);
                    }
                });
            }
        }).start();
    }
}
