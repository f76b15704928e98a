/*
 * Connects Splash's five view fields and routes clicks on the retry button to
 * Splash.onViewClicked. unbind reverses both: it nulls the fields and removes the click listener.
 */
package prinera.com.playgisto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class Splash_ViewBinding implements Unbinder {
  private Splash target;

  private View retryView;

  @UiThread
  public Splash_ViewBinding(Splash target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Splash_ViewBinding(final Splash target, View source) {
    this.target = target;

    View view;
    target.nicon = Utils.findRequiredViewAsType(source, R.id.nicon, "field 'nicon'", MaterialIconView.class);
    target.micon = Utils.findRequiredViewAsType(source, R.id.micon, "field 'micon'", MaterialIconView.class);
    target.titleL = Utils.findRequiredViewAsType(source, R.id.title_l, "field 'titleL'", TextView.class);
    target.netErr = Utils.findRequiredViewAsType(source, R.id.net_err, "field 'netErr'", TextView.class);
    // The retry view is both a field and a click source. It is looked up untyped once, then cast
    // for the field, so the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onViewClicked'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", Button.class);
    // The view is kept here so unbind can detach the listener after target's fields are nulled.
    retryView = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread has run, so a quick double tap calls onViewClicked once.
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
    Splash target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nicon = null;
    target.micon = null;
    target.titleL = null;
    target.netErr = null;
    target.retry = null;

    // Removing the listener drops the click callback's reference to the Splash activity along with
    // the view.
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
