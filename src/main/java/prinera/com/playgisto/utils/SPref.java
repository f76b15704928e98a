package prinera.com.playgisto.utils;

import android.content.Context;
import android.content.SharedPreferences;

import net.openid.appauth.AuthState;

import org.json.JSONException;

import prinera.com.playgisto.R;

/**
 * The app's settings: the chosen theme, the sign-in state, the channel shown and the API root.
 */
public class SPref {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("playgisto", Context.MODE_PRIVATE);
    }

    /**
     * 1 to 13 for AppTheme1 to AppTheme13, -1 when none has been chosen.
     */
    public static int getTheme(Context context) {
        return prefs(context).getInt("theme", -1);
    }

    /**
     * The style of the chosen theme, AppTheme when none has been chosen.
     */
    public static int getThemeStyle(Context context) {
        int theme = getTheme(context);
        return theme == -1 ? R.style.AppTheme : THEMES[theme - 1];
    }

    private static final int[] THEMES = {R.style.AppTheme1, R.style.AppTheme2, R.style.AppTheme3,
            R.style.AppTheme4, R.style.AppTheme5, R.style.AppTheme6, R.style.AppTheme7,
            R.style.AppTheme8, R.style.AppTheme9, R.style.AppTheme10, R.style.AppTheme11,
            R.style.AppTheme12, R.style.AppTheme13};

    public static void setTheme(Context context, int theme) {
        prefs(context).edit().putInt("theme", theme).apply();
    }

    /**
     * Null when signed out.
     */
    public static AuthState getAuthState(Context context) throws JSONException {
        String state = prefs(context).getString("auth_state", null);
        return state == null ? null : AuthState.jsonDeserialize(state);
    }

    public static void setAuthState(Context context, AuthState authState) {
        prefs(context).edit().putString("auth_state", authState.jsonSerializeString()).apply();
    }

    public static String getChannelId(Context context) {
        return prefs(context).getString("channel_id", context.getString(R.string.channel_id));
    }

    /**
     * The root that the YouTube Data API, userinfo and the token endpoint hang under, ending in "/".
     */
    public static String getApiRoot(Context context) {
        return prefs(context).getString("api_root", context.getString(R.string.api_root));
    }
}
