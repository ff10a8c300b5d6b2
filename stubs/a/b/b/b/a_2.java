/* Stand-in for the AnyThink SDK's ad info (obfuscated a.b.b.b.a_2), handed to the listeners. Not the real SDK. */
package a.b.b.b;

public class a_2 {
}
