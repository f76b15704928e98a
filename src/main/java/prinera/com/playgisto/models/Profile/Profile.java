package prinera.com.playgisto.models.Profile;

/**
 * The signed-in user as the userinfo endpoint names them.
 */
public class Profile {
    private String name;
    private String picture;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
