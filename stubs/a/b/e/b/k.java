/* Stand-in for the AnyThink SDK's rewarded video listener (obfuscated a.b.e.b.k). Not the real SDK. */
package a.b.e.b;

import a.b.b.b.a_2;
import a.b.b.b.j;

/** onRewardedVideoAdLoaded loaded, a(j) load failed, e started, c reward, a(info) closed, a(j, info) play failed; b, d are clicks and video end. */
public interface k {
	void onRewardedVideoAdLoaded();
	void a(j adError);
	void e(a_2 adInfo);
	void c(a_2 adInfo);
	void a(a_2 adInfo);
	void a(j adError, a_2 adInfo);
	void b(a_2 adInfo);
	void d(a_2 adInfo);
}
