/* Stand-in for the AdGeneration SDK's native ad (com.socdm.d.adgeneration.nativead.ADGNativeAd):
 * the assets a test hands in, and the click event. Not the real SDK. */
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.view.View;

import java.util.List;

public class ADGNativeAd {

    public static class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Title {
        private final String text;

        Title(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public static class Data {
        private final String value;

        Data(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final Image iconImage;
    private final Title title;
    private final Data desc;
    private final Data ctatext;
    private final Image mainImage;
    /** How many clicks reached a view given to setClickEvent. */
    public int clicks;

    /** A null argument leaves that asset out. */
    public ADGNativeAd(String iconUrl, String title, String desc, String ctatext, String mainUrl) {
        this.iconImage = iconUrl == null ? null : new Image(iconUrl);
        this.title = title == null ? null : new Title(title);
        this.desc = desc == null ? null : new Data(desc);
        this.ctatext = ctatext == null ? null : new Data(ctatext);
        this.mainImage = mainUrl == null ? null : new Image(mainUrl);
    }

    public Image getIconImage() {
        return iconImage;
    }

    public Title getTitle() {
        return title;
    }

    public Data getDesc() {
        return desc;
    }

    public Data getCtatext() {
        return ctatext;
    }

    public Image getMainImage() {
        return mainImage;
    }

    public void setClickEvent(Context context, View view, ADGNativeAdOnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks++;
            }
        });
    }

    public List<String> getImptrackers() {
        return null;
    }

    public static void callTrackers(List<String> trackers, boolean once) {
    }
}
