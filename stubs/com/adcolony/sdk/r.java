/* Stand-in for the AdColony SDK's obfuscated consent options (com.adcolony.sdk.r) that ConsentManager fills: what it is handed is kept in static fields for a test to read. Not the real SDK. */
package com.adcolony.sdk;

public class r {
	public static boolean lastA;
	public static String lastC;

	public void a(boolean v) { lastA = v; }
	public void c(String v) { lastC = v; }
}
