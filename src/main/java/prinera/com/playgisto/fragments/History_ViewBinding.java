/*
 * Binds History's RecyclerView and empty-state layout by id from the fragment's view, and nulls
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

public class History_ViewBinding implements Unbinder {
  private History target;

  @UiThread
  public History_ViewBinding(History target, View source) {
    this.target = target;

    target.historyR = Utils.findRequiredViewAsType(source, R.id.history_R, "field 'historyR'", RecyclerView.class);
    // Both views are required, so a layout without either id fails here when the fragment binds.
    target.lLayout1 = Utils.findRequiredViewAsType(source, R.id.l_layout_1, "field 'lLayout1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    History target = this.target;
    // A second unbind throws here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyR = null;
    target.lLayout1 = null;
  }
}
