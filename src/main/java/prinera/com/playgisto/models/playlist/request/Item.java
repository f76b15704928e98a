/*
 * Gson fills id, snippet and contentDetails from JSON, and snippet reuses the video Snippet type,
 * so a playlist item's resourceId comes through it.
 */
package prinera.com.playgisto.models.playlist.request;

import prinera.com.playgisto.models.videos.request.Snippet;

/**
 * A playlist, or one item of a playlist.
 */
public class Item {
    private String id;
    private Snippet snippet;
    private ContentDetails contentDetails;

    public String getId() {
        return id;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public ContentDetails getContentDetails() {
        return contentDetails;
    }

    /**
     * itemCount is 0 when the JSON object lacks it, since an int field cannot be null.
     */
    public static class ContentDetails {
        private int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }
}
