package prinera.com.playgisto.interfaces;

/**
 * The clicked item arrives as an int; nothing here checks its range.
 */
public interface CmtRespListener {
    void onResponse(int clickedItem);
}
