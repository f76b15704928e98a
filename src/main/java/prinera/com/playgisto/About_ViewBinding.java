/*
 * Connects the About activity's annotated fields to views in its layout for ButterKnife. The
 * one-argument constructor searches the window's decor view, and the two-argument one looks up
 * each id under a given root and assigns the view to the matching field, failing if a view is
 * absent or of another type. unbind clears those fields and the link to the activity, and may run
 * only once.
 */
package prinera.com.playgisto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class About_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here marks the binding as already spent.
   */
  private About target;

  @UiThread
  public About_ViewBinding(About target) {
    // The decor view holds the whole inflated content, so this constructor works only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public About_ViewBinding(About target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is not
    // found or the view is not of the requested class.
    target.htabHeader = Utils.findRequiredViewAsType(source, R.id.htab_header, "field 'htabHeader'", ImageView.class);
    target.htabToolbar = Utils.findRequiredViewAsType(source, R.id.htab_toolbar, "field 'htabToolbar'", Toolbar.class);
    target.htabCollapseToolbar = Utils.findRequiredViewAsType(source, R.id.htab_collapse_toolbar, "field 'htabCollapseToolbar'", CollapsingToolbarLayout.class);
    target.htabAppbar = Utils.findRequiredViewAsType(source, R.id.htab_appbar, "field 'htabAppbar'", AppBarLayout.class);
    target.videoCount = Utils.findRequiredViewAsType(source, R.id.video_count, "field 'videoCount'", TextView.class);
    target.viewCount = Utils.findRequiredViewAsType(source, R.id.view_count, "field 'viewCount'", TextView.class);
    target.channelDescription = Utils.findRequiredViewAsType(source, R.id.channel_description, "field 'channelDescription'", TextView.class);
    target.htabMaincontent = Utils.findRequiredViewAsType(source, R.id.htab_maincontent, "field 'htabMaincontent'", CoordinatorLayout.class);
    target.subsCount = Utils.findRequiredViewAsType(source, R.id.subs_count, "field 'subsCount'", TextView.class);
    target.channelTitle = Utils.findRequiredViewAsType(source, R.id.channel_title, "field 'channelTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    About target = this.target;
    // A second call finds target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the activity object lives on.
    target.htabHeader = null;
    target.htabToolbar = null;
    target.htabCollapseToolbar = null;
    target.htabAppbar = null;
    target.videoCount = null;
    target.viewCount = null;
    target.channelDescription = null;
    target.htabMaincontent = null;
    target.subsCount = null;
    target.channelTitle = null;
  }
}
