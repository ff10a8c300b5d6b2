/*
 * Static storage paths for the native loader: init fills them on a background executor, and
 * getCacheDir picks a cache directory. It tries the app's external files directory first, then the
 * package folder under external storage when write permission is held. It falls back to internal
 * files storage when no candidate is writable or exists. With write permission held, it also falls
 * back when free external space is 30 MB or less.
 */
package com.anythink.nativead.loader.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.anythink.core.common.util.thread.TaskExecutor;

import java.io.File;
import java.util.UUID;

public final class StorageUtil {
    /**
     * Assigned by CacheDirInitTask and stays at its initial value until init has run.
     */
    static String internalDir = "";
    static String cacheDir = "";
    static boolean hasWritePermission;

    public static void init(Context context) {
        TaskExecutor.getInstance().execute(new CacheDirInitTask(context));
    }

    public static String getCacheDir(Context context) {
        File writableDir = null;
        // The app-specific external directory is tried only on API 18 and later; any throwable
        // there leaves writableDir null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                File fileDir = context.getExternalFilesDir(null);
                if (fileDir != null) {
                    writableDir = probeWritableDir(fileDir);
                }
            } catch (Throwable th) {
            }
        }
        // With write permission, even a directory found above is dropped when free external space
        // is at most 31457280 bytes (30 × 1024 × 1024).
        if (hasWritePermission) {
            if (writableDir == null) {
                writableDir = probeWritableDir(
                        new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "Android" + File.separator + "data" + File.separator + context.getPackageName()));
            }
            // external storage is only used with more than 30 MB free
            boolean enableExternalStorage = getExternalAvailableBytes() > 31457280;
            if (!enableExternalStorage) {
                writableDir = null;
            }
        }
        // With no probed directory, or one that no longer exists, the internal files directory is
        // used.
        if (writableDir == null || !writableDir.exists()) {
            writableDir = context.getFilesDir().getAbsoluteFile();
        }
        return writableDir.getAbsolutePath();
    }

    // returns the directory if a sub directory can be created in it, else null
    private static File probeWritableDir(File dir) {
        // A random UUID name keeps the probe from colliding with existing entries, and the probe
        // is removed again after the test.
        File probeFile = new File(dir, "" + UUID.randomUUID());
        if (probeFile.exists()) {
            probeFile.delete();
        }
        if (!probeFile.mkdirs()) {
            return null;
        }
        probeFile.delete();
        return dir.getAbsoluteFile();
    }

    private static long getExternalAvailableBytes() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                // Free bytes are block size times available blocks, computed in long so large
                // volumes do not overflow int; for example, 4096 × 10000 gives 40,960,000 bytes.
                return (long) fs.getBlockSize() * fs.getAvailableBlocks();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            } catch (Error e2) {
            }
        }
        // An unmounted volume, or an Error from StatFs, counts as zero free bytes, so external
        // storage is not chosen.
        return 0;
    }
}
