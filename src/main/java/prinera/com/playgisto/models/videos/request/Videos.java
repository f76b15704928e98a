package prinera.com.playgisto.models.videos.request;

import java.util.ArrayList;

/**
 * One page of a search response: its videos and the token of the next page, null on the last.
 */
public class Videos {
    private String nextPageToken;
    private ArrayList<Item> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public ArrayList<Item> getItems() {
        return items;
    }
}
