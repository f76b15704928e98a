package prinera.com.playgisto.models.comment.request;

/**
 * The video a new comment thread belongs to, and its first comment.
 */
public class Snippet {
    private String videoId;
    private TopLevelComment topLevelComment;

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setTopLevelComment(TopLevelComment topLevelComment) {
        this.topLevelComment = topLevelComment;
    }
}
