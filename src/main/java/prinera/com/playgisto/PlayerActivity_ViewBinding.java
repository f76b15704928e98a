/*
 * Finds each view PlayerActivity needs inside a source view, stores it in the activity's field and
 * attaches debounced click handlers, and unbind undoes all of it. Each lookup goes through
 * ButterKnife's Utils, which throws when the id is absent or the view has another class; the
 * quoted field description appears in the message. Views that get a click handler are also kept in
 * this object's own fields, so unbind can remove the handlers after the activity's fields are
 * cleared. An instance binds once in its constructor and unbinds once; a second unbind throws.
 */
package prinera.com.playgisto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Binds PlayerActivity's views. Clicks on the ten action views go to onViewClicked(View), and the
 * back button's to onViewClicked().
 */
public class PlayerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  private PlayerActivity target;

  /**
   * The views below are kept only so unbind can detach their click listeners; the activity's own
   * fields are cleared separately.
   */
  private View backButtonView;

  private View commentView;

  private View dislikeView;

  private View expandDescriptionView;

  private View favView;

  private View fullScreenView;

  private View likeView;

  private View postCommentView;

  private View shareView;

  private View videoTitleView;

  private View drawerTogView;

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    // With no explicit source, the window's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_button is missing, and castView then requires an ImageView.
    // This is the only view routed to the no-argument onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onViewClicked'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageView.class);
    backButtonView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its re-enable
    // step has been posted back on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.drawer_tog, "field 'drawerTog' and method 'onViewClicked'");
    // drawer_tog must be a MaterialIconView in the layout or the cast throws. Its clicks go to
    // onViewClicked(View) with the clicked view as argument.
    target.drawerTog = Utils.castView(view, R.id.drawer_tog, "field 'drawerTog'", MaterialIconView.class);
    drawerTogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step by findRequiredViewAsType.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.recoVideo = Utils.findRequiredViewAsType(source, R.id.reco_video, "field 'recoVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen, "field 'fullScreen' and method 'onViewClicked'");
    target.fullScreen = Utils.castView(view, R.id.full_screen, "field 'fullScreen'", ImageView.class);
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewCounts = Utils.findRequiredViewAsType(source, R.id.view_counts, "field 'viewCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.like, "field 'like' and method 'onViewClicked'");
    // like, dislike, comment, fav and postComment are all cast to MaterialIconView, so each id
    // must use that class in the layout.
    target.like = Utils.castView(view, R.id.like, "field 'like'", MaterialIconView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dislike, "field 'dislike' and method 'onViewClicked'");
    target.dislike = Utils.castView(view, R.id.dislike, "field 'dislike'", MaterialIconView.class);
    dislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dislikeCount = Utils.findRequiredViewAsType(source, R.id.dislike_count, "field 'dislikeCount'", TextView.class);
    // The title is a TextView but still routed to onViewClicked(View) like the icon buttons.
    view = Utils.findRequiredView(source, R.id.video_title, "field 'videoTitle' and method 'onViewClicked'");
    target.videoTitle = Utils.castView(view, R.id.video_title, "field 'videoTitle'", TextView.class);
    videoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.youtubeVideoDetails = Utils.findRequiredViewAsType(source, R.id.youtube_video_details, "field 'youtubeVideoDetails'", RelativeLayout.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", RelativeLayout.class);
    // comment_layout_sap is typed only as View, so any view class under that id passes the cast.
    target.commentLayoutSap = Utils.findRequiredViewAsType(source, R.id.comment_layout_sap, "field 'commentLayoutSap'", View.class);
    // youtube_player must be a YouTubePlayerView from the YouTube Android Player API, or the cast
    // throws.
    target.youtubePlayer = Utils.findRequiredViewAsType(source, R.id.youtube_player, "field 'youtubePlayer'", YouTubePlayerView.class);
    target.videoDetailsLoader = Utils.findRequiredViewAsType(source, R.id.video_details_loader, "field 'videoDetailsLoader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onViewClicked'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", MaterialIconView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.expand_description, "field 'expandDescription' and method 'onViewClicked'");
    // expand_description is a LinearLayout, so taps anywhere inside that container reach the
    // handler.
    target.expandDescription = Utils.castView(view, R.id.expand_description, "field 'expandDescription'", LinearLayout.class);
    expandDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fav, "field 'fav' and method 'onViewClicked'");
    target.fav = Utils.castView(view, R.id.fav, "field 'fav'", MaterialIconView.class);
    favView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sgst_vid_title, comments_r, comment_user_img (a CircleImageView), cmt_user_name and
    // comment_text only get stored; no handler is attached to them.
    target.sgstVidTitle = Utils.findRequiredViewAsType(source, R.id.sgst_vid_title, "field 'sgstVidTitle'", TextView.class);
    target.commentsR = Utils.findRequiredViewAsType(source, R.id.comments_r, "field 'commentsR'", RecyclerView.class);
    target.commentUserImg = Utils.findRequiredViewAsType(source, R.id.comment_user_img, "field 'commentUserImg'", CircleImageView.class);
    target.cmtUserName = Utils.findRequiredViewAsType(source, R.id.cmt_user_name, "field 'cmtUserName'", TextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'commentText'", EditText.class);
    // post_comment shares the onViewClicked(View) entry point with the other nine action views, so
    // the view argument is the only thing that sets its click apart.
    view = Utils.findRequiredView(source, R.id.post_comment, "field 'postComment' and method 'onViewClicked'");
    target.postComment = Utils.castView(view, R.id.post_comment, "field 'postComment'", MaterialIconView.class);
    postCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nestedScrollViewP = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_p, "field 'nestedScrollViewP'", NestedScrollView.class);
  }

  /**
   * Clears target before anything else so a repeated call throws IllegalStateException instead of
   * working on fields that are already null. It then nulls every bound field of the activity so
   * the activity no longer holds these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.drawerTog = null;
    target.appBar = null;
    target.recoVideo = null;
    target.share = null;
    target.fullScreen = null;
    target.viewCounts = null;
    target.like = null;
    target.likeCount = null;
    target.dislike = null;
    target.dislikeCount = null;
    target.videoTitle = null;
    target.youtubeVideoDetails = null;
    target.commentLayout = null;
    target.commentLayoutSap = null;
    target.youtubePlayer = null;
    target.videoDetailsLoader = null;
    target.comment = null;
    target.description = null;
    target.expandDescription = null;
    target.fav = null;
    target.sgstVidTitle = null;
    target.commentsR = null;
    target.commentUserImg = null;
    target.cmtUserName = null;
    target.commentText = null;
    target.postComment = null;
    target.toolbar = null;
    target.nestedScrollViewP = null;

    // Detaching each listener drops the anonymous handler, which holds the activity, from its view
    // before the kept reference is released.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    dislikeView.setOnClickListener(null);
    dislikeView = null;
    expandDescriptionView.setOnClickListener(null);
    expandDescriptionView = null;
    favView.setOnClickListener(null);
    favView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    postCommentView.setOnClickListener(null);
    postCommentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    videoTitleView.setOnClickListener(null);
    videoTitleView = null;
    drawerTogView.setOnClickListener(null);
    drawerTogView = null;
  }
}
