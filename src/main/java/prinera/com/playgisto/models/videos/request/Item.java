package prinera.com.playgisto.models.videos.request;

/**
 * One video of a search response.
 */
public class Item {
    private Id id;
    private Snippet snippet;

    /**
     * For lists that name their videos another way, such as a playlist's items.
     */
    public Item(Id id, Snippet snippet) {
        this.id = id;
        this.snippet = snippet;
    }

    public Id getId() {
        return id;
    }

    public Snippet getSnippet() {
        return snippet;
    }
}
