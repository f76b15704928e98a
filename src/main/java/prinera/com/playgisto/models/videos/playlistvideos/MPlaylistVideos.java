package prinera.com.playgisto.models.videos.playlistvideos;

import prinera.com.playgisto.models.playlist.request.Item;

import java.util.ArrayList;

/**
 * One page of a playlist's items. Each item's snippet.resourceId names its video.
 */
public class MPlaylistVideos {
    private String nextPageToken;
    private ArrayList<Item> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public ArrayList<Item> getItems() {
        return items;
    }
}
