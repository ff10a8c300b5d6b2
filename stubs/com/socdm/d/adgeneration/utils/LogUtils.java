/* Stand-in for the AdGeneration SDK's logger (com.socdm.d.adgeneration.utils.LogUtils): logs
 * nothing. Not the real SDK. */
package com.socdm.d.adgeneration.utils;

public class LogUtils {

    public static void v(String message) {
    }

    public static void d(String message) {
    }

    public static void i(String message) {
    }

    public static void w(String message) {
    }

    public static void e(String message) {
    }
}
