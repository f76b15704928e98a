package prinera.com.playgisto.models.videos.request;

/**
 * Names a video: a search result's id, or a playlist item's resourceId.
 */
public class Id {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
