/*
 * Unpacks a Videos response into its item list and hands it to GVideoAdapter2, so the cells use
 * the default video_grid_item layout.
 */
package prinera.com.playgisto.adapters;

import android.content.Context;

import prinera.com.playgisto.interfaces.VideoClickListener;
import prinera.com.playgisto.models.videos.request.Videos;

/**
 * The grid of one page of videos.
 */
public class GVideoAdapter1 extends GVideoAdapter2 {
    public GVideoAdapter1(Context context, Videos videos, VideoClickListener videoClickListener) {
        super(context, videos.getItems(), videoClickListener);
    }
}
