/*
 * Tests the start flow: while the network is off, the splash screen shows its error text and retry
 * button and starts nothing. Once online, pressing retry starts the home screen, which has five
 * bottom tabs, and closes the splash.
 */
package prinera.com.playgisto;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {
    @Test
    public void splashWaitsForTheNetworkThenOpensTheHomeScreen() {
        setOnline(false);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(View.VISIBLE, splash.netErr.getVisibility());
        assertEquals(View.VISIBLE, splash.retry.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        setOnline(true);
        AppTest.click(splash.retry);
        // Screens.next builds and resumes the activity that the splash started last, and throws an
        // AssertionError if retry started none.
        HomeScreen home = Screens.next(splash);
        assertTrue(splash.isFinishing());
        assertEquals(5, home.bottomNavigation.getItemsCount());
    }
}
