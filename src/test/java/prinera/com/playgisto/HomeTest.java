/*
 * Tests the home screen's five tabs and the screens it opens, on the data AppTest serves. Each
 * test launches from Splash and waits for the lists' adapters. It then reads row text through
 * titleAt and checks either the intent a tap starts or the screen that Screens.next returns. Some
 * tests stop the server and serve edited JSON before launching, to get duplicate titles, extra
 * playlists, fewer videos or a failing root. pagedToTheEnd and savedRowsTab hold the steps shared
 * by two tests each, with the tab index and list id as parameters.
 */
package prinera.com.playgisto;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import prinera.com.playgisto.database.DbHelper;
import stubserver.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {
    /**
     * Scrolls first so the holder exists, then reads its video_title text. It serves home rows,
     * the Videos tab, playlist videos and search results alike.
     */
    static String titleAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.video_title)).getText().toString();
    }

    static Intent started(HomeScreen home) {
        // Robolectric removes the intent it returns, so each call consumes one; null means the tap
        // started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeTabShowsTheNewestSlidesPopularAndNewestRowsAndTheGrid() {
        HomeScreen home = launch();
        Screens.waitFor(() -> home.loader.getVisibility() == View.GONE);
        RecyclerView popular = home.findViewById(R.id.popular_videos);
        RecyclerView newest = home.findViewById(R.id.top_rated_videos);
        RecyclerView grid = home.findViewById(R.id.n25_videos);
        Screens.waitFor(() -> popular.getAdapter() != null && newest.getAdapter() != null);
        // Recomputes the most viewed video. views(30) is 3,000,000,000 against at most 30,000 for
        // any other, so the loop ends at 30, and both rows start with Cat clip 30.
        int mostViewed = 1;
        for (int i = 1; i <= 30; i++) {
            mostViewed = views(i) > views(mostViewed) ? i : mostViewed;
        }
        assertEquals(title(mostViewed), titleAt(popular, 0));
        assertEquals(title(30), titleAt(newest, 0));
        // The grid holds the 24 newest, newest first, so position p is v(30 - p): 23 gives v07 and
        // 3 gives v27.
        assertEquals(24, grid.getAdapter().getItemCount());
        assertEquals(title(7), titleAt(grid, 23));

        clickItem(grid, 3, 0);
        Intent intent = started(home);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id(27), intent.getStringExtra("videoId"));
        assertEquals(title(27), intent.getStringExtra("videoTitle"));

        // While offline, a tap shows a toast and starts nothing.
        setOnline(false);
        clickItem(popular, 0, 0);
        assertNull(started(home));
        assertEquals("Please Check Network Connection...", ShadowToast.getTextOfLatestToast());

        // View all switches to the Videos tab, index 1, in both the bottom bar and the pager.
        click(home.findViewById(R.id.view_all));
        assertEquals(1, home.bottomNavigation.getCurrentItem());
        assertEquals(1, home.viewPager.getCurrentItem());
    }

    @Test
    public void tappedSlideOpensTheVideoItShows() throws Exception {
        // The 4th newest video takes the 2nd newest's title.
        server.stop();
        // Bird clip 27 becomes Horse clip 29, so slides 1 and 3 share a description. The id
        // checked below must still come from the slide at that position.
        serve(data.replace('"' + title(27) + '"', '"' + title(29) + '"'));
        HomeScreen home = launch();
        SliderLayout slider = home.findViewById(R.id.sliderLayout);
        Screens.waitFor(() -> slider.getCurrentSlider() != null);
        // Five slides, one for each of the newest videos. Position p shows v(30 - p) with its
        // thumbnail at thumb/<id>.png under the server root.
        assertEquals(5, slider.getPagerIndicator().getChildCount());
        for (int position = 0; position < 5; position++) {
            slider.setCurrentPosition(position, false);
            String shown = slider.getCurrentSlider().getDescription();
            assertEquals(title(position == 3 ? 29 : 30 - position), shown);
            String picture = slider.getCurrentSlider().getUrl();
            assertEquals(server.root() + "thumb/" + id(30 - position) + ".png", picture);
            // The slider's ViewPager keeps several pages as children, so the page to tap is found
            // by its description text and not by index.
            ViewGroup pager = slider.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
            for (int i = 0; i < pager.getChildCount(); i++) {
                TextView description = pager.getChildAt(i).findViewById(com.daimajia.slider.library.R.id.description);
                if (description.getText().toString().equals(shown)) {
                    click(pager.getChildAt(i));
                    break;
                }
            }
            Intent intent = started(home);
            assertEquals(shown, intent.getStringExtra("videoTitle"));
            assertEquals(picture, intent.getStringExtra("videoThumbUrl"));
            assertEquals(id(30 - position), intent.getStringExtra("videoId"));
        }
    }

    /** Runs the main looper for half a second, so that answers still on their way come in. */
    static void settle() {
        // Polls until half a second of wall-clock time has passed, so the looper keeps running in
        // between.
        long until = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > until);
    }

    /**
     * A home screen whose tab holds page one, with a next page, is left for a new one in the same
     * process; the new one starts again at the first page. Its user reaches the end of the list,
     * scrolls up a little and down again before the next page arrives, which is added once. The
     * earlier screen keeps its own next page.
     */
    RecyclerView pagedToTheEnd(int tab, int listId, int total) {
        // The earlier screen loads its first page here. It is kept to check, at the end, that it
        // pages on its own.
        RecyclerView earlier = launch().findViewById(listId);
        Screens.waitFor(() -> earlier.getAdapter() != null);
        HomeScreen home = launch();
        home.bottomNavigation.setCurrentItem(tab);
        RecyclerView list = home.findViewById(listId);
        Screens.waitFor(() -> list.getAdapter() != null);
        // A page is 20 rows.
        assertEquals(20, list.getAdapter().getItemCount());
        // The large scroll reaches the end. The small scroll up and down fires the end check again
        // before the next page has arrived.
        list.scrollBy(0, 100000);
        list.scrollBy(0, -10);
        list.scrollBy(0, 10);
        Screens.waitFor(() -> list.getAdapter().getItemCount() >= total);
        // settle lets a second answer for the same page come in, so the exact count catches a page
        // added twice.
        settle();
        assertEquals(total, list.getAdapter().getItemCount());
        // Scrolling the earlier list to its last row, 19, makes it fetch its own next page up to
        // the same total.
        earlier.scrollToPosition(19);
        Screens.waitFor(() -> earlier.getAdapter().getItemCount() == total);
        return list;
    }

    @Test
    public void videosTabLoadsTheNextPageAtTheEnd() {
        RecyclerView videos = pagedToTheEnd(1, R.id.all_videos, 30);
        // Newest first across both pages: row 20, the first of page two, is v10, and row 29 is
        // v01.
        assertEquals(title(30), titleAt(videos, 0));
        assertEquals(title(10), titleAt(videos, 20));
        assertEquals(title(1), titleAt(videos, 29));
    }

    @Test
    public void playlistsTabLoadsTheNextPageAtTheEnd() throws Exception {
        server.stop();
        // Adds PL3 to PL25, 23 playlists, ahead of PL1 and PL2 in the array, for 25 in all; Second
        // list, last in the array, is row 24.
        StringBuilder more = new StringBuilder();
        for (int i = 3; i <= 25; i++) {
            more.append(new Gson().toJson(Map.of("id", "PL" + i, "title", "List " + i, "description", "", "videos", List.of(id(i))))).append(',');
        }
        // The insertion relies on Gson writing the key and bracket without spaces; the trailing
        // comma joins the new entries to First list.
        serve(data.replace("\"playlists\":[", "\"playlists\":[" + more));
        RecyclerView playlists = pagedToTheEnd(2, R.id.playlist_r, 25);
        playlists.scrollToPosition(24);
        Screens.waitFor(() -> playlists.findViewHolderForAdapterPosition(24) != null);
        assertEquals("Second list", ((TextView) playlists.findViewHolderForAdapterPosition(24).itemView.findViewById(R.id.playlist_title)).getText().toString());

        // A server that answers with an error status.
        context.getSharedPreferences("playgisto", Context.MODE_PRIVATE).edit().putString("api_root", server.root() + "gone/").commit();
        // A fresh Splash run picks up the changed root, and settle gives the failing answers time
        // to arrive before the check.
        HomeScreen failing = Screens.next(Robolectric.buildActivity(Splash.class).setup().get());
        settle();
        assertNull(((RecyclerView) failing.findViewById(R.id.playlist_r)).getAdapter());
    }

    @Test
    public void channelWithFewerThanFiveVideosGetsASlideForEach() throws Exception {
        server.stop();
        JsonObject json = new JsonParser().parse(data).getAsJsonObject();
        JsonArray videos = json.getAsJsonArray("videos");
        // Removing from the front drops v01 to v27 and keeps v28, v29 and v30.
        while (videos.size() > 3) {
            videos.remove(0);
        }
        serve(json.toString());
        SliderLayout slider = launch().findViewById(R.id.sliderLayout);
        Screens.waitFor(() -> slider.getCurrentSlider() != null);
        // Three videos give three slides, the newest first.
        assertEquals(3, slider.getPagerIndicator().getChildCount());
        assertEquals(title(30), slider.getCurrentSlider().getDescription());
    }

    @Test
    public void playlistsTabOpensAPlaylistsVideosAndThePlayer() {
        HomeScreen home = launch();
        home.bottomNavigation.setCurrentItem(2);
        RecyclerView playlists = home.findViewById(R.id.playlist_r);
        Screens.waitFor(() -> playlists.getAdapter() != null);
        // Only PL1 and PL2 exist. PL1 holds v01 to v03, hence 3 Videos.
        assertEquals(2, playlists.getAdapter().getItemCount());
        clickItem(playlists, 0, R.id.playlist_thumbnail);
        View first = playlists.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("3 Videos", ((TextView) first.findViewById(R.id.vitem_count)).getText().toString());

        // Tapping the thumbnail opens PlaylistVideos with the playlist id as pId.
        PlaylistVideos playlist = Screens.next(home);
        assertEquals("PL1", playlist.getIntent().getStringExtra("pId"));
        assertEquals("First list", playlist.playlistName.getText().toString());
        Screens.waitFor(() -> playlist.playlistVideos.getAdapter() != null);
        assertEquals(3, playlist.playlistVideos.getAdapter().getItemCount());
        // Row 1 is v02, following the playlist's own order v01, v02, v03 rather than age.
        assertEquals(title(2), titleAt(playlist.playlistVideos, 1));
        clickItem(playlist.playlistVideos, 1, 0);
        PlayerActivity player = Screens.next(playlist);
        assertEquals(id(2), player.getIntent().getStringExtra("videoId"));
    }

    /** Favourites (1) and History (2) as DbHelper keeps them, in their tab. */
    private void savedRowsTab(int code, int tab, int listId) {
        // Code 1 writes favourites and code 2 writes history, the same code deleteVid takes; v01
        // to v03 are saved in that order.
        DbHelper db = new DbHelper(context);
        for (int i = 1; i <= 3; i++) {
            if (code == 1) {
                db.createfav(id(i), title(i), "http://127.0.0.1/thumb.png");
            } else {
                db.createHistory(id(i), title(i), "http://127.0.0.1/thumb.png");
            }
        }
        HomeScreen home = launch();
        home.bottomNavigation.setCurrentItem(tab);
        RecyclerView rows = home.findViewById(listId);
        // Waiting for the first holder means the tab has loaded its rows.
        Screens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The empty-state view is a sibling of the list, found through the list's parent.
        View empty = ((View) rows.getParent()).findViewById(R.id.l_layout_1);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, empty.getVisibility());
        View newest = rows.findViewHolderForAdapterPosition(0).itemView;
        // The last one saved, v03, comes first.
        assertEquals(title(3), ((TextView) newest.findViewById(R.id.fahis_title)).getText().toString());

        click(newest);
        Intent intent = started(home);
        assertEquals(id(3), intent.getStringExtra("videoId"));
        assertEquals(title(3), intent.getStringExtra("videoTitle"));

        // Removing row 1, v02, leaves v03 and v01, so v01 moves up to row 1.
        clickItem(rows, 1, R.id.remove_item);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(title(1), ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fahis_title)).getText().toString());
        // The remaining rows are deleted directly in the database. The tab is then left and
        // reopened so that it reloads and shows the empty state.
        db.deleteVid(id(3), code);
        db.deleteVid(id(1), code);
        home.bottomNavigation.setCurrentItem(0);
        home.bottomNavigation.setCurrentItem(tab);
        Screens.waitFor(() -> true);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void favouritesTabListsOpensAndRemovesSavedVideos() {
        savedRowsTab(1, 3, R.id.fav_R);
    }

    @Test
    public void historyTabListsOpensAndRemovesWatchedVideos() {
        savedRowsTab(2, 4, R.id.history_R);
    }

    @Test
    public void favouriteUnheartedInThePlayerLeavesTheEmptyStateAtOnce() {
        // v30 is saved as a favourite before launch, so unhearting it in the player empties the
        // list. The tab must show that on its first visit.
        new DbHelper(context).createfav(id(30), title(30), "http://127.0.0.1/thumb.png");
        HomeScreen home = launch();
        PlayerActivity player = PlayerTest.openNewest(home);
        click(player.fav);
        assertEquals("HEART_OUTLINE", player.fav.getContentDescription().toString());
        click(player.backButton);
        home.bottomNavigation.setCurrentItem(3);
        View empty = ((View) home.findViewById(R.id.fav_R).getParent()).findViewById(R.id.l_layout_1);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No favourites yet", ((TextView) ((ViewGroup) empty).getChildAt(0)).getText().toString());
    }

    @Test
    public void searchBarOpensSearchWithTheMatchingVideos() {
        HomeScreen home = launch();
        // Submitting opens Search with the query as qText. cat matches v05, v10, ..., v30, six
        // videos, listed newest first.
        home.searchView.setQuery("cat", true);
        Search search = Screens.next(home);
        assertEquals("cat", search.getIntent().getStringExtra("qText"));
        Screens.waitFor(() -> search.searchVideoR.getAdapter() != null);
        assertEquals(6, search.searchVideoR.getAdapter().getItemCount());
        assertEquals(title(30), titleAt(search.searchVideoR, 0));
        assertEquals(View.GONE, search.lLayout0.getVisibility());

        // A new query inside Search reloads its list; dog's newest match is v26.
        search.searchView.setQuery("dog", true);
        Screens.waitFor(() -> search.searchVideoR.getAdapter() != null);
        assertEquals(title(26), titleAt(search.searchVideoR, 0));

        // A query with no match shows a toast and leaves the list without an adapter.
        search.searchView.setQuery("zebra", true);
        Screens.waitFor(() -> "Video not found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(search.searchVideoR.getAdapter());
    }

    @Test
    public void searchWithTheServerDownHidesTheLoaderAndSaysSo() {
        HomeScreen home = launch();
        // The server stops after launch, so only the search request fails.
        server.stop();
        home.searchView.setQuery("cat", true);
        Search search = Screens.next(home);
        Screens.waitFor(() -> search.lLayout0.getVisibility() == View.GONE);
        assertEquals("Please Check Network Connection...", ShadowToast.getTextOfLatestToast());
        assertNull(search.searchVideoR.getAdapter());
    }
}
