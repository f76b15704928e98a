package prinera.com.playgisto.adapters;

import android.content.Context;

import prinera.com.playgisto.R;
import prinera.com.playgisto.interfaces.VideoClickListener;
import prinera.com.playgisto.models.videos.request.Videos;

/**
 * One page of videos as the cells of a horizontal row.
 */
public class VideoAdapter1 extends GVideoAdapter2 {
    public VideoAdapter1(Context context, Videos videos, VideoClickListener videoClickListener) {
        super(context, videos.getItems(), videoClickListener, R.layout.video_row_item);
    }
}
