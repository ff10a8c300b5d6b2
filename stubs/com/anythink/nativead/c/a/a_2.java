/* Stand-in for the AnyThink SDK's native ad material (obfuscated com.anythink.nativead.c.a.a_2). Not the real SDK. */
package com.anythink.nativead.c.a;

import android.view.View;
import android.view.ViewGroup;

/** What a loaded native ad shows; every field is empty unless a test fills it (see com.anythink.nativead.api.d_2.material). */
public class a_2 {
	public String title;
	public String descriptionText;
	public String callToActionText;
	public String adFrom;
	public String iconImageUrl;
	public String mainImageUrl;
	public String adChoiceIconUrl;
	public View adMediaView;
	public View adIconView;
	public boolean nativeExpress;

	public View getAdMediaView(ViewGroup parent, int width) {
		return adMediaView;
	}

	public View getAdIconView() {
		return adIconView;
	}

	public String getIconImageUrl() {
		return iconImageUrl;
	}

	public String getAdChoiceIconUrl() {
		return adChoiceIconUrl;
	}

	public boolean isNativeExpress() {
		return nativeExpress;
	}

	public String getMainImageUrl() {
		return mainImageUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getDescriptionText() {
		return descriptionText;
	}

	public String getCallToActionText() {
		return callToActionText;
	}

	public String getAdFrom() {
		return adFrom;
	}
}
