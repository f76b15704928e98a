/*
 * Lists saved videos from three parallel lists of ids, titles and thumbnail URLs, one fav_his_item
 * row each. Tapping a row opens PlayerActivity with that video. Tapping remove deletes the video
 * from the database through DbHelper.deleteVid, passing code along, and then removes it from the
 * lists. The lists are shared by reference with the caller.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import prinera.com.playgisto.PlayerActivity;
import prinera.com.playgisto.R;
import prinera.com.playgisto.database.DbHelper;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    Context context;
    /**
     * videoId, videoThumbUrl and videoTitle must keep the same length and order: index i in each
     * list describes the same video.
     */
    ArrayList<String> videoId;
    ArrayList<String> videoThumbUrl;
    ArrayList<String> videoTitle;
    private int code;

    /**
     * The title list comes before the thumbnail list in the parameters, the reverse of the field
     * order.
     */
    public HistoryAdapter(Context context, ArrayList<String> videoId, ArrayList<String> videoTitle, ArrayList<String> videoThumbUrl, int code) {
        this.context = context;
        this.videoId = videoId;
        this.videoThumbUrl = videoThumbUrl;
        this.videoTitle = videoTitle;
        this.code = code;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fav_his_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.fahisTitle.setText(videoTitle.get(i));
        Picasso.with(context).load(videoThumbUrl.get(i)).into(viewHolder.fahisThumb);

        viewHolder.removeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The database row is deleted before the lists change, because videoId.get(i) must
                // still find the right id.
                DbHelper db = new DbHelper(view.getContext());
                db.deleteVid(videoId.get(i), code);

                // All three lists drop index i together to stay aligned. For example, with 3
                // videos and i = 1, the video at index 2 moves to index 1.
                videoId.remove(i);
                videoThumbUrl.remove(i);
                videoTitle.remove(i);

                // A full refresh rebinds every row, so each listener captures its new index; after
                // the example above, the moved video's listeners now use index 1.
                notifyDataSetChanged();
            }
        });

        viewHolder.videoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras match the ones Search sends, so PlayerActivity gets the same three
                // keys from either screen.
                Intent intent = new Intent(view.getContext(), PlayerActivity.class);
                intent.putExtra("videoId", videoId.get(i));
                intent.putExtra("videoTitle", videoTitle.get(i));
                intent.putExtra("videoThumbUrl", videoThumbUrl.get(i));
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows videoId alone, which relies on the three lists staying the same
        // length.
        return videoId.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fahis_thumb)
        ImageView fahisThumb;
        @BindView(R.id.fahis_title)
        TextView fahisTitle;
        @BindView(R.id.video_item)
        CardView videoItem;
        @BindView(R.id.remove_item)
        TextView removeItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
