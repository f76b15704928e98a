/*
 * Callback receiving history as three string lists: video IDs, titles and thumbnails.
 */
package prinera.com.playgisto.interfaces;

import java.util.ArrayList;

public interface GetHistory {
    void gethistory(ArrayList<String> vidID, ArrayList<String> vidTitle,ArrayList<String> thumbnail);
}
