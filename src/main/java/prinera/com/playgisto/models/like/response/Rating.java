package prinera.com.playgisto.models.like.response;

import java.util.List;

/**
 * The signed-in user's rating of each video asked for: "like", "dislike" or "none".
 */
public class Rating {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        private String videoId;
        private String rating;

        public String getRating() {
            return rating;
        }
    }
}
