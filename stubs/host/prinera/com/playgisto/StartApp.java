// The start (not a test; the test run leaves it out): serves stubs/sample-data.json with the
// replacement server, points the app's API setting at it, launches the manifest's launcher
// activity under Robolectric, lets it go on to the home screen and prints what each screen shows.
// Run: mvn -q test -Dtest=StartApp
package prinera.com.playgisto;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import stubserver.ApiServer;
import stubserver.Screens;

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
            System.out.println("== HomeScreen (API root " + server.root() + "): " + Screens.texts(home.findViewById(R.id.top_bar)));
            String[] tabs = {"Home", "Videos", "Playlists", "Favourites", "History"};
            for (int tab = 0; tab < tabs.length; tab++) {
                home.bottomNavigation.setCurrentItem(tab);
                Screens.waitFor(() -> true);
                Fragment page = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
                System.out.println("-- tab " + tabs[tab] + ":");
                for (String text : Screens.texts(page.getView())) {
                    System.out.println("   " + text);
                }
            }
        } finally {
            server.stop();
        }
    }
}
