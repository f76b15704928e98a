/*
 * Callback passing two ints: a request code first, then a response code.
 */
package prinera.com.playgisto.interfaces;

public interface ResponseCodeListener {
    void onResponse(int requestCode, int responseCode);
}
