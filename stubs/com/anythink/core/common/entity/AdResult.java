/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.core.common.entity;

import com.anythink.core.base.adapter.BaseAdapter;

public class AdResult {
    public Object getAd() {
        return null;
    }

    public BaseAdapter getAdapter() {
        return null;
    }
}
