/* Stand-in for the ironSource SDK's error (obfuscated a.g.c.d.b_2), handed to the failure callbacks. Not the real SDK. */
package a.g.c.d;

public class b_2 {
}
