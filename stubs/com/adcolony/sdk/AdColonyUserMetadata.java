/* Stand-in for the AdColony SDK's AdColonyUserMetadata (age and gender setters as called). Not the real SDK. */
package com.adcolony.sdk;

public class AdColonyUserMetadata {
	public int age;
	public String gender;

	public void a(int v) { age = v; }
	public void a(String v) { gender = v; }
}
