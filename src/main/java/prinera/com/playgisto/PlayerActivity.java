/*
 * Plays one YouTube video, picked by the id in the launching intent, and builds the screen around
 * it. It shows the video's title, counts and description, a grid of recommended videos, and the
 * comment list; it also handles like, dislike, comment, favourite and share taps. The current
 * video's id, title and thumbnail sit in static fields that every handler reads. Tapping a
 * recommendation rewrites those fields, loads the new video into the player and reruns loadvideos
 * and loadComments. Each signed-in action registers an UpdateToken listener with TokenUpdater,
 * then calls updateToken, and does its request inside the accessToken callback with the token it
 * is handed.
 */
package prinera.com.playgisto;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import prinera.com.playgisto.adapters.CommentAdapter;
import prinera.com.playgisto.adapters.GVideoAdapter4;
import prinera.com.playgisto.database.DbHelper;
import prinera.com.playgisto.interfaces.CmtRespListener;
import prinera.com.playgisto.interfaces.CommentResponseListener;
import prinera.com.playgisto.interfaces.GetRatingListener;
import prinera.com.playgisto.interfaces.ProfileResponseListener;
import prinera.com.playgisto.interfaces.UpdateToken;
import prinera.com.playgisto.interfaces.VideoClickListener;
import prinera.com.playgisto.models.Profile.Profile;
import prinera.com.playgisto.models.comment.response.ItemsItem;
import prinera.com.playgisto.models.comment.response.Response;
import prinera.com.playgisto.models.videodetails.Statistics;
import prinera.com.playgisto.models.videodetails.VideoDetails;
import prinera.com.playgisto.models.videos.request.Videos;
import prinera.com.playgisto.request.RequestCall;
import prinera.com.playgisto.request.RequestSender;
import prinera.com.playgisto.request.TokenUpdater;
import prinera.com.playgisto.utils.Network;
import prinera.com.playgisto.utils.SPref;
import prinera.com.playgisto.utils.ShortCounter;

import java.util.ArrayList;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * YouTubePlayerView needs a YouTubeBaseActivity as its host. The class implements
 * OnInitializedListener because onCreate passes this to initialize, so the player's setup answer
 * arrives in onInitializationSuccess or onInitializationFailure below.
 */
public class PlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    @BindView(R.id.back_button)
    ImageView backButton;
    @BindView(R.id.drawer_tog)
    MaterialIconView drawerTog;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.reco_video)
    RecyclerView recoVideo;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.full_screen)
    ImageView fullScreen;
    @BindView(R.id.view_counts)
    TextView viewCounts;
    @BindView(R.id.like)
    MaterialIconView like;
    @BindView(R.id.like_count)
    TextView likeCount;
    @BindView(R.id.dislike)
    MaterialIconView dislike;
    @BindView(R.id.dislike_count)
    TextView dislikeCount;
    @BindView(R.id.video_title)
    TextView videoTitle;
    @BindView(R.id.youtube_video_details)
    RelativeLayout youtubeVideoDetails;
    @BindView(R.id.comment_layout)
    RelativeLayout commentLayout;
    @BindView(R.id.comment_layout_sap)
    View commentLayoutSap;
    /**
     * The id of the video now shown. It is read by the player callback, the rating and comment
     * requests, favourites and share. A recommendation click rewrites it. Being static, it is
     * shared by every instance of this activity in the process.
     */
    private static String videoId;
    /**
     * Title and thumbnail URL of the current video, set from the intent and later from a clicked
     * recommendation; the favourite toggle stores them with the id.
     */
    private static String videoItitle;
    private static String videoThumbUrl;
    @BindView(R.id.youtube_player)
    YouTubePlayerView youtubePlayer;
    @BindView(R.id.video_details_loader)
    RelativeLayout videoDetailsLoader;
    private DbHelper dbHelper;
    /**
     * Kept in step by the player's fullscreen listener and read by onBackPressed to decide whether
     * back leaves full screen or the screen.
     */
    private static boolean isFullScreen;
    @BindView(R.id.comment)
    MaterialIconView comment;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.expand_description)
    LinearLayout expandDescription;
    @BindView(R.id.fav)
    MaterialIconView fav;
    @BindView(R.id.sgst_vid_title)
    TextView sgstVidTitle;
    /**
     * The initialized player; it stays null until onInitializationSuccess runs, so every use below
     * checks it first.
     */
    private YouTubePlayer youTubePlayer;
    /**
     * One list object backs the comment adapter. Requests fill it in place and clear it, so the
     * adapter always sees the latest contents.
     */
    ArrayList<ItemsItem> commentsItems = new ArrayList<>();
    @BindView(R.id.comments_r)
    RecyclerView commentsR;
    @BindView(R.id.comment_user_img)
    CircleImageView commentUserImg;
    @BindView(R.id.cmt_user_name)
    TextView cmtUserName;
    @BindView(R.id.comment_text)
    EditText commentText;
    @BindView(R.id.post_comment)
    MaterialIconView postComment;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nested_scroll_view_p)
    NestedScrollView nestedScrollViewP;

    /**
     * Page token for the next comments page. An empty string asks for the first page;
     * setNextPageToken overwrites it after each comments answer.
     */
    private static String NEXT_PAGE_TOKEN = "";

    /**
     * Applies the stored theme, inflates and binds the views, reads the video from the intent and
     * starts the player, details, recommendation and, when signed in, comment loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 means no theme was stored and the default AppTheme is used. Values 1 to 13 pick
        // AppTheme1 to AppTheme13; any other value matches no case, so no setTheme call runs.
        if (SPref.getTheme(PlayerActivity.this) == -1) {
            setTheme(R.style.AppTheme);
        } else
            switch (SPref.getTheme(PlayerActivity.this)) {
                case 1:
                    setTheme(R.style.AppTheme1);
                    break;
                case 2:
                    setTheme(R.style.AppTheme2);
                    break;
                case 3:
                    setTheme(R.style.AppTheme3);
                    break;
                case 4:
                    setTheme(R.style.AppTheme4);
                    break;
                case 5:
                    setTheme(R.style.AppTheme5);
                    break;
                case 6:
                    setTheme(R.style.AppTheme6);
                    break;
                case 7:
                    setTheme(R.style.AppTheme7);
                    break;
                case 8:
                    setTheme(R.style.AppTheme8);
                    break;
                case 9:
                    setTheme(R.style.AppTheme9);
                    break;
                case 10:
                    setTheme(R.style.AppTheme10);
                    break;
                case 11:
                    setTheme(R.style.AppTheme11);
                    break;
                case 12:
                    setTheme(R.style.AppTheme12);
                    break;
                case 13:
                    setTheme(R.style.AppTheme13);
                    break;
            }
        // setTheme has to run before setContentView so the inflated views take the chosen style.
        // ButterKnife.bind has to follow it, because the bound fields are looked up in the
        // inflated layout.
        setContentView(R.layout.player);
        ButterKnife.bind(PlayerActivity.this);
        Typeface FontName = Typeface.createFromAsset(getAssets(), "Aladin-Regular.ttf");


        // colorPrimary is resolved from the theme chosen above, so info toasts take the colour of
        // the user's theme.
        TypedValue typedvalueattr = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorPrimary, typedvalueattr, true);
        int color = typedvalueattr.data;

        // Toasty.Config is global: this colour and typeface apply to every Toasty toast shown
        // after this point, not only on this screen.
        Toasty.Config.getInstance()
                .setInfoColor(color)
                .setToastTypeface(Typeface.createFromAsset(getAssets(), "Aladin-Regular.ttf"))
                .apply();


        videoTitle.setTypeface(FontName);


        sgstVidTitle.setTypeface(FontName);

        // getStringExtra gives null for an extra the intent lacks. The three statics then hold
        // null, and the player and requests receive that null.
        Intent intent = getIntent();

        videoId = intent.getStringExtra("videoId");
        videoItitle = intent.getStringExtra("videoTitle");
        videoThumbUrl = intent.getStringExtra("videoThumbUrl");

        // The DbHelper must exist before loadvideos, which calls isFavourite on it at once.
        dbHelper = new DbHelper(getApplicationContext());
        // Initialization finishes later through the listener methods below; loadVideo is called
        // there, not here.
        youtubePlayer.initialize("YOUR_GOOGLE_API_KEY", this);
        loadvideos(videoId);

        // Recommendations go in a two-column grid. Nested scrolling is turned off on both lists so
        // the outer NestedScrollView scrolls the whole page as one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PlayerActivity.this, 2);
        recoVideo.setLayoutManager(gridLayoutManager);
        nestedScrollViewP.setSmoothScrollingEnabled(true);
        recoVideo.setNestedScrollingEnabled(false);

        // Comments use a one-column grid, which lays them out as a plain vertical list.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(PlayerActivity.this, 1);
        commentsR.setLayoutManager(gridLayoutManager1);
        commentsR.setNestedScrollingEnabled(false);


        try {

            // Only a stored auth state starts the signed-in loads; signed-out users see no rating,
            // profile or comments.
            if (SPref.getAuthState(getApplicationContext()) != null) {

                // This listener fetches the user's rating, profile and first comment page, all
                // with the one token that updateToken delivers.
                TokenUpdater.setUpdateListener(new UpdateToken() {
                    @Override
                    public void accessToken(String token) {

                        // A "like" answer fills the thumb-up and a "dislike" answer fills the
                        // thumb-down; any other answer leaves both as the outlines set in
                        // loadvideos.
                        RequestSender.getRating(token, videoId, new GetRatingListener() {
                            @Override
                            public void onResponse(String rating) {
                                if (rating.equals("like")) {
                                    like.setIcon(MaterialDrawableBuilder.IconValue.THUMB_UP);
                                } else if (rating.equals("dislike")) {
                                    dislike.setIcon(MaterialDrawableBuilder.IconValue.THUMB_DOWN);
                                }


                            }
                        });

                        // The profile name and picture fill the header of the comment box.
                        RequestSender.getProfile(token, new ProfileResponseListener() {
                            @Override
                            public void onProfileResponse(Profile response) {

                                Log.i("profile", "" + response.getName());

                                cmtUserName.setText(response.getName());

                                Picasso.with(getApplicationContext()).load(response.getPicture()).into(commentUserImg);

                            }
                        });


                        // The empty page token asks for the first page. Items are appended to
                        // commentsItems, which loadvideos emptied just before.
                        RequestSender.getComments(token, videoId, "", new CommentResponseListener() {
                            @Override
                            public void onResponse(Response response) {
                                // Copies every returned item. With zero items the loop body never
                                // runs, and the adapter is set on an empty list.
                                for (int i = 0; i <= response.getItems().size() - 1; i++) {
                                    commentsItems.add(response.getItems().get(i));
                                }

                                // The guard keeps get(0) from running on an empty list.
                                if (!commentsItems.isEmpty()) {
                                    Log.i("comment array", "" + commentsItems.get(0).getSnippet().getTopLevelComment().getSnippet().getAuthorDisplayName());
                                }
                                // Clearing the adapter first drops the old one before a new
                                // adapter over the same list is attached.
                                commentsR.setAdapter(null);
                                commentsR.setAdapter(new CommentAdapter(getApplicationContext(), commentsItems));
                            }
                        });

                    }
                });

                // Called after the listener is registered, so the token it produces has a callback
                // waiting for it.
                TokenUpdater.updateToken(getApplicationContext());

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Every player is kept for the controls; only a freshly initialized one gets the video
        // loaded and the fullscreen listener, as a restored player keeps its own state.
        this.youTubePlayer = player;
        if (!wasRestored) {
            player.loadVideo(videoId);
            // The listener also catches the user leaving full screen through the player's own
            // controls, so isFullScreen does not stay true.
            player.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                @Override
                public void onFullscreen(boolean fullscreen) {
                    isFullScreen = fullscreen;
                }
            });
        }
    }


    /**
     * Nothing is done here, so youTubePlayer stays null; the full-screen tap and onBackPressed
     * then skip the player.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }

    /**
     * One handler serves the listed views and branches on the tapped view's id.
     */
    @OnClick({R.id.comment, R.id.dislike, R.id.expand_description, R.id.fav, R.id.full_screen, R.id.like, R.id.post_comment, R.id.share, R.id.video_title, R.id.drawer_tog})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            // Toggles the user's dislike. The current rating is fetched first: if it is "dislike",
            // "none" is sent and the icon goes back to an outline; any other rating sends
            // "dislike" and fills the icon.
            case R.id.dislike:


                try {
                    if (SPref.getAuthState(getApplicationContext()) != null) {

                        TokenUpdater.setUpdateListener(new UpdateToken() {
                            @Override
                            public void accessToken(String token) {

                                RequestSender.getRating(token, videoId, new GetRatingListener() {
                                    @Override
                                    public void onResponse(String rating) {
                                        if (rating.equals("dislike")) {
                                            RequestSender.sendRatingReq(token, videoId, "none");
                                            dislike.setIcon(MaterialDrawableBuilder.IconValue.THUMB_DOWN_OUTLINE);

                                        } else {
                                            RequestSender.sendRatingReq(token, videoId, "dislike");
                                            dislike.setIcon(MaterialDrawableBuilder.IconValue.THUMB_DOWN);

                                        }
                                    }
                                });


                            }
                        });
                        TokenUpdater.updateToken(getApplicationContext());
                        // A dislike replaces any like, so the thumb-up is outlined at once,
                        // without waiting for the rating answer.
                        like.setIcon(MaterialDrawableBuilder.IconValue.THUMB_UP_OUTLINE);

                    } else {
                        // Without a stored auth state, only this toast is shown and no request is
                        // made.
                        Toast.makeText(getApplicationContext(), "Sign in requird", Toast.LENGTH_SHORT).show();


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;


            // Tapping the expander or the title toggles the description between GONE and VISIBLE.
            case R.id.expand_description:
                if (description.getVisibility() == View.GONE) {
                    description.setVisibility(View.VISIBLE);

                } else {
                    description.setVisibility(View.GONE);
                }
                break;
            // Toggles the current video in the local favourites. This local DbHelper hides the
            // field of the same name. The heart icon follows the new state.
            case R.id.fav:
                DbHelper dbHelper = new DbHelper(view.getContext());
                if (dbHelper.isFavourite(videoId)) {
                    dbHelper.deleteVid(videoId, 1);
                    fav.setIcon(MaterialDrawableBuilder.IconValue.HEART_OUTLINE);


                } else {
                    // Stores the id, title and thumbnail held in the statics, so after a
                    // recommendation click it saves the video now playing.
                    dbHelper.createfav(videoId, videoItitle, videoThumbUrl);
                    fav.setIcon(MaterialDrawableBuilder.IconValue.HEART);
                }
                break;

            case R.id.full_screen:

                // youTubePlayer is assigned only in onInitializationSuccess. It stays null until
                // the player has initialized, and a tap before that does nothing.
                if (youTubePlayer != null)
                    youTubePlayer.setFullscreen(true);


                break;
            // Mirrors the dislike case: a current "like" sends "none" and outlines the icon, and
            // any other rating sends "like" and fills it. The thumb-down is outlined at once.
            case R.id.like:

                try {
                    if (SPref.getAuthState(getApplicationContext()) != null) {

                        TokenUpdater.setUpdateListener(new UpdateToken() {
                            @Override
                            public void accessToken(String token) {

                                RequestSender.getRating(token, videoId, new GetRatingListener() {
                                    @Override
                                    public void onResponse(String rating) {
                                        if (rating.equals("like")) {
                                            RequestSender.sendRatingReq(token, videoId, "none");
                                            like.setIcon(MaterialDrawableBuilder.IconValue.THUMB_UP_OUTLINE);

                                        } else {
                                            RequestSender.sendRatingReq(token, videoId, "like");
                                            like.setIcon(MaterialDrawableBuilder.IconValue.THUMB_UP);

                                        }
                                    }
                                });


                            }
                        });
                        TokenUpdater.updateToken(getApplicationContext());
                        dislike.setIcon(MaterialDrawableBuilder.IconValue.THUMB_DOWN_OUTLINE);

                    } else {
                        Toast.makeText(getApplicationContext(), "Sign in requird", Toast.LENGTH_SHORT).show();


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Toggles the comment entry box and its separator line. Focus moves into the text
            // field when the box opens and leaves it when the box closes.
            case R.id.comment:


                try {
                    if (SPref.getAuthState(getApplicationContext()) != null) {
                        try {
                            if (SPref.getAuthState(getApplicationContext()) != null) {
                                if (commentLayout.getVisibility() == View.VISIBLE) {
                                    commentLayout.setVisibility(View.GONE);
                                    commentLayoutSap.setVisibility(View.GONE);
                                    commentText.clearFocus();
                                } else {
                                    commentLayout.setVisibility(View.VISIBLE);
                                    commentLayoutSap.setVisibility(View.VISIBLE);
                                    commentLayoutSap.setVisibility(View.VISIBLE);
                                    commentText.requestFocus();
                                }
                            } else {
                                Toasty.info(getApplicationContext(), "Sign in required", Toast.LENGTH_SHORT, false).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toasty.info(getApplicationContext(), "Sign in required", Toast.LENGTH_SHORT, false).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;


            // Posts the typed comment for the current video. If no auth state is stored, the tap
            // does nothing.
            case R.id.post_comment:


                try {
                    if (SPref.getAuthState(getApplicationContext()) != null) {

                        TokenUpdater.setUpdateListener(new UpdateToken() {
                            @Override
                            public void accessToken(String token) {
                                // The text is read inside the token callback, so it is whatever
                                // the box holds when the token arrives.
                                RequestSender.sendCommentRequest(getApplicationContext(), token, videoId, commentText.getText().toString(), new CmtRespListener() {
                                    @Override
                                    public void onResponse(int response) {
                                        // Only status 200 gets a confirmation toast; any other
                                        // status passes without a message.
                                        if (response == 200) {
                                            Toast.makeText(getApplicationContext(), "comment posted successfully", Toast.LENGTH_SHORT).show();

                                        }

                                    }
                                });
                            }
                        });
                        TokenUpdater.updateToken(getApplicationContext());


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;

            // Shares the watch page URL of the current id as plain text through the system
            // chooser.
            case R.id.share:

                String shareUrl = "https://www.youtube.com/watch?v=" + videoId;

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                startActivity(Intent.createChooser(shareIntent, "Share Via..."));
                break;

            case R.id.video_title:

                if (description.getVisibility() == View.GONE) {
                    description.setVisibility(View.VISIBLE);

                } else {
                    description.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * The parameter videoId hides the static field. The static one drives the heart icon and
     * rating request, and the parameter drives the details and recommendation requests. Callers
     * pass the same id, and the recommendation click sets the static first.
     */
    public void loadvideos(String videoId) {
        // Emptying the list drops the last video's comments before new ones are fetched.
        commentsItems.clear();

        // Only the recommendations answer or failure hides the loader.
        videoDetailsLoader.setVisibility(View.VISIBLE);
        // The heart shows whether the current id is already in local favourites.
        if (dbHelper.isFavourite(PlayerActivity.videoId)) {
            fav.setIcon(MaterialDrawableBuilder.IconValue.HEART);

        } else {
            fav.setIcon(MaterialDrawableBuilder.IconValue.HEART_OUTLINE);

        }
        // Both thumbs start as outlines; the rating answer fills the one the user chose.
        like.setIcon(MaterialDrawableBuilder.IconValue.THUMB_UP_OUTLINE);
        dislike.setIcon(MaterialDrawableBuilder.IconValue.THUMB_DOWN_OUTLINE);

        // For signed-in users this fetches the rating of the current video and fills the matching
        // thumb.
        try {
            if (SPref.getAuthState(getApplicationContext()) != null) {

                TokenUpdater.setUpdateListener(new UpdateToken() {
                    @Override
                    public void accessToken(String token) {

                        RequestSender.getRating(token, PlayerActivity.videoId, new GetRatingListener() {
                            @Override
                            public void onResponse(String rating) {
                                if (rating.equals("like")) {
                                    like.setIcon(MaterialDrawableBuilder.IconValue.THUMB_UP);
                                } else if (rating.equals("dislike")) {
                                    dislike.setIcon(MaterialDrawableBuilder.IconValue.THUMB_DOWN);
                                }

                            }
                        });

                    }
                });

                TokenUpdater.updateToken(getApplicationContext());

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Asks for the snippet, contentDetails and statistics parts of the video; the answer fills
        // the title, counts and description.
        RequestCall.getvideoDetails().getDetails("YOUR_GOOGLE_API_KEY", videoId, "snippet,contentDetails,statistics").enqueue(new Callback<VideoDetails>() {
            @Override
            public void onResponse(Call<VideoDetails> call, retrofit2.Response<VideoDetails> response) {

                // An error status has no body, and a removed video has no item; both leave the
                // screen as it is. Item 0 is taken as the requested video for the title, counts,
                // description and history.
                final VideoDetails vd = response.body();
                if (vd == null || vd.getItems().isEmpty())
                    return;

                videoTitle.setText(vd.getItems().get(0).getSnippet().getTitle());

                Statistics statistics = vd.getItems().get(0).getStatistics();

                // The API returns counts as strings, and leaves out a count that the owner hides;
                // a hidden count shows as 0.
                long like = statistics.getLikeCount() == null ? 0 : Long.parseLong(statistics.getLikeCount());
                long dislike = statistics.getDislikeCount() == null ? 0 : Long.parseLong(statistics.getDislikeCount());


                long view = Long.parseLong(statistics.getViewCount());


                // Raw counts are passed through ShortCounter before they are shown; the view count
                // gets the word "views" appended.
                likeCount.setText(ShortCounter.shortCounts(like));
                dislikeCount.setText(ShortCounter.shortCounts(dislike));

                description.setText(vd.getItems().get(0).getSnippet().getDescription());

                viewCounts.setText(ShortCounter.shortCounts(view) + " " + "views");

                // Each successful details answer adds the video's id, title and medium thumbnail
                // to the local history.
                dbHelper.createHistory(vd.getItems().get(0).getId(), vd.getItems().get(0).getSnippet().getTitle(), vd.getItems().get(0).getSnippet().getThumbnails().getMedium().getUrl());


                Log.e("responseVideo", "" + vd.getItems().get(0).getStatistics().getLikeCount());
            }


            // A failed details request leaves the title, counts and description as they were.
            @Override
            public void onFailure(Call<VideoDetails> call, Throwable t) {

            }
        });


        // Requests recommendations with the stored channel id, the "snippet" part, the string
        // "10", the current video id and the "video" type.
        RequestCall.getRecoVideo().getRecoVideos("YOUR_GOOGLE_API_KEY", SPref.getChannelId(getApplicationContext()), "snippet", "10", videoId, "video").enqueue(new Callback<Videos>() {

            @Override
            public void onResponse(@NonNull Call<Videos> call, @NonNull retrofit2.Response<Videos> response) {

                final Videos youtubeDetails = response.body();
                // An error status has no body: nothing to recommend.
                if (youtubeDetails == null) {
                    videoDetailsLoader.setVisibility(View.GONE);
                    return;
                }

                // The adapter gets the whole answer and reports taps by position; the listener
                // below reads the item at that position.
                recoVideo.setAdapter(new GVideoAdapter4(getApplicationContext(), youtubeDetails, new VideoClickListener() {


                    @Override
                    public void onClick(int position) {
                        // Without a network connection, the tap only shows a toast and nothing is
                        // reloaded.
                        if (Network.isNetworkAvailable()) {

                            // The static id must change before loadvideos runs, because loadvideos
                            // reads it for the heart and thumb icons. Share, like, dislike, fav
                            // and post also act on this id, title and picture afterwards.
                            PlayerActivity.videoId = youtubeDetails.getItems().get(position).getId().getVideoId();
                            videoItitle = youtubeDetails.getItems().get(position).getSnippet().getTitle();
                            videoThumbUrl = youtubeDetails.getItems().get(position).getSnippet().getThumbnails().getMedium().getUrl();
                            // If the player has not initialized yet, only the details reload; the
                            // player keeps whatever it had.
                            if (youTubePlayer != null)
                                youTubePlayer.loadVideo(youtubeDetails.getItems().get(position).getId().getVideoId());
                            // The old grid is removed at once, so it stays empty until the new
                            // recommendations answer attaches a fresh adapter.
                            recoVideo.setAdapter(null);

                            // loadvideos refreshes the details, icons and recommendations for the
                            // new id; loadComments(false) then replaces the comments with the new
                            // video's first page.
                            loadvideos(youtubeDetails.getItems().get(position).getId().getVideoId());
                            loadComments(false);

                        } else {
                            Toasty.info(getApplicationContext(), "Please Check Network Connection...").show();
                        }
                    }
                }));

                // The loader is hidden only after the new adapter is attached.
                videoDetailsLoader.setVisibility(View.GONE);
            }


            // A network failure hides the loader and tells the user to check the connection.
            @Override
            public void onFailure(@NonNull Call<Videos> call, Throwable t) {
                videoDetailsLoader.setVisibility(View.GONE);
                Toasty.info(getApplicationContext(), "Please Check Network Connection...").show();
            }
        });
    }


    /**
     * The toolbar's back button takes the same path as the system back key, so it also leaves full
     * screen first.
     */
    @OnClick(R.id.back_button)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Keeps the next-page token from a comments answer, for the next appending load. The API
     * leaves the token out on the last page, so it can be null; the toast then shows empty text.
     */
    private void setNextPageToken(String nextpagetoken) {

        PlayerActivity.NEXT_PAGE_TOKEN = nextpagetoken;
        Toast.makeText(getApplicationContext(), nextpagetoken == null ? "" : nextpagetoken, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads one page of comments for the current video and shows it, either in the existing
     * adapter or in a new one.
     */
    private void loadComments(final Boolean append) {
        try {
            if (SPref.getAuthState(getApplicationContext()) != null) {

                TokenUpdater.setUpdateListener(new UpdateToken() {
                    @Override
                    public void accessToken(String token) {

                        // With append false the first page is asked for; with append true the page
                        // named by the token stored from the previous response.
                        RequestSender.getComments(token, videoId, append ? NEXT_PAGE_TOKEN : "", new CommentResponseListener() {
                            @Override
                            public void onResponse(Response response) {
                                // Every answer empties the list first, even when appending, so the
                                // list holds only the page just received.
                                commentsItems.clear();
                                setNextPageToken(response.getNextPageToken());
                                for (int i = 0; i <= response.getItems().size() - 1; i++) {
                                    commentsItems.add(response.getItems().get(i));
                                }

                                if (!commentsItems.isEmpty()) {
                                    Log.i("comment array", "" + commentsItems.get(0).getSnippet().getTopLevelComment().getSnippet().getAuthorDisplayName());
                                }
                                // Appending needs an adapter already on commentsR; it is told
                                // about items 0 to size - 1. With 20 items that is
                                // notifyItemRangeChanged(0, 19). Otherwise a new adapter is
                                // attached.
                                if (append) {
                                    commentsR.getAdapter().notifyItemRangeChanged(0, commentsItems.size() - 1);
                                } else {
                                    commentsR.setAdapter(null);
                                    commentsR.setAdapter(new CommentAdapter(getApplicationContext(), commentsItems));
                                }

                            }
                        });

                    }
                });

                TokenUpdater.updateToken(getApplicationContext());

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With the player in full screen, the first back press only leaves full screen; the next one
     * closes the screen. If the player never initialized, back always closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (isFullScreen && youTubePlayer != null) {
            youTubePlayer.setFullscreen(false);
            isFullScreen = false;
        } else {
            super.onBackPressed();
        }
    }


}
