package prinera.com.playgisto.request;

import android.content.Context;
import android.net.Uri;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import org.json.JSONException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import prinera.com.playgisto.interfaces.UpdateToken;
import prinera.com.playgisto.utils.SPref;

/**
 * Hands a fresh access token of the saved AuthState to the listener set last before updateToken,
 * refreshing it through the token endpoint when it has expired.
 */
public class TokenUpdater {
    private static UpdateToken updateToken;

    public static void setUpdateListener(UpdateToken listener) {
        updateToken = listener;
    }

    /**
     * The listener is taken when this is called, so that each call answers the listener set for it.
     * Nothing is handed on when signed out or when the refresh fails.
     */
    public static void updateToken(final Context context) throws JSONException {
        final UpdateToken listener = updateToken;
        final AuthState authState = SPref.getAuthState(context);
        if (authState == null) {
            return;
        }
        final AuthorizationService service = authorizationService(context);
        authState.performActionWithFreshTokens(service, new AuthState.AuthStateAction() {
            @Override
            public void execute(String accessToken, String idToken, AuthorizationException ex) {
                service.dispose();
                if (ex == null) {
                    SPref.setAuthState(context, authState);
                    listener.accessToken(accessToken);
                }
            }
        });
    }

    /**
     * AppAuth allows only https; plain http is let through only to this machine, where runs and
     * tests point the API root.
     */
    public static AuthorizationService authorizationService(Context context) {
        return new AuthorizationService(context, new AppAuthConfiguration.Builder()
                .setConnectionBuilder(new ConnectionBuilder() {
                    @Override
                    public HttpURLConnection openConnection(Uri uri) throws IOException {
                        if ("http".equals(uri.getScheme()) && "127.0.0.1".equals(uri.getHost())) {
                            return (HttpURLConnection) new URL(uri.toString()).openConnection();
                        }
                        return DefaultConnectionBuilder.INSTANCE.openConnection(uri);
                    }
                })
                .build());
    }
}
