/*
 * Binds a list of video Items to cells inflated from one layout, which is video_grid_item unless a
 * caller in this package picks another through the four-argument constructor. Each bind sets the
 * title, starts a Picasso load of the medium thumbnail and replaces the card's click listener with
 * one that reports the bound position.
 */
package prinera.com.playgisto.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import prinera.com.playgisto.R;
import prinera.com.playgisto.interfaces.VideoClickListener;
import prinera.com.playgisto.models.videos.request.Item;

import java.util.ArrayList;

/**
 * Shows each video's thumbnail and title in a grid cell; a tap hands its position to the
 * listener. The list is kept by reference, so rows added to it show after a notify call.
 */
public class GVideoAdapter2 extends RecyclerView.Adapter<GVideoAdapter2.ViewHolder> {
    private Context context;
    private ArrayList<Item> items;
    private VideoClickListener videoClickListener;
    /**
     * The layout resource inflated for every cell; it must hold the three ids the ViewHolder
     * binds.
     */
    private int layout;

    public GVideoAdapter2(Context context, ArrayList<Item> items, VideoClickListener videoClickListener) {
        this(context, items, videoClickListener, R.layout.video_grid_item);
    }

    /**
     * Package-private, so only classes in this package can choose a different cell layout.
     */
    GVideoAdapter2(Context context, ArrayList<Item> items, VideoClickListener videoClickListener, int layout) {
        this.context = context;
        this.items = items;
        this.videoClickListener = videoClickListener;
        this.layout = layout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.videoTitle.setText(items.get(i).getSnippet().getTitle());
        // snippet, thumbnails and medium must all be non-null here or binding throws. Picasso
        // cancels an earlier pending load into the same ImageView when a recycled holder is
        // rebound.
        Picasso.with(context).load(items.get(i).getSnippet().getThumbnails().getMedium().getUrl()).into(viewHolder.videoThumb);
        // The listener is replaced on every bind, so a recycled card reports the position it was
        // last bound to. For example, a card rebound from position 2 to 9 reports 9.
        viewHolder.videoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoClickListener.onClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read from the shared list each time, so the count follows rows the caller adds before
        // notifying.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_card)
        CardView videoCard;
        @BindView(R.id.video_thumb)
        ImageView videoThumb;
        @BindView(R.id.video_title)
        TextView videoTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
