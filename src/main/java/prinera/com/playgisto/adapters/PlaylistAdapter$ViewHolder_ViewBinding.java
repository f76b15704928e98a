/*
 * Binds the four annotated views of a playlist row to the fields of PlaylistAdapter.ViewHolder and
 * releases them on unbind. The constructor looks up each view by id in the inflated row and casts
 * it to the field's type. unbind nulls those fields and the stored target, so a second unbind
 * fails.
 */
package prinera.com.playgisto.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import prinera.com.playgisto.R;

public class PlaylistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlaylistAdapter.ViewHolder target;

  @UiThread
  public PlaylistAdapter$ViewHolder_ViewBinding(PlaylistAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when a required view is missing.
    // vitemCount is not bound here; the ViewHolder finds it itself.
    target.playlistThumbnail = Utils.findRequiredViewAsType(source, R.id.playlist_thumbnail, "field 'playlistThumbnail'", ImageView.class);
    target.playlistTitle = Utils.findRequiredViewAsType(source, R.id.playlist_title, "field 'playlistTitle'", TextView.class);
    target.playlistCardView = Utils.findRequiredViewAsType(source, R.id.playlist_card_view, "field 'playlistCardView'", CardView.class);
    target.overlayGradient = Utils.findRequiredViewAsType(source, R.id.overlay_gradient, "field 'overlayGradient'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistAdapter.ViewHolder target = this.target;
    // Because target is cleared just below, any repeat call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistThumbnail = null;
    target.playlistTitle = null;
    target.playlistCardView = null;
    target.overlayGradient = null;
  }
}
