/* Stand-in for the Lorlevik SDK's TargetingUtils. Not the real SDK. */
package jp.lorlevik.fluctsdk;

public class TargetingUtils {
	public static boolean isSame(LorlevikAdRequestTargeting a, LorlevikAdRequestTargeting b) {
		return a == b;
	}
}
