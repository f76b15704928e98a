/*
 * Shows one playlist's videos in a two-column grid. The playlist id and title come from the
 * launching intent, and a single request made in onCreate fetches the playlist's items. On reply,
 * each item is turned into the video Item type that GVideoAdapter2 draws. A tap starts
 * PlayerActivity with the video's id, title and medium thumbnail URL, but only while Network
 * reports a connection.
 */
package prinera.com.playgisto;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.dmoral.toasty.Toasty;

import prinera.com.playgisto.adapters.GVideoAdapter2;
import prinera.com.playgisto.interfaces.VideoClickListener;
import prinera.com.playgisto.models.videos.playlistvideos.MPlaylistVideos;
import prinera.com.playgisto.models.videos.request.Item;
import prinera.com.playgisto.request.RequestCall;
import prinera.com.playgisto.utils.Network;
import prinera.com.playgisto.utils.SPref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The videos of the playlist named by the "pId" and "pTitle" extras; a tap opens the player.
 */
public class PlaylistVideos extends AppCompatActivity {
    @BindView(R.id.playlist_name)
    TextView playlistName;
    @BindView(R.id.playlist_videos)
    RecyclerView playlistVideos;
    @BindView(R.id.loader)
    RelativeLayout loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(SPref.getThemeStyle(this));
        setContentView(R.layout.activity_playlist_videos);
        ButterKnife.bind(this);

        // The title comes straight from the extra, so it shows before the request completes.
        playlistName.setText(getIntent().getStringExtra("pTitle"));
        playlistVideos.setLayoutManager(new GridLayoutManager(this, 2));

        // The channel id is read from SPref and the playlist id from the "pId" extra. enqueue runs
        // the call off the main thread, and Retrofit delivers the callback back on it.
        RequestCall.getPlaylistVideos().getPlaylistVideos("YOUR_API_KEY", SPref.getChannelId(this), "",
                getIntent().getStringExtra("pId"), "snippet", 50).enqueue(new Callback<MPlaylistVideos>() {
            @Override
            public void onResponse(@NonNull Call<MPlaylistVideos> call, @NonNull Response<MPlaylistVideos> response) {
                // The loader is hidden on every outcome, including the null-body case below.
                loader.setVisibility(View.GONE);
                // Retrofit gives a null body for unsuccessful HTTP responses. The grid then stays
                // without an adapter and no message is shown.
                if (response.body() == null) {
                    return;
                }
                // Each playlist item names its video in snippet.resourceId.
                final ArrayList<Item> items = new ArrayList<>();
                // Each playlist Item is rewrapped with its resourceId as the id. This lets the
                // click handler below read getId().getVideoId() the same way as for search
                // results.
                for (prinera.com.playgisto.models.playlist.request.Item playlistItem : response.body().getItems()) {
                    items.add(new Item(playlistItem.getSnippet().getResourceId(), playlistItem.getSnippet()));
                }
                // The click listener captures this same list, so a reported position indexes the
                // item the cell was bound from.
                playlistVideos.setAdapter(new GVideoAdapter2(PlaylistVideos.this, items, new VideoClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Connectivity is checked at tap time, not when the list loads.
                        if (Network.isNetworkAvailable()) {
                            Intent intent = new Intent(PlaylistVideos.this, PlayerActivity.class);
                            intent.putExtra("videoId", items.get(position).getId().getVideoId());
                            intent.putExtra("videoTitle", items.get(position).getSnippet().getTitle());
                            intent.putExtra("videoThumbUrl", items.get(position).getSnippet().getThumbnails().getMedium().getUrl());
                            startActivity(intent);
                        } else {
                            Toasty.info(PlaylistVideos.this, "Please Check Network Connection...").show();
                        }
                    }
                }));
            }

            @Override
            public void onFailure(@NonNull Call<MPlaylistVideos> call, @NonNull Throwable t) {
                // A transport failure only hides the loader; the screen stays empty with no
                // message.
                loader.setVisibility(View.GONE);
            }
        });
    }
}
