/*
 * Wires clicks on the like, dislike and reply count views to CommentAdapter.onViewClicked, passing
 * the clicked view along. It keeps each view so unbind can remove the listeners. It binds no
 * fields.
 */
package prinera.com.playgisto.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import prinera.com.playgisto.R;

public class CommentAdapter_ViewBinding implements Unbinder {
  private CommentAdapter target;

  private View likeCountView;

  private View dislikeCountView;

  private View replyCountView;

  @UiThread
  public CommentAdapter_ViewBinding(final CommentAdapter target, View source) {
    // target is final so the anonymous listeners below can call it.
    this.target = target;

    View view;
    // The view is required, so a source without like_count throws here, before any listener is
    // set.
    view = Utils.findRequiredView(source, R.id.like_count, "method 'onViewClicked'");
    likeCountView = view;
    // p0 is the clicked view itself, which lets onViewClicked tell the three ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike_count, "method 'onViewClicked'");
    dislikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_count, "method 'onViewClicked'");
    replyCountView = view;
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
    // Nulling target first makes a second unbind throw.
    this.target = null;


    // Each listener holds the adapter, so removing it frees the adapter from these views.
    likeCountView.setOnClickListener(null);
    likeCountView = null;
    dislikeCountView.setOnClickListener(null);
    dislikeCountView = null;
    replyCountView.setOnClickListener(null);
    replyCountView = null;
  }
}
