/* Stand-in for the Unity Ads SDK (UnityAds): only the finish state the Lorlevik adapter names. Not the real SDK. */
package com.unity3d.ads;

public class UnityAds {
	public enum FinishState { COMPLETED }
}
