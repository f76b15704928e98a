/*
 * Gson fills both fields from one response; MPlaylistVideos extends this class to read a
 * playlist's items in the same shape.
 */
package prinera.com.playgisto.models.playlist.request;

import java.util.ArrayList;

/**
 * One page of the channel's playlists.
 */
public class Playlist {
    private String nextPageToken;
    private ArrayList<Item> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public ArrayList<Item> getItems() {
        return items;
    }
}
