/*
 * No-argument callback that signals an event without passing any data.
 */
package prinera.com.playgisto.interfaces;

public interface FavNavClickListener {
    void onResponse();
}
