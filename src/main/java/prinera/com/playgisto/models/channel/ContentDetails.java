/*
 * Read-only channel model holding one RelatedPlaylists. It has a getter but no setter or
 * constructor that sets the field.
 */
package prinera.com.playgisto.models.channel;

public class ContentDetails {

    private RelatedPlaylists relatedPlaylists;


    public RelatedPlaylists getRelatedPlaylists() {
        return relatedPlaylists;
    }


    /**
     * toString embeds the output of RelatedPlaylists.toString(), and prints null when the field is
     * unset.
     */
    @Override
    public String toString() {
        return
                "ContentDetails{" +
                        "relatedPlaylists = '" + relatedPlaylists + '\'' +
                        "}";
    }

}
