package prinera.com.playgisto.models.videodetails;

/**
 * A video's counts, as strings as the API sends them.
 */
public class Statistics {
    private String viewCount;
    private String likeCount;
    private String dislikeCount;

    public String getViewCount() {
        return viewCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getDislikeCount() {
        return dislikeCount;
    }
}
