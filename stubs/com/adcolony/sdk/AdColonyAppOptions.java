/* Stand-in for the AdColony SDK's AdColonyAppOptions (obfuscated setters as called): keeps what it is handed. Not the real SDK. */
package com.adcolony.sdk;

public class AdColonyAppOptions {
	public boolean a, b;
	public String c, e;
	String appId;

	public void a(boolean v) { a = v; }
	public void b(boolean v) { b = v; }
	public void c(String v) { c = v; }
	public void e(String v) { e = v; }

	/** An option by key; only "app_id" is kept. */
	public Object b(String key) {
		return "app_id".equals(key) ? appId : null;
	}
}
