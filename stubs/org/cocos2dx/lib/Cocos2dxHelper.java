/*
 * Stand-in for Cocos2d-x's Cocos2dxHelper: answers from the app's own context (package name,
 * version name, the main expansion file of this version if it exists).
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

public class Cocos2dxHelper {
    public static final String PREFS_NAME = "Cocos2dxPrefsFile";
    private static Context sContext;

    /**
     * Keeps only the app context; Cocos2d-x's init also sets up native assets and audio.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static String getCocos2dxPackageName() {
        return sContext.getPackageName();
    }

    private static PackageInfo getPackageInfo() {
        try {
            return sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersion() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionName : "";
    }

    /** The main expansion file of this version (main.VERSIONCODE.PACKAGE.obb), or null if absent. */
    public static File getObbFile() {
        PackageInfo info = getPackageInfo();
        if (info == null) {
            return null;
        }
        File obb = new File(sContext.getObbDir(),
                "main." + info.versionCode + "." + sContext.getPackageName() + ".obb");
        return obb.exists() ? obb : null;
    }

    /** The expansion file's path when asked for and present, else the APK's. */
    public static String getAssetsPath(boolean useObb) {
        File obb = useObb ? getObbFile() : null;
        return obb != null ? obb.getAbsolutePath() : sContext.getApplicationInfo().sourceDir;
    }
}
