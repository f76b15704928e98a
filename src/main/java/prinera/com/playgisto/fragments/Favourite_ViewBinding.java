/*
 * Binds Favourite's RecyclerView and empty-state layout by id from the fragment's view, and nulls
 * both on unbind.
 */
package prinera.com.playgisto.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import prinera.com.playgisto.R;

public class Favourite_ViewBinding implements Unbinder {
  private Favourite target;

  @UiThread
  public Favourite_ViewBinding(Favourite target, View source) {
    this.target = target;

    target.favR = Utils.findRequiredViewAsType(source, R.id.fav_R, "field 'favR'", RecyclerView.class);
    // Both views are required, so a layout that lacks either id fails here at bind time.
    target.lLayout1 = Utils.findRequiredViewAsType(source, R.id.l_layout_1, "field 'lLayout1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Favourite target = this.target;
    // Clearing target below means a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favR = null;
    target.lLayout1 = null;
  }
}
