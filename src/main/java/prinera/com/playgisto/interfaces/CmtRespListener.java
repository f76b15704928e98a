package prinera.com.playgisto.interfaces;

/**
 * Gets the HTTP status code of the comment post.
 */
public interface CmtRespListener {
    void onResponse(int responseCode);
}
