/* Stand-in for the Unity Ads SDK's MetaData: keeps what it is handed; commit() copies it into the static committed map for a test to read. Not the real SDK. */
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
	public static final Map<String, Object> committed = new HashMap<>();

	/** Values set on this instance; a deleted key is held as null. */
	public final Map<String, Object> values = new HashMap<>();

	public MetaData(Context context) {
	}

	public void set(String key, Object value) {
		values.put(key, value);
	}

	public void delete(String key) {
		values.put(key, null);
	}

	public void commit() {
		for (Map.Entry<String, Object> e : values.entrySet()) {
			if (e.getValue() == null) committed.remove(e.getKey());
			else committed.put(e.getKey(), e.getValue());
		}
	}
}
