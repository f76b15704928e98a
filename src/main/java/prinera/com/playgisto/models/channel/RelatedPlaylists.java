/*
 * Read-only holder for three strings named watchHistory, watchLater and uploads, each exposed
 * through its own getter.
 */
package prinera.com.playgisto.models.channel;

public class RelatedPlaylists {

    private String watchHistory;
    private String watchLater;
    private String uploads;

    public String getWatchHistory() {
        return watchHistory;
    }

    public String getWatchLater() {
        return watchLater;
    }

    public String getUploads() {
        return uploads;
    }


    /**
     * Each value is wrapped in single quotes, and an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "RelatedPlaylists{" +
                        "watchHistory = '" + watchHistory + '\'' +
                        ",watchLater = '" + watchLater + '\'' +
                        ",uploads = '" + uploads + '\'' +
                        "}";
    }

}
