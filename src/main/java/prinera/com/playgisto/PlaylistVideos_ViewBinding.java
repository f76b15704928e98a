/*
 * Looks up PlaylistVideos' three views by id and casts them into the activity's fields, throwing
 * if an id is missing or has another class; unbind sets them back to null.
 */
package prinera.com.playgisto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the title, the list and the loader of PlaylistVideos.
 */
public class PlaylistVideos_ViewBinding implements Unbinder {
  private PlaylistVideos target;

  @UiThread
  public PlaylistVideos_ViewBinding(PlaylistVideos target) {
    // Searches the window's decor view, so setContentView must already have run, as it does before
    // ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaylistVideos_ViewBinding(PlaylistVideos target, View source) {
    this.target = target;

    target.playlistName = Utils.findRequiredViewAsType(source, R.id.playlist_name, "field 'playlistName'", TextView.class);
    target.playlistVideos = Utils.findRequiredViewAsType(source, R.id.playlist_videos, "field 'playlistVideos'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistVideos target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistName = null;
    target.playlistVideos = null;
    target.loader = null;
  }
}
