/*
 * Read-only channel statistics with getters only: four counts kept as strings and one boolean
 * flag.
 */
package prinera.com.playgisto.models.channel;

public class Statistics {

    /**
     * The counts are strings, so callers must parse them before doing arithmetic. For example,
     * Long.parseLong("1234") gives 1234.
     */
    private String videoCount;
    private String subscriberCount;
    private String viewCount;
    /**
     * This is the only primitive field, so it reads false when it was never set, while unset
     * string fields read null.
     */
    private boolean hiddenSubscriberCount;
    private String commentCount;

    public String getVideoCount() {
        return videoCount;
    }

    public String getSubscriberCount() {
        return subscriberCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public boolean isHiddenSubscriberCount() {
        return hiddenSubscriberCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    /**
     * toString puts quotes around the boolean as well, printing for example hiddenSubscriberCount
     * = 'false'.
     */
    @Override
    public String toString() {
        return
                "Statistics{" +
                        "videoCount = '" + videoCount + '\'' +
                        ",subscriberCount = '" + subscriberCount + '\'' +
                        ",viewCount = '" + viewCount + '\'' +
                        ",hiddenSubscriberCount = '" + hiddenSubscriberCount + '\'' +
                        ",commentCount = '" + commentCount + '\'' +
                        "}";
    }

}
