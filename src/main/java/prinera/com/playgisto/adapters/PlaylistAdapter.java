/*
 * Shows playlist items as cards, each with its title, medium thumbnail and video count, and opens
 * PlaylistVideos for the playlist whose thumbnail is tapped. onCreateViewHolder inflates a row and
 * wraps it in a ViewHolder. The ViewHolder gets four views through ButterKnife and finds the count
 * view with findViewById. onBindViewHolder then fills these views from items at the given
 * position.
 */
package prinera.com.playgisto.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import prinera.com.playgisto.PlaylistVideos;
import prinera.com.playgisto.R;
import prinera.com.playgisto.models.playlist.request.Item;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ViewHolder> {
    private ArrayList<Item> items;
    private Context context;

    /**
     * The list is kept by reference, so getItemCount and binding read the caller's current
     * contents.
     */
    public PlaylistAdapter(Context context, ArrayList<Item> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params apply.
        View view = layoutInflater.inflate(R.layout.playlist_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Setting Up The Data
        holder.playlistTitle.setText(items.get(position).getSnippet().getTitle());
        Picasso.with(holder.playlistThumbnail.getContext()).load(items.get(position).getSnippet().getThumbnails().getMedium().getUrl()).into(holder.playlistThumbnail);
        // Joins the count with a label: a count of 12 shows "12 Videos".
        holder.vitemCount.setText(items.get(position).getContentDetails().getItemCount() + " Videos");

        // Only the thumbnail is clickable. The listener keeps the position it was bound with and
        // reads items at that position when tapped.
        holder.playlistThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pId = items.get(position).getId();
                String pTitle = items.get(position).getSnippet().getTitle();
                Context context1 = view.getContext();
                Intent intent = new Intent(context1, PlaylistVideos.class);
                // The playlist id and title travel to PlaylistVideos under the keys pId and
                // pTitle.
                intent.putExtra("pId", pId);
                intent.putExtra("pTitle", pTitle);
                context1.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.playlist_thumbnail)
        ImageView playlistThumbnail;
        @BindView(R.id.playlist_title)
        TextView playlistTitle;
        @BindView(R.id.playlist_card_view)
        CardView playlistCardView;
        @BindView(R.id.overlay_gradient)
        RelativeLayout overlayGradient;
        TextView vitemCount;


        public ViewHolder(View view) {
            super(view);
            vitemCount = view.findViewById(R.id.vitem_count);
            ButterKnife.bind(this, view);
        }
    }
}
