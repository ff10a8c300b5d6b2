/* Stand-in for the AnyThink SDK's AdMob adapter: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.network.admob;

import java.util.HashMap;
import java.util.Map;

/** Keeps loaded AdMob ads by cache key. */
public final class AdMobATInitManager {
    private static final AdMobATInitManager INSTANCE = new AdMobATInitManager();
    private final Map<String, Object> cache = new HashMap<>();

    public static AdMobATInitManager getInstance() {
        return INSTANCE;
    }

    public void addCache(String key, Object ad) {
        cache.put(key, ad);
    }

    public void removeCache(String key) {
        cache.remove(key);
    }
}
