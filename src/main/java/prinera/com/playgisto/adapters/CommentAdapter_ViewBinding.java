package prinera.com.playgisto.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import prinera.com.playgisto.R;

/**
 * Binds only click listeners, no fields. Clicks on like_count, dislike_count and reply_count go to
 * CommentAdapter.onViewClicked with the clicked view.
 */
public class CommentAdapter_ViewBinding implements Unbinder {
  private CommentAdapter target;

  private View view7f080120;

  private View view7f0800fc;

  private View view7f080172;

  @UiThread
  public CommentAdapter_ViewBinding(final CommentAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.like_count, "method 'onViewClicked'");
    view7f080120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike_count, "method 'onViewClicked'");
    view7f0800fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_count, "method 'onViewClicked'");
    view7f080172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Each listener is removed before its reference is dropped, so the views stop holding the
    // adapter.
    view7f080120.setOnClickListener(null);
    view7f080120 = null;
    view7f0800fc.setOnClickListener(null);
    view7f0800fc = null;
    view7f080172.setOnClickListener(null);
    view7f080172 = null;
  }
}
