/* Stand-in for the Lorlevik SDK's child-directed settings (ChildDirectedConfigs). Not the real SDK. */
package jp.lorlevik.fluctsdk;

public class ChildDirectedConfigs {
	public static class Age {
		public static final int UNDEFINED = -1;
	}

	public boolean childDirected;
	public boolean notCertified;

	public static boolean isChildDirected(ChildDirectedConfigs config) {
		return config != null && config.childDirected;
	}

	public static boolean isNotCertified(ChildDirectedConfigs config) {
		return config != null && config.notCertified;
	}
}
