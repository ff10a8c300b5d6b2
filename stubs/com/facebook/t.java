/*
 * Stand-in for the obfuscated Facebook SDK settings class that ConsentManager hands the consent
 * to (not part of the served facebook-core). It keeps what it is handed: a, b and c are the three
 * data switches, and c() counts the times the settings were applied.
 */
package com.facebook;

public class t {
    public static Boolean a;
    public static Boolean b;
    public static Boolean c;
    public static int applied;

    public static void a(boolean value) {
        a = value;
    }

    public static void b(boolean value) {
        b = value;
    }

    public static void c(boolean value) {
        c = value;
    }

    public static void c() {
        applied++;
    }
}
