/*
 * Fills the four view fields of a HistoryAdapter row holder from its fav_his_item view and clears
 * them on unbind. It is used once per inflated row.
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

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.ViewHolder target;

  @UiThread
  public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout with the given type, or creating the holder throws.
    target.fahisThumb = Utils.findRequiredViewAsType(source, R.id.fahis_thumb, "field 'fahisThumb'", ImageView.class);
    target.fahisTitle = Utils.findRequiredViewAsType(source, R.id.fahis_title, "field 'fahisTitle'", TextView.class);
    target.videoItem = Utils.findRequiredViewAsType(source, R.id.video_item, "field 'videoItem'", CardView.class);
    target.removeItem = Utils.findRequiredViewAsType(source, R.id.remove_item, "field 'removeItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the holder's fields no longer keep the row views alive.
    target.fahisThumb = null;
    target.fahisTitle = null;
    target.videoItem = null;
    target.removeItem = null;
  }
}
