package prinera.com.playgisto.models.channel;

/**
 * The sizes of a picture that the app shows: medium in lists, high in headers.
 */
public class Thumbnails {
    private Image medium;
    private Image high;

    public Image getMedium() {
        return medium;
    }

    public Image getHigh() {
        return high;
    }

    public static class Image {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
