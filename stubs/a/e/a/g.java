/*
 * Stand-in for the outside, obfuscated background thread that SmartApplication starts at launch.
 * Its purpose is unknown; this plain thread does nothing.
 */
package a.e.a;

public class g extends Thread {
}
