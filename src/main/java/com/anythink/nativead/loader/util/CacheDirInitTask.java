/*
 * Sets up StorageUtil's static paths in the background. It records the internal files directory,
 * whether the app holds the external-write permission, and the chosen cache directory.
 */
package com.anythink.nativead.loader.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

final class CacheDirInitTask implements Runnable {
    final Context context;

    CacheDirInitTask(Context ctx) {
        this.context = ctx;
    }

    @Override
    public final void run() {
        try {
            // The internal path and the permission flag are set before getCacheDir runs, because
            // getCacheDir reads hasWritePermission.
            StorageUtil.internalDir = this.context.getFilesDir().getAbsolutePath() + File.separator;
            if (this.context.getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                StorageUtil.hasWritePermission = true;
            } else {
                StorageUtil.hasWritePermission = false;
            }
            StorageUtil.cacheDir = StorageUtil.getCacheDir(this.context);
        } catch (Exception e) {
            // On any exception the internal path is set again, while cacheDir and the permission
            // flag keep whatever was assigned before the failure.
            StorageUtil.internalDir = this.context.getFilesDir().getAbsolutePath() + File.separator;
            return;
        }
    }
}
