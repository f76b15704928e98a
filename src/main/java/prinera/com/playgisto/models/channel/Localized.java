package prinera.com.playgisto.models.channel;

/**
 * The channel's title and description in the viewer's language.
 */
public class Localized {
    private String title;
    private String description;

    @Override
    public String toString() {
        return "Localized{title = '" + title + "',description = '" + description + "'}";
    }
}
