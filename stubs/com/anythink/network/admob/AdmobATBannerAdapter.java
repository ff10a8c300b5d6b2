/* Stand-in for the AnyThink SDK's AdMob adapter: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.network.admob;

import com.anythink.core.base.adapter.AdapterListener;
import com.anythink.core.base.adapter.BaseAdapter;
import com.google.android.gms.ads.AdView;

public abstract class AdmobATBannerAdapter extends BaseAdapter {
    AdapterListener listener;
    AdView adView;
}
