/*
 * Holds one global switch, a mutable static boolean that starts false.
 */
package jp.lorlevik.fluctsdk.ad;

public final class SdkFlags {

    public static boolean enabled;
}
