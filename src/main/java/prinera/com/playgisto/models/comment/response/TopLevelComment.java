package prinera.com.playgisto.models.comment.response;

/**
 * The thread's first comment; its snippet holds the author and the text.
 */
public class TopLevelComment {
    private String id;
    private prinera.com.playgisto.models.comment.response.snippet.Snippet snippet;

    public prinera.com.playgisto.models.comment.response.snippet.Snippet getSnippet() {
        return snippet;
    }
}
