// The start (not a test; the test run leaves it out): serves stubs/sample-data.json with the
// replacement server, points the app's API setting at it, launches the manifest's launcher
// activity under Robolectric, lets it go on to the home screen and prints what each screen shows.
// Run: mvn -q test -Dtest=StartApp
package stubserver;

import android.content.Context;
import android.support.v7.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import prinera.com.playgisto.HomeScreen;
import prinera.com.playgisto.R;
import prinera.com.playgisto.Splash;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(Paths.get("stubs/sample-data.json"), 0);
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("playgisto", Context.MODE_PRIVATE)
                    .edit().putString("api_root", server.root()).commit();
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            System.out.println("== Splash: " + Screens.texts(splash.getWindow().getDecorView()));
            HomeScreen home = Screens.next(splash);
            RecyclerView grid = home.findViewById(R.id.n25_videos);
            Screens.waitFor(() -> grid.getAdapter() != null && home.findViewById(R.id.loader).getVisibility() != android.view.View.VISIBLE);
            System.out.println("== HomeScreen (API root " + server.root() + "):");
            for (String text : Screens.texts(home.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
        } finally {
            server.stop();
        }
    }
}
