/*
 * Fills the eleven view fields of a CommentAdapter row holder from its item view and clears them
 * on unbind. It is reached through ButterKnife.bind(this, itemView) in the holder's constructor,
 * once per inflated comment_item row.
 */
package prinera.com.playgisto.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import prinera.com.playgisto.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in comment_item with the stated type, or construction throws and the row
    // cannot be created. Adding a @BindView field to the holder needs a matching line here and in
    // unbind.
    target.commenterProfile = Utils.findRequiredViewAsType(source, R.id.commenter_profile, "field 'commenterProfile'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.linearLayoutTitle = Utils.findRequiredViewAsType(source, R.id.linearLayoutTitle, "field 'linearLayoutTitle'", LinearLayout.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
    target.likeComment = Utils.findRequiredViewAsType(source, R.id.like_comment, "field 'likeComment'", MaterialIconView.class);
    target.dislikeComment = Utils.findRequiredViewAsType(source, R.id.dislike_comment, "field 'dislikeComment'", MaterialIconView.class);
    target.replyComment = Utils.findRequiredViewAsType(source, R.id.reply_comment, "field 'replyComment'", MaterialIconView.class);
    target.commentItem = Utils.findRequiredViewAsType(source, R.id.commentItem, "field 'commentItem'", CardView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
    target.dislikeCount = Utils.findRequiredViewAsType(source, R.id.dislike_count, "field 'dislikeCount'", TextView.class);
    target.replyCount = Utils.findRequiredViewAsType(source, R.id.reply_count, "field 'replyCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // A holder can be unbound once; target is nulled on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be collected even while the holder object stays
    // alive.
    target.commenterProfile = null;
    target.userName = null;
    target.linearLayoutTitle = null;
    target.commentText = null;
    target.likeComment = null;
    target.dislikeComment = null;
    target.replyComment = null;
    target.commentItem = null;
    target.likeCount = null;
    target.dislikeCount = null;
    target.replyCount = null;
  }
}
