/*
 * Callback that hands over a rating as a plain string.
 */
package prinera.com.playgisto.interfaces;

public interface GetRatingListener {
    void onResponse(String rating);
}
