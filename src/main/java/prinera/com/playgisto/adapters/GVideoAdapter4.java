/*
 * Adds nothing to GVideoAdapter1: it forwards the Videos response unchanged, so its cells use the
 * same default grid layout.
 */
package prinera.com.playgisto.adapters;

import android.content.Context;

import prinera.com.playgisto.interfaces.VideoClickListener;
import prinera.com.playgisto.models.videos.request.Videos;

/**
 * The player's grid of recommended videos.
 */
public class GVideoAdapter4 extends GVideoAdapter1 {
    public GVideoAdapter4(Context context, Videos videos, VideoClickListener videoClickListener) {
        super(context, videos, videoClickListener);
    }
}
