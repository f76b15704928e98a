/*
 * One channel of a channels response; the app reads only its snippet and its statistics.
 */
package prinera.com.playgisto.models.channel;

public class ItemsItem {
    private String id;
    private Snippet snippet;
    private ContentDetails contentDetails;
    private Statistics statistics;

    public Snippet getSnippet() {
        return snippet;
    }

    public Statistics getStatistics() {
        return statistics;
    }
}
