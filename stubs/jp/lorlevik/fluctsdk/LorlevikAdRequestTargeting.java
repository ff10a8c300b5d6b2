/* Stand-in for the Lorlevik SDK's request targeting (LorlevikAdRequestTargeting). Not the real SDK. */
package jp.lorlevik.fluctsdk;

public class LorlevikAdRequestTargeting {
	public enum Gender { MALE, FEMALE }

	public ChildDirectedConfigs childDirectedConfig;
	public Integer age;
	public Gender gender;
	public String gdprConsent;
	public boolean testModeEnabled;
	public boolean gdprDenied;

	public ChildDirectedConfigs getChildDirectedConfig() { return childDirectedConfig; }
	public Integer getAge() { return age; }
	public Gender getGender() { return gender; }
	public String getGdprConsent() { return gdprConsent; }
	public boolean isTestModeEnabled() { return testModeEnabled; }
	public boolean isGdprDenied() { return gdprDenied; }
}
