/*
 * Stand-in for Fresco's SimpleDraweeView (com.facebook.drawee.view.SimpleDraweeView): a plain
 * ImageView, since the real Fresco needs native libraries that do not load under Robolectric.
 * Not the real library.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {
	public SimpleDraweeView(Context context) {
		super(context);
	}

	public SimpleDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows the image at this address, through ImageView's own URI handling (no download). */
	public void setImageURI(String uri) {
		setImageURI(uri == null ? null : Uri.parse(uri));
	}
}
