package prinera.com.playgisto.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.dmoral.toasty.Toasty;

import prinera.com.playgisto.R;
import prinera.com.playgisto.adapters.PlaylistAdapter;
import prinera.com.playgisto.models.playlist.request.Item;
import prinera.com.playgisto.models.playlist.request.Playlist;
import prinera.com.playgisto.request.RequestCall;
import prinera.com.playgisto.utils.SPref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two-column grid of the channel's playlists, loaded 20 at a time and extended when the last item
 * becomes fully visible.
 */
public class VPlaylist extends Fragment {

    ArrayList<Item> items = new ArrayList<>();
    private PlaylistAdapter playlistAdapter;
    /**
     * This instance's next page. Becomes null when the response has no further page, which stops
     * the scroll listener from loading more.
     */
    private String nextPageToken = "";
    @BindView(R.id.playlist_r)
    RecyclerView playlistR;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vplaylist_frg, container, false);
        ButterKnife.bind(this, view);
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        int color = value.data;
        Toasty.Config.getInstance()
                .setInfoColor(color)
                .setToastTypeface(Typeface.createFromAsset(getContext().getAssets(),"Aladin-Regular.ttf"))
                .apply();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        playlistR.setLayoutManager(gridLayoutManager);
        playlistR.setAnimation(null);
        loadPlaylist(false);
        playlistR.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the last item is fully visible
                if (gridLayoutManager.findLastCompletelyVisibleItemPosition() == playlistR.getAdapter().getItemCount()-1
                        && nextPageToken != null) {
                    Toasty.info(getContext(), "Loading...", Toast.LENGTH_SHORT, false).show();
                    loadPlaylist(true);
                }
            }
        });
        return view;
    }

    /**
     * append true means a follow-up page for an adapter already attached; false means the
     * first load.
     */
    private void loadPlaylist(final boolean append) {
        final String pageToken = append ? nextPageToken : "";
        RequestCall.getAllPlaylist().getPlaylist("YOUR_API_KEY", SPref.getChannelId(getContext()),
                pageToken,"snippet,contentDetails","date","20")
                .enqueue(new Callback<Playlist>() {
                    @Override
                    public void onResponse(Call<Playlist> call, Response<Playlist> response) {
                        Playlist playlist = response.body();
                        // An error status has no body. The scroll listener asks again while the
                        // last item stays in view, so a later answer for a page already added is
                        // dropped.
                        if (playlist == null || append && !pageToken.equals(nextPageToken))
                            return;
                        // The token is stored before items are added, so the next scroll-triggered
                        // load asks for the following page.
                        setNextPageToken(playlist.getNextPageToken());
                        // Appends, so items keeps every page loaded so far.
                        for (int i = 0; i <= playlist.getItems().size()-1; i++){
                            items.add(playlist.getItems().get(i));
                        }
                        playlistAdapter = new PlaylistAdapter(getContext(),items);
                        // The first load attaches the new adapter; later loads tell the adapter
                        // already attached of the rows they appended.
                        if (append)
                            playlistR.getAdapter().notifyItemRangeInserted(items.size()-playlist.getItems().size(), playlist.getItems().size());
                        else
                            playlistR.setAdapter(playlistAdapter);
                    }

                    @Override
                    public void onFailure(Call<Playlist> call, Throwable t) {
                        Toasty.info(getContext(), "Please Check Network Connection...").show();
                    }
                });
    }

    private void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }


}
