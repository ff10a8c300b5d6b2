/* Stand-in for the ironSource SDK's banner listener (obfuscated a.g.c.g.b_2). Not the real SDK. */
package a.g.c.g;

/** a loaded, a(error) load failed; b is not called. */
public interface b_2 {
	void a();
	void b();
	void a(a.g.c.d.b_2 error);
}
