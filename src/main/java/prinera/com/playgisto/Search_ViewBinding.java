/*
 * Connects Search's three @BindView fields to their views in the layout and releases them again on
 * unbind.
 */
package prinera.com.playgisto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.mauker.materialsearchview.MaterialSearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Search_ViewBinding implements Unbinder {
  private Search target;

  @UiThread
  public Search_ViewBinding(Search target) {
    // With no source given, the activity's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Search_ViewBinding(Search target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has a
    // different type.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.searchVideoR = Utils.findRequiredViewAsType(source, R.id.search_video_r, "field 'searchVideoR'", RecyclerView.class);
    target.lLayout0 = Utils.findRequiredViewAsType(source, R.id.l_layout_0, "field 'lLayout0'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Search target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.searchVideoR = null;
    target.lLayout0 = null;
  }
}
