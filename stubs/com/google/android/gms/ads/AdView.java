// Stand-in for the mobile ads SDK's banner view (an ad service: it loads nothing).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: nothing to load here. */
    public void a(e request) {
    }

    /**
     * The listener is dropped, so no ad event ever reaches it. The SDK's AdView reports load,
     * failure, open, click and close to it.
     */
    public void setAdListener(c_2 listener) {
    }
}
