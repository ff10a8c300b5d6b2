/* Stand-in for the ironSource SDK's interstitial listener (obfuscated a.g.c.g.o). Not the real SDK. */
package a.g.c.g;

/** a ready, a(error) load failed, d opened, b closed, b(error) show failed; c and e are not called. */
public interface o {
	void a();
	void b();
	void b(a.g.c.d.b_2 error);
	void e();
	void c();
	void d();
	void a(a.g.c.d.b_2 error);
}
