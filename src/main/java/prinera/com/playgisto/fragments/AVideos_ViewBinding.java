/*
 * Fills AVideos.allVideos with the RecyclerView found by id in the fragment's layout, and clears
 * it on unbind. A second unbind throws, because the first one clears the target.
 */
package prinera.com.playgisto.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import prinera.com.playgisto.R;

public class AVideos_ViewBinding implements Unbinder {
  private AVideos target;

  @UiThread
  public AVideos_ViewBinding(AVideos target, View source) {
    this.target = target;

    target.allVideos = Utils.findRequiredViewAsType(source, R.id.all_videos, "field 'allVideos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AVideos target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allVideos = null;
  }
}
