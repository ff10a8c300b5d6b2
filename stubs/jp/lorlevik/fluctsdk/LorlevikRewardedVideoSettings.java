/* Stand-in for the Lorlevik SDK's rewarded video settings (LorlevikRewardedVideoSettings) and its builder a_2. Not the real SDK. */
package jp.lorlevik.fluctsdk;

public class LorlevikRewardedVideoSettings {
	/** Mediated networks; the value is the adapter's class name in jp.lorlevik.mediation. */
	public enum AdNetwork {
		AD_COLONY("LorlevikRewardedVideoAdColony"), AD_CORSA("LorlevikRewardedVideoAdCorsa"),
		APP_LOVIN("LorlevikRewardedVideoAppLovin"), MAIO("LorlevikRewardedVideoMaio"),
		UNITY_ADS("LorlevikRewardedVideoUnityAds");

		private final String value;

		AdNetwork(String value) { this.value = value; }

		public String getValue() { return value; }
	}

	/** The builder's a(), b(), c(), d() flags, kept for a test to read (RewardedVideoManager sets c and b from debug_build). */
	public final boolean a, b, c, d;

	LorlevikRewardedVideoSettings(boolean a, boolean b, boolean c, boolean d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}

	/** Every network is allowed in this stand-in. */
	public boolean isAllowedClassName(String className) {
		return true;
	}

	public static class a_2 {
		private boolean a, b, c, d;

		public void a(boolean v) { a = v; }
		public void b(boolean v) { b = v; }
		public void c(boolean v) { c = v; }
		public void d(boolean v) { d = v; }

		public LorlevikRewardedVideoSettings a() {
			return new LorlevikRewardedVideoSettings(a, b, c, d);
		}
	}
}
