/*
 * Read-only channel snippet that keeps its custom URL, publish time, description and title as
 * strings, alongside Localized and Thumbnails objects. Each field has a getter and no setter.
 */
package prinera.com.playgisto.models.channel;

public class Snippet {

    private String customUrl;
    /**
     * publishedAt stays a raw string and is never parsed into a date type.
     */
    private String publishedAt;
    private Localized localized;
    private String description;
    private String title;
    private Thumbnails thumbnails;

    public String getCustomUrl() {
        return customUrl;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public Localized getLocalized() {
        return localized;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    /**
     * toString nests the toString output of Localized and Thumbnails inside quotes, and prints
     * null for any unset field.
     */
    @Override
    public String toString() {
        return
                "Snippet{" +
                        "customUrl = '" + customUrl + '\'' +
                        ",publishedAt = '" + publishedAt + '\'' +
                        ",localized = '" + localized + '\'' +
                        ",description = '" + description + '\'' +
                        ",title = '" + title + '\'' +
                        ",thumbnails = '" + thumbnails + '\'' +
                        "}";
    }

}
