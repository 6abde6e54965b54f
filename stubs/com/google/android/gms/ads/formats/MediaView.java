// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: the view showing a native ad's media.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.ads.MediaContent;

/** View for a native ad's media; keeps the content it is given. */
public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        // Only stored and nothing is drawn; the real view shows the content's image or video.
        this.mediaContent = mediaContent;
    }
}
