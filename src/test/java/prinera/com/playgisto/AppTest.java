/*
 * Sets up each Robolectric test of the app. Before each test it builds the channel data as JSON
 * with Gson, writes it to a temporary file, starts an ApiServer on it and stores the server's root
 * as the app's api_root preference; after each test it stops that server. Subclasses then go
 * through the real screens with launch, click, clickItem, menu and signIn, which drive views and
 * wait on the main looper through Screens.waitFor. They can restart the server on edited JSON
 * through serve. The static helpers id, title and views give the expected values, so assertions
 * recompute them instead of hard-coding text.
 */
package prinera.com.playgisto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.openid.appauth.RedirectUriReceiverActivity;

import prinera.com.playgisto.utils.SPref;
import stubserver.ApiServer;
import stubserver.Screens;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its launcher against the replacement server, on a data file each test writes:
 * 30 videos v01..v30 ("Cat clip 5", ...), published one a day so that v30 is the newest, with
 * views that order them otherwise (v30's above 2147483647), two playlists, two comments on v30,
 * 21 (more than a page) on v29, two on v28, and one user.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Indexed by i % 5 in title and in the description, so every fifth video shares an animal: i =
     * 5, 10, ..., 30 are Cat clips and 1, 6, ..., 26 are Dog clips.
     */
    static final String[] ANIMALS = {"Cat", "Dog", "Bird", "Fish", "Horse"};

    /**
     * JUnit deletes this folder after each test, so the data files written by serve do not outlive
     * it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Replaced whenever serve runs again; stopServer stops only the latest one.
     */
    protected ApiServer server;
    /** The data file's JSON. */
    String data;
    protected Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by launch. signIn delivers the sign-in result to this controller's HomeScreen, and tests
     * reach that screen through it after they have left it.
     */
    ActivityController<HomeScreen> homeController;

    /**
     * Two digits keep ids the same width: 5 gives v05 and 30 gives v30.
     */
    static String id(int i) {
        return String.format("v%02d", i);
    }

    /**
     * For example 27 gives Bird clip 27 (27 % 5 = 2) and 26 gives Dog clip 26.
     */
    static String title(int i) {
        return ANIMALS[i % 5] + " clip " + i;
    }

    /**
     * v30 gets 3,000,000,000, above int's maximum, so it needs a long. The others cycle through (i
     * * 7 % 31) thousands: 5 gives 35 % 31 = 4, so 4000, and 9 gives 1000. Popularity order
     * therefore differs from age order.
     */
    static long views(int i) {
        return i == 30 ? 3_000_000_000L : (i * 7 % 31) * 1000L;
    }

    /**
     * Runs before every test with fresh lists, so a test that edits data or restarts the server
     * affects only itself.
     */
    @Before
    public void startServer() throws Exception {
        List<Object> videos = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("id", id(i));
            video.put("title", title(i));
            video.put("description", "A clip of a " + ANIMALS[i % 5].toLowerCase() + ".");
            // The publication time grows with i, so v30 is the newest and v01 the oldest.
            video.put("publishedAt", String.format("2026-01-%02dT00:00:00Z", i));
            video.put("views", views(i));
            // v30 gets 1530 likes and 30 dislikes. LinkedHashMap keeps these two fields adjacent
            // and in this order, which PlayerTest's text replacement of that pair depends on.
            video.put("likes", 1500 + i);
            video.put("dislikes", i);
            if (i == 30) {
                video.put("comments", List.of(
                        Map.of("author", "Ann", "text", "First!", "publishedAt", "2026-02-01T00:00:00Z"),
                        Map.of("author", "Bob", "text", "Nice clip", "publishedAt", "2026-02-02T00:00:00Z")));
            }
            // v29 gets 21 comments and v28 gets two. Each comment's time grows with c, so the last
            // one is the newest.
            if (i == 28 || i == 29) {
                List<Object> comments = new ArrayList<>();
                for (int c = 1; c <= (i == 29 ? 21 : 2); c++) {
                    comments.add(Map.of("author", "Fan " + c, "text", title(i) + " comment " + c,
                            "publishedAt", String.format("2026-03-%02dT00:00:00Z", c)));
                }
                video.put("comments", comments);
            }
            videos.add(video);
        }
        // The channel id comes from the app's own string resource, so the served channel is the
        // one the app asks for.
        data = new Gson().toJson(Map.of(
                "channel", Map.of("id", context.getString(R.string.channel_id), "title", "Test Channel",
                        "description", "Animals all day.", "subscriberCount", 4200),
                "videos", videos,
                "playlists", List.of(
                        Map.of("id", "PL1", "title", "First list", "description", "", "videos", List.of("v01", "v02", "v03")),
                        Map.of("id", "PL2", "title", "Second list", "description", "", "videos", List.of("v04", "v05"))),
                "user", Map.of("name", "Test User")));
        serve(data);
        // A new process each test for the statics that a first load does not set again.
        setStatic(PlayerActivity.class, "isFullScreen", false);
        // ButterKnife's DebouncingOnClickListener ignores clicks while this static flag is false.
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
    }

    /** Starts a replacement server on the given data, and points the app's API setting at it. */
    void serve(String json) throws Exception {
        // A new file on each call, so serving changed data never overwrites the file an earlier
        // server read.
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        server = ApiServer.start(file.toPath(), 0);
        // commit writes the preference synchronously, so it is in place before the next screen
        // starts.
        context.getSharedPreferences("playgisto", Context.MODE_PRIVATE).edit().putString("api_root", server.root()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Writes a static field, private ones included; reflection takes null as the receiver for a
     * static.
     */
    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reports no connection; the online case reports a connected Wi-Fi
        // network.
        shadowOf(manager).setActiveNetworkInfo(online ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED) : null);
    }

    /** From the launcher to the home screen, with its first answers in. */
    HomeScreen launch() {
        // setup takes Splash through create, start and resume; Screens.nextController then builds
        // the activity that Splash started.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        homeController = Screens.nextController(splash);
        HomeScreen home = homeController.get();
        RecyclerView grid = home.findViewById(R.id.n25_videos);
        // The grid gets its adapter only after the first answer, so returning earlier would hand
        // tests an empty home screen.
        Screens.waitFor(() -> grid.getAdapter() != null);
        return home;
    }

    static void click(View view) {
        view.performClick();
        // A condition that is already true still lets Screens.waitFor give the main looper a pass,
        // so work the click posted runs before the caller asserts.
        Screens.waitFor(() -> true);
    }

    /** Scrolls the item into view and taps it (or its view with the given id). */
    static void clickItem(RecyclerView list, int position, int id) {
        // Scrolling first makes the RecyclerView bind a holder for the position. Without it, an
        // off-screen position has no holder and reading itemView would throw.
        list.scrollToPosition(position);
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 taps the whole row.
        click(id == 0 ? item : item.findViewById(id));
    }

    static void menu(HomeScreen home, int item) {
        click(home.drawerTog);
        // The drawer toggle opens a PopupMenu. Robolectric's shadow keeps the latest one, and its
        // listener is called directly with the chosen item instead of a tap.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        Screens.waitFor(() -> true);
    }

    /** Menu, Sign in, with a browser that follows the replacement's sign-in page back to the app. */
    void signIn(HomeScreen home) throws Exception {
        // AppAuth needs an installed browser that handles VIEW on http and https, so this
        // registers a test package with such an activity.
        PackageInfo browser = new PackageInfo();
        browser.packageName = "test.browser";
        browser.signatures = new Signature[]{new Signature("00")};
        shadowOf(context.getPackageManager()).installPackage(browser);
        ComponentName component = new ComponentName("test.browser", "test.browser.Browser");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);

        menu(home, R.id.menu_sign_in);
        // Sign-in starts a management activity, which in turn starts the browser intent carrying
        // the sign-in page URL.
        ActivityController<Activity> management = Screens.nextController(home);
        Intent page = shadowOf(management.get()).getNextStartedActivity();
        HttpURLConnection connection = (HttpURLConnection) new URL(page.getData().toString()).openConnection();
        // Redirects are not followed, so the Location header holds the redirect URI with the
        // server's response on it.
        connection.setInstanceFollowRedirects(false);
        String redirect = connection.getHeaderField("Location");
        // The browser would land on RedirectUriReceiverActivity, which forwards the response to
        // the management activity.
        Activity receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(redirect))).setup().get();
        // The redirect goes back to the waiting management activity, which hands the response to HomeScreen.
        management.newIntent(shadowOf(receiver).getNextStartedActivity()).pause().resume();
        // HomeScreen receives the management activity's completion intent; the wait below lasts
        // until SPref holds an auth state.
        homeController.newIntent(shadowOf(management.get()).getNextStartedActivity());
        Screens.waitFor(() -> {
            try {
                return SPref.getAuthState(context) != null;
            } catch (org.json.JSONException e) {
                // The lambda cannot throw the checked JSONException, so it becomes an
                // AssertionError and fails the test.
                throw new AssertionError(e);
            }
        });
    }
}
