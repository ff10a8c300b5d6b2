/* Stand-in for the ironSource SDK's placement (obfuscated a.g.c.f.l), handed to the reward callback. Not the real SDK. */
package a.g.c.f;

public class l {
}
