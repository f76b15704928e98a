/*
 * Holds a single value string, which toString prints quoted.
 */
package prinera.com.playgisto.models.comment.response;

public class AuthorChannelId {
    private String value;

    @Override
    public String toString() {
        return "AuthorChannelId{value = '" + value + "'}";
    }
}
