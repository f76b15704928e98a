/*
 * Checks the About screen against the stub channel, that a chosen theme is stored and applied to
 * each screen type even after relaunch, and that sign-in stores an AuthState whose expired token
 * is refreshed when the player loads comments. primaryColour returns the resource id behind
 * colorPrimary, so themes are compared as colour resources, not ARGB values.
 */
package prinera.com.playgisto;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import net.openid.appauth.AuthState;
import net.openid.appauth.TokenResponse;

import prinera.com.playgisto.utils.SPref;
import stubserver.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppTest {
    static int primaryColour(Activity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed so resourceId names the final colour
        // resource.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.resourceId;
    }

    @Test
    public void menuAboutShowsTheChannel() {
        HomeScreen home = launch();
        menu(home, R.id.menu_about);
        About about = Screens.next(home);
        Screens.waitFor(() -> about.channelTitle.length() > 0);
        assertEquals("Test Channel", about.channelTitle.getText().toString());
        assertEquals("4200 Subscribers", about.subsCount.getText().toString());
        assertEquals("30 Videos", about.videoCount.getText().toString());
        // Expected views are the sum of AppTest.views over videos 1 to 30, matching the 30 Videos
        // count above.
        long views = java.util.stream.IntStream.rangeClosed(1, 30).mapToLong(AppTest::views).sum();
        assertEquals(views + " Views", about.viewCount.getText().toString());
        assertEquals("Animals all day.", about.channelDescription.getText().toString());
    }

    @Test
    public void chosenThemeColoursEveryScreenAndSurvivesARestart() {
        HomeScreen home = launch();
        assertEquals(R.color.colorPrimary, primaryColour(home));
        menu(home, R.id.menu_theme);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 4 is the fifth entry, which SPref stores as theme 5, meaning AppTheme5.
        dialog.getListView().performItemClick(null, 4, 4);
        Screens.waitFor(() -> true);
        assertEquals(5, SPref.getTheme(context));
        assertEquals(R.color.theme5Primary, primaryColour(homeController.get()));

        // A fresh launch reads the stored theme again, so the choice survives the activity being
        // recreated.
        assertEquals(R.color.theme5Primary, primaryColour(launch()));
        assertEquals(R.color.theme5Primary, primaryColour(Robolectric.buildActivity(Search.class).setup().get()));
        assertEquals(R.color.theme5Primary, primaryColour(Robolectric.buildActivity(About.class).setup().get()));
        assertEquals(R.color.theme5Primary, primaryColour(PlayerTest.openNewest(launch())));
    }

    @Test
    public void signInKeepsTheStateAndAnExpiredTokenIsRefreshed() throws Exception {
        HomeScreen home = launch();
        assertNull(SPref.getAuthState(context));
        signIn(home);
        AuthState state = SPref.getAuthState(context);
        assertTrue(state.isAuthorized());
        String first = state.getAccessToken();

        // The access token's time runs out.
        TokenResponse last = state.getLastTokenResponse();
        // Rebuilds the last token response with the same access token but an expiry one second in
        // the past, so the next fresh-token action must refresh.
        state.update(new TokenResponse.Builder(last.request).setTokenType(last.tokenType).setAccessToken(first)
                .setAccessTokenExpirationTime(System.currentTimeMillis() - 1000).build(), null);
        SPref.setAuthState(context, state);
        PlayerActivity player = PlayerTest.openNewest(home);
        Screens.waitFor(() -> player.cmtUserName.length() > 0 && player.commentsR.getAdapter() != null);
        assertEquals("Test User", player.cmtUserName.getText().toString());
        String refreshed = SPref.getAuthState(context).getAccessToken();
        // A different token shows the refresh went through the token endpoint and was saved back
        // through SPref.
        assertNotEquals(first, refreshed);
    }
}
