/*
 * Binds Home's annotated views. The constructor looks up each id in the inflated source view,
 * stores it in the fragment's fields, and routes view_all clicks to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener and may succeed only once,
 * because a second call finds target null and throws IllegalStateException.
 */
package prinera.com.playgisto.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;

import prinera.com.playgisto.R;

public class Home_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private Home target;

  /**
   * Kept so that unbind can remove the click listener after target.viewAll has been nulled.
   */
  private View viewAllView;

  @UiThread
  public Home_ViewBinding(final Home target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from source or the view has another type; the message names
    // the field.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.sliderLayout, "field 'sliderLayout'", SliderLayout.class);
    target.popularVideos = Utils.findRequiredViewAsType(source, R.id.popular_videos, "field 'popularVideos'", RecyclerView.class);
    target.topRatedVideos = Utils.findRequiredViewAsType(source, R.id.top_rated_videos, "field 'topRatedVideos'", RecyclerView.class);
    target.n25Videos = Utils.findRequiredViewAsType(source, R.id.n25_videos, "field 'n25Videos'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // The lookup and the cast are separate steps so that one view can fill the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll' and method 'onViewClicked'");
    target.viewAll = Utils.castView(view, R.id.view_all, "field 'viewAll'", Button.class);
    viewAllView = view;
    // Ignores further clicks until its posted re-enable runs, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Home target = this.target;
    // Prevents a second unbind from nulling fields on a fragment that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderLayout = null;
    target.popularVideos = null;
    target.topRatedVideos = null;
    target.n25Videos = null;
    target.nestedScrollView = null;
    target.viewAll = null;

    // Removing the listener stops a later click from reaching a fragment whose fields are now
    // null.
    viewAllView.setOnClickListener(null);
    viewAllView = null;
  }
}
