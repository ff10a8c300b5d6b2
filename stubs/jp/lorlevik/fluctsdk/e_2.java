/* Stand-in for the Lorlevik SDK's error info (obfuscated jp.lorlevik.fluctsdk.e_2). Not the real SDK. */
package jp.lorlevik.fluctsdk;

public class e_2 {
}
