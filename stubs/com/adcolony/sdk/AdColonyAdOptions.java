/* Stand-in for the AdColony SDK's AdColonyAdOptions (obfuscated setters as called). Not the real SDK. */
package com.adcolony.sdk;

public class AdColonyAdOptions {
	public boolean a, b;
	public AdColonyUserMetadata userMetadata;

	public void a(boolean v) { a = v; }
	public void b(boolean v) { b = v; }
	public void setUserMetadata(AdColonyUserMetadata metadata) { userMetadata = metadata; }
}
