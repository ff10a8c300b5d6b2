/* Stand-in for the AnyThink SDK's interstitial listener (obfuscated a.b.c.b.k). Not the real SDK. */
package a.b.c.b;

import a.b.b.b.a_2;
import a.b.b.b.j;

/** a() loaded, b(j) load failed, d started, c closed, a(j) play failed; a, b, e (info) are clicks and video events. */
public interface k {
	void a();
	void b(a_2 adInfo);
	void c(a_2 adInfo);
	void d(a_2 adInfo);
	void a(a_2 adInfo);
	void a(j adError);
	void b(j adError);
	void e(a_2 adInfo);
}
