package prinera.com.playgisto.models.comment.response;

import java.util.ArrayList;

/**
 * One page of a video's comment threads.
 */
public class Response {
    private String nextPageToken;
    private ArrayList<ItemsItem> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public ArrayList<ItemsItem> getItems() {
        return items;
    }
}
