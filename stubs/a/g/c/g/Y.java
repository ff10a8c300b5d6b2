/* Stand-in for the ironSource SDK's rewarded video listener (obfuscated a.g.c.g.Y). Not the real SDK. */
package a.g.c.g;

/** a(boolean) availability, c show failed, opened, closed, a(l) reward, b(l) click. */
public interface Y {
	void a(boolean available);
	void c(a.g.c.d.b_2 error);
	void onRewardedVideoAdClosed();
	void onRewardedVideoAdOpened();
	void a(a.g.c.f.l placement);
	void b(a.g.c.f.l placement);
}
