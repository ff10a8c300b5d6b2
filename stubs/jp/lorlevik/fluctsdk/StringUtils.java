/* Stand-in for the Lorlevik SDK's StringUtils. Not the real SDK. */
package jp.lorlevik.fluctsdk;

import java.util.List;

public class StringUtils {
	public static String join(String delimiter, List<String> parts) {
		return String.join(delimiter, parts);
	}
}
