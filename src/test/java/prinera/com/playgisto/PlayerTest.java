/*
 * Tests the player screen on the data AppTest serves, reached mostly by tapping the newest video
 * in the home grid. openNewest and loaded wait until the recommendations and the title are in.
 * reopen builds a second PlayerActivity from the same intent, to check what the server and the
 * database keep. history reads DbHelper's history through its callback, and serverCount asks the
 * server's statistics endpoint directly, so ratings are checked on both sides. Signed-in tests go
 * through AppTest.signIn first.
 */
package prinera.com.playgisto;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import prinera.com.playgisto.database.DbHelper;
import stubserver.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayerTest extends AppTest {
    /** Taps the newest video (v30) in the home grid and waits for its details. */
    static PlayerActivity openNewest(HomeScreen home) {
        // Grid row 0 is the newest video, v30.
        clickItem(home.findViewById(R.id.n25_videos), 0, 0);
        return loaded(Screens.next(home));
    }

    static PlayerActivity loaded(PlayerActivity player) {
        // Both a recommendations adapter and a non-empty title are required before the player
        // counts as loaded.
        Screens.waitFor(() -> player.recoVideo.getAdapter() != null && player.videoTitle.length() > 0);
        return player;
    }

    /** Signs in from the home screen's menu, then opens the newest video. */
    PlayerActivity signedInNewest() throws Exception {
        HomeScreen home = launch();
        signIn(home);
        return openNewest(home);
    }

    /** The same video opened anew, as from another list. */
    static PlayerActivity reopen(PlayerActivity player) {
        // setup runs a new activity from create through resume, as if the video were opened from
        // another list.
        return loaded(Robolectric.buildActivity(PlayerActivity.class, player.getIntent()).setup().get());
    }

    List<String> history() {
        List<String> ids = new ArrayList<>();
        DbHelper db = new DbHelper(context);
        // The callback is registered first, so the results of getHistory reach it; only the ids
        // are kept, in the order the callback gives them.
        db.historyGetter((id, title, thumb) -> ids.addAll(id));
        db.getHistory();
        return ids;
    }

    long serverCount(String videoId, String count) {
        try {
            // Reads the counts from the server, not from the screen, so a rating is proven to have
            // reached it.
            URL url = new URL(server.root() + "youtube/v3/videos?part=statistics&id=" + videoId);
            JsonObject video = new JsonParser().parse(new InputStreamReader(url.openStream())).getAsJsonObject()
                    .getAsJsonArray("items").get(0).getAsJsonObject();
            return video.getAsJsonObject("statistics").get(count).getAsLong();
        } catch (java.io.IOException e) {
            // The IOException becomes an AssertionError so that this can be called inside
            // Screens.waitFor lambdas, which cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    static String text(RecyclerView list, int position, int id) {
        // Expects the row to be bound already; callers wait or scroll first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void openingAVideoPlaysItAndShowsItsDetailsAndRecommendations() {
        PlayerActivity player = openNewest(launch());
        assertEquals(id(30), player.youtubePlayer.getVideoId());
        assertEquals(title(30), player.videoTitle.getText().toString());
        // 3,000,000,000 views show as 3B and 1530 likes as 1.5K; the 30 dislikes show unchanged.
        assertEquals("3B views", player.viewCounts.getText().toString());
        assertEquals("1.5K", player.likeCount.getText().toString());
        assertEquals("30", player.dislikeCount.getText().toString());
        assertEquals(View.GONE, player.videoDetailsLoader.getVisibility());
        // Ten recommendations, and opening the video records it in history.
        assertEquals(10, player.recoVideo.getAdapter().getItemCount());
        assertEquals(List.of(id(30)), history());

        // The description starts hidden. Tapping the title shows it, and the expand control hides
        // it again.
        assertEquals(View.GONE, player.description.getVisibility());
        click(player.videoTitle);
        assertEquals(View.VISIBLE, player.description.getVisibility());
        assertEquals("A clip of a cat.", player.description.getText().toString());
        click(player.expandDescription);
        assertEquals(View.GONE, player.description.getVisibility());
    }

    @Test
    public void tappingARecommendedVideoLoadsItInPlace() {
        PlayerActivity player = openNewest(launch());
        // Recommendation row 0 is v29. It loads into the same activity, so no new activity starts,
        // and history gains v29 after v30.
        clickItem(player.recoVideo, 0, 0);
        Screens.waitFor(() -> title(29).contentEquals(player.videoTitle.getText()) && player.recoVideo.getAdapter() != null);
        assertNull(shadowOf(player).getNextStartedActivity());
        assertEquals(id(29), player.youtubePlayer.getVideoId());
        assertEquals(List.of(id(30), id(29)), history());

        // While offline, a tap shows a toast and the player keeps v29.
        setOnline(false);
        clickItem(player.recoVideo, 0, 0);
        assertEquals("Please Check Network Connection...", ShadowToast.getTextOfLatestToast());
        assertEquals(id(29), player.youtubePlayer.getVideoId());
    }

    @Test
    public void heartAddsAndRemovesTheFavourite() {
        PlayerActivity player = openNewest(launch());
        DbHelper db = new DbHelper(context);
        // The content description follows the heart's state, so the test reads it instead of the
        // icon.
        assertEquals("HEART_OUTLINE", player.fav.getContentDescription().toString());
        click(player.fav);
        assertEquals("HEART", player.fav.getContentDescription().toString());
        assertTrue(db.isFavourite(id(30)));
        click(player.fav);
        assertEquals("HEART_OUTLINE", player.fav.getContentDescription().toString());
        assertFalse(db.isFavourite(id(30)));
    }

    @Test
    public void shareOffersTheWatchUrl() {
        PlayerActivity player = openNewest(launch());
        click(player.share);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a share intent whose text is the watch URL for the video id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.youtube.com/watch?v=" + id(30), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backLeavesFullScreenBeforeClosing() {
        PlayerActivity player = openNewest(launch());
        click(player.fullScreen);
        assertTrue(player.youtubePlayer.isFullscreen());
        // The first back press only leaves full screen; only the back button then closes the
        // activity.
        player.onBackPressed();
        assertFalse(player.youtubePlayer.isFullscreen());
        assertFalse(player.isFinishing());
        click(player.backButton);
        assertTrue(player.isFinishing());
    }

    @Test
    public void fullScreenAndBackBeforeThePlayerIsReady() {
        PlayerActivity first = openNewest(launch());
        click(first.fullScreen);
        // The second player is created and started but never resumed, so full screen and back
        // reach it before its player is ready. Back must still close it with full screen off.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, first.getIntent()).create().start().get();
        player.fullScreen.performClick();
        player.onBackPressed();
        assertFalse(player.youtubePlayer.isFullscreen());
        assertTrue(player.isFinishing());
    }

    @Test
    public void hiddenCountsShowAsZeroAndARemovedFavouriteOpensWithoutDetails() throws Exception {
        server.stop();
        // Drops only v30's likes and dislikes, the exact adjacent pair AppTest writes, so both
        // then show as 0.
        serve(data.replace("\"likes\":1530,\"dislikes\":30,", ""));
        // v99 is a favourite that the server does not have.
        new DbHelper(context).createfav("v99", "Gone clip", server.root() + "thumb/v99.png");
        HomeScreen home = launch();
        PlayerActivity player = openNewest(home);
        assertEquals("3B views", player.viewCounts.getText().toString());
        assertEquals("0", player.likeCount.getText().toString());
        assertEquals("0", player.dislikeCount.getText().toString());

        home.bottomNavigation.setCurrentItem(3);
        // The favourites tab's only row is v99. Its player hides the details loader, and history
        // still holds only v30.
        clickItem(home.findViewById(R.id.fav_R), 0, 0);
        PlayerActivity removed = Screens.next(home);
        Screens.waitFor(() -> removed.recoVideo.getAdapter() != null);
        assertEquals(View.GONE, removed.videoDetailsLoader.getVisibility());
        assertEquals(List.of(id(30)), history());
    }

    @Test
    public void signedOutRatingAndCommentingAskToSignIn() {
        PlayerActivity player = openNewest(launch());
        // While signed out, like and dislike give one toast and comment gives another, and the
        // comment box stays hidden.
        click(player.like);
        assertEquals("Sign in requird", ShadowToast.getTextOfLatestToast());
        click(player.dislike);
        assertEquals("Sign in requird", ShadowToast.getTextOfLatestToast());
        click(player.comment);
        assertEquals("Sign in required", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, player.commentLayout.getVisibility());
    }

    @Test
    public void signedInRatingsToggleAndMoveTheServersCounts() throws Exception {
        PlayerActivity player = signedInNewest();
        // Each wait checks both the icon and the server. Like takes likeCount from 1530 to 1531, a
        // second like returns it to 1530, and dislike takes dislikeCount from 30 to 31.
        click(player.like);
        Screens.waitFor(() -> "THUMB_UP".contentEquals(player.like.getContentDescription()) && serverCount(id(30), "likeCount") == 1531);
        click(player.like);
        Screens.waitFor(() -> "THUMB_UP_OUTLINE".contentEquals(player.like.getContentDescription()) && serverCount(id(30), "likeCount") == 1530);
        click(player.dislike);
        Screens.waitFor(() -> "THUMB_DOWN".contentEquals(player.dislike.getContentDescription()) && serverCount(id(30), "dislikeCount") == 31);

        // A new activity reads the rating back: dislike stays on and like stays off.
        PlayerActivity again = reopen(player);
        Screens.waitFor(() -> "THUMB_DOWN".contentEquals(again.dislike.getContentDescription()));
        assertEquals("THUMB_UP_OUTLINE", again.like.getContentDescription().toString());
    }

    @Test
    public void signedInCommentsListAndPost() throws Exception {
        PlayerActivity player = signedInNewest();
        // The wait covers the signed-in user name too. v30's two comments come newest first, so
        // Bob's is row 0.
        Screens.waitFor(() -> player.commentsR.getAdapter() != null && player.cmtUserName.length() > 0);
        assertEquals(2, player.commentsR.getAdapter().getItemCount());
        assertEquals("Bob", text(player.commentsR, 0, R.id.user_name));
        assertEquals("Nice clip", text(player.commentsR, 0, R.id.comment_text));
        assertEquals("Test User", player.cmtUserName.getText().toString());

        click(player.comment);
        assertEquals(View.VISIBLE, player.commentLayout.getVisibility());
        player.commentText.setText("nice video");
        // Posting waits for the success toast. A reopened player then shows three comments, with
        // the new one from Test User first.
        click(player.postComment);
        Screens.waitFor(() -> "comment posted successfully".equals(ShadowToast.getTextOfLatestToast()));

        PlayerActivity again = reopen(player);
        Screens.waitFor(() -> again.commentsR.getAdapter() != null);
        assertEquals(3, again.commentsR.getAdapter().getItemCount());
        assertEquals("Test User", text(again.commentsR, 0, R.id.user_name));
        assertEquals("nice video", text(again.commentsR, 0, R.id.comment_text));
    }

    @Test
    public void signedInRecommendedVideosShowTheirOwnRatingCommentsAndFavourite() throws Exception {
        PlayerActivity player = signedInNewest();
        // v30 is liked first, so the checks below show that the rating is not carried to the next
        // video.
        click(player.like);
        Screens.waitFor(() -> "THUMB_UP".contentEquals(player.like.getContentDescription()));
        // v29's comments leave a next page; v28's fit on one.
        clickItem(player.recoVideo, 0, 0);
        // Row 0 loads v29 in place, and its list shows the first 20 of its 21 comments.
        Screens.waitFor(() -> player.commentsR.getAdapter() != null && player.commentsR.getAdapter().getItemCount() == 20);
        Screens.waitFor(() -> player.recoVideo.getAdapter() != null);
        // Row 1 of v29's recommendations is v28. Its two comments come newest first, with comment
        // 2 on top, and neither rating is on.
        clickItem(player.recoVideo, 1, 0);
        Screens.waitFor(() -> title(28).contentEquals(player.videoTitle.getText())
                && player.commentsR.getAdapter() != null && player.commentsR.getAdapter().getItemCount() > 0);
        assertEquals(2, player.commentsR.getAdapter().getItemCount());
        assertEquals(title(28) + " comment 2", text(player.commentsR, 0, R.id.comment_text));
        assertEquals("THUMB_UP_OUTLINE", player.like.getContentDescription().toString());
        assertEquals("THUMB_DOWN_OUTLINE", player.dislike.getContentDescription().toString());

        // Hearting v28 puts it at the top of the favourites tab, on the home screen reached
        // through the saved controller.
        click(player.fav);
        HomeScreen home = homeController.get();
        home.bottomNavigation.setCurrentItem(3);
        RecyclerView favourites = home.findViewById(R.id.fav_R);
        Screens.waitFor(() -> favourites.findViewHolderForAdapterPosition(0) != null);
        assertEquals(title(28), text(favourites, 0, R.id.fahis_title));
    }
}
