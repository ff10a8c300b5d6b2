/* Stand-in for the ironSource SDK's banner size (obfuscated a.g.c.B): the two sizes the app picks. Not the real SDK. */
package a.g.c;

public class B {
	public static final B a = new B();
	public static final B c = new B();
}
