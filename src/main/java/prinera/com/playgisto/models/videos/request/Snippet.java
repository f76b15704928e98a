package prinera.com.playgisto.models.videos.request;

import prinera.com.playgisto.models.channel.Thumbnails;

/**
 * Title, description and pictures of a video or a playlist; resourceId only in a playlist's items.
 */
public class Snippet {
    private String title;
    private String description;
    private Thumbnails thumbnails;
    private Id resourceId;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public Id getResourceId() {
        return resourceId;
    }
}
