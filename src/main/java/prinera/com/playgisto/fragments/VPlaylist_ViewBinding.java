/*
 * Binds VPlaylist's single RecyclerView field from the inflated layout and clears it on unbind,
 * which throws IllegalStateException if called a second time.
 */
package prinera.com.playgisto.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import prinera.com.playgisto.R;

public class VPlaylist_ViewBinding implements Unbinder {
  private VPlaylist target;

  @UiThread
  public VPlaylist_ViewBinding(VPlaylist target, View source) {
    this.target = target;

    // Throws if playlist_r is missing or is not a RecyclerView.
    target.playlistR = Utils.findRequiredViewAsType(source, R.id.playlist_r, "field 'playlistR'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VPlaylist target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistR = null;
  }
}
