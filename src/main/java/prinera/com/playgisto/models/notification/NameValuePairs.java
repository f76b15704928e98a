package prinera.com.playgisto.models.notification;

/**
 * The push's additional data: the id of the video it announces.
 */
public class NameValuePairs {
    private String id;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "NameValuePairs{id = '" + id + "'}";
    }
}
