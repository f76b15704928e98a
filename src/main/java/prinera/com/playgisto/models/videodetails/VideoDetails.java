/*
 * Gson fills the list from a lookup by id; each Item pairs a video's id with its snippet, shared
 * with search results, and its string counts.
 */
package prinera.com.playgisto.models.videodetails;

import prinera.com.playgisto.models.videos.request.Snippet;

import java.util.ArrayList;

/**
 * The videos asked for by id, with their counts.
 */
public class VideoDetails {
    private ArrayList<Item> items;

    public ArrayList<Item> getItems() {
        return items;
    }

    /**
     * Unlike a search result's Item, id here is a plain string, not an Id object.
     */
    public static class Item {
        private String id;
        private Snippet snippet;
        private Statistics statistics;

        public String getId() {
            return id;
        }

        public Snippet getSnippet() {
            return snippet;
        }

        public Statistics getStatistics() {
            return statistics;
        }
    }
}
