/*
 * Fills a GVideoAdapter2 ViewHolder's card, thumbnail and title fields from its item view. It
 * throws if any id is missing or has another class, and unbind sets the fields back to null.
 */
package prinera.com.playgisto.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import prinera.com.playgisto.R;

/**
 * Binds the three views of a video cell, in the grid and in the row layout alike.
 */
public class GVideoAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private GVideoAdapter2.ViewHolder target;

  @UiThread
  public GVideoAdapter2$ViewHolder_ViewBinding(GVideoAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so any layout an adapter inflates must contain video_card,
    // video_thumb and video_title with these classes.
    target.videoCard = Utils.findRequiredViewAsType(source, R.id.video_card, "field 'videoCard'", CardView.class);
    target.videoThumb = Utils.findRequiredViewAsType(source, R.id.video_thumb, "field 'videoThumb'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GVideoAdapter2.ViewHolder target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoCard = null;
    target.videoThumb = null;
    target.videoTitle = null;
  }
}
