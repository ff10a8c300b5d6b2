/* Stand-in for the Unity Ads SDK (UnityAds): only its finish states. Not the real SDK. */
package com.unity3d.ads;

public class UnityAds {
	public enum FinishState { COMPLETED, SKIPPED }
}
