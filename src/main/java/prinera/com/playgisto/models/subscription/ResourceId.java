package prinera.com.playgisto.models.subscription;

/**
 * The channel a subscription points at.
 */
public class ResourceId {
    private String kind;
    private String channelId;

    @Override
    public String toString() {
        return "ResourceId{kind = '" + kind + "',channelId = '" + channelId + "'}";
    }
}
