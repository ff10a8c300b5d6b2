/* Stand-in for the AnyThink SDK's banner listener (obfuscated a.b.a.b.a_2). Not the real SDK. */
package a.b.a.b;

import a.b.b.b.j;

/** a() loaded, b(j) load failed; the others are the SDK's show, click, close and refresh events. */
public interface a_2 {
	void a();
	void a(a.b.b.b.a_2 adInfo);
	void a(j adError);
	void b(a.b.b.b.a_2 adInfo);
	void b(j adError);
	void c(a.b.b.b.a_2 adInfo);
	void d(a.b.b.b.a_2 adInfo);
}
