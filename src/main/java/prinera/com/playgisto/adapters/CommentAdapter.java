/*
 * Shows a list of comments in a RecyclerView, one comment_item row each. Each row shows the
 * author's profile image, name and comment text. The adapter reads everything from the ItemsItem
 * list it is given. Row views reach the ViewHolder through ButterKnife, and the count views have a
 * shared click handler, onViewClicked.
 */
package prinera.com.playgisto.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import prinera.com.playgisto.R;
import prinera.com.playgisto.models.comment.response.ItemsItem;

import java.util.ArrayList;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    Context context;
    /**
     * The list is stored as passed, not copied. Changes made to it elsewhere only show after the
     * caller notifies the adapter.
     */
    ArrayList<ItemsItem> commentsItems;

    public CommentAdapter(Context context, ArrayList<ItemsItem> commentsItems) {
        this.context = context;
        this.commentsItems = commentsItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here as
        // well would throw when the row is added.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comment_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Every field comes from the path item, snippet, top-level comment, snippet. Picasso loads
        // the image asynchronously into the CircleImageView.
        Picasso.with(context).load(commentsItems.get(i).getSnippet().getTopLevelComment().getSnippet().getAuthorProfileImageUrl()).into(viewHolder.commenterProfile);
        viewHolder.userName.setText(commentsItems.get(i).getSnippet().getTopLevelComment().getSnippet().getAuthorDisplayName());
        // Of the eleven bound views, only the profile image, name and text are set on each bind.
        viewHolder.commentText.setText(commentsItems.get(i).getSnippet().getTopLevelComment().getSnippet().getTextDisplay());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list would throw here.
        return commentsItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.commenter_profile)
        CircleImageView commenterProfile;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.linearLayoutTitle)
        LinearLayout linearLayoutTitle;
        @BindView(R.id.comment_text)
        TextView commentText;
        @BindView(R.id.like_comment)
        MaterialIconView likeComment;
        @BindView(R.id.dislike_comment)
        MaterialIconView dislikeComment;
        @BindView(R.id.reply_comment)
        MaterialIconView replyComment;
        @BindView(R.id.commentItem)
        CardView commentItem;
        @BindView(R.id.like_count)
        TextView likeCount;
        @BindView(R.id.dislike_count)
        TextView dislikeCount;
        @BindView(R.id.reply_count)
        TextView replyCount;

        /**
         * ButterKnife finds CommentAdapter$ViewHolder_ViewBinding by class name and fills the
         * fields from this row's view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * The clicked view is passed in, so one method can serve all three ids by switching on getId.
     */
    @OnClick({R.id.like_count, R.id.dislike_count, R.id.reply_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.like_count:
                break;
            case R.id.dislike_count:
                break;
            case R.id.reply_count:
                break;
        }
    }
}
