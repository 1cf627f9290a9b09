// Stand-in for the Qiniu upload SDK (com.qiniu.android.storage.UploadOptions): extra upload settings; the app
// gives none.
package com.qiniu.android.storage;

/**
 * Holds no settings here, unlike Qiniu's UploadOptions.
 */
public final class UploadOptions {
}
