package prinera.com.playgisto.models.channel;

import java.util.List;

/**
 * The channels asked for by id.
 */
public class Response {
    private List<ItemsItem> items;

    public List<ItemsItem> getItems() {
        return items;
    }
}
