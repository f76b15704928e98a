/*
 * One comment thread of a response page; only its snippet is read.
 */
package prinera.com.playgisto.models.comment.response;

public class ItemsItem {
    private String id;
    private Snippet snippet;

    public Snippet getSnippet() {
        return snippet;
    }
}
