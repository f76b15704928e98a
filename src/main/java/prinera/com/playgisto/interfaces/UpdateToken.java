/*
 * Callback that passes an access token string to its receiver.
 */
package prinera.com.playgisto.interfaces;

public interface UpdateToken {
    void accessToken(String token);
}
