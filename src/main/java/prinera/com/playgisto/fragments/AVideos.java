package prinera.com.playgisto.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.dmoral.toasty.Toasty;

import prinera.com.playgisto.HomeScreen;
import prinera.com.playgisto.PlayerActivity;
import prinera.com.playgisto.R;
import prinera.com.playgisto.adapters.GVideoAdapter2;
import prinera.com.playgisto.interfaces.ResponseListener;
import prinera.com.playgisto.interfaces.VideoClickListener;
import prinera.com.playgisto.models.videos.request.Item;
import prinera.com.playgisto.models.videos.request.Videos;
import prinera.com.playgisto.request.RequestCall;
import prinera.com.playgisto.utils.Network;

import java.util.ArrayList;

/**
 * Grid of videos that pages through results as the user reaches the end.
 */
public class AVideos extends Fragment {

    /**
     * This instance's next page. Null means no further page.
     */
    private String nextPageToken = "";
    GridLayoutManager gridLayoutManager;
    GVideoAdapter2 adapter;// Main Adapter For The Recycler View
    ArrayList<Item> items = new ArrayList<>();
    ArrayList<String> videoId = new ArrayList<>();

    @BindView(R.id.all_videos)
    RecyclerView allVideos;

    public AVideos() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.videos_frg, container, false);
        ButterKnife.bind(this, view);

        // For Setting the basic Layout Manager
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        allVideos.setLayoutManager(gridLayoutManager);
        allVideos.setNestedScrollingEnabled(false);

        //Setting Null Animator For Recycler View
        allVideos.setItemAnimator(null);

        loadVideos(false);
        allVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolling down hides the bottom navigation. Scrolling up or not moving shows it.
                if (dy > 0) {
                    ((HomeScreen) getActivity()).showOrHideBottomNavigation(false);
                } else {
                    ((HomeScreen) getActivity()).showOrHideBottomNavigation(true);
                }

                // Fires when the last item is fully visible, which can happen on several scroll
                // events in a row.
                if (gridLayoutManager.findLastCompletelyVisibleItemPosition() == (allVideos.getAdapter().getItemCount() - 1)) {

                    if (nextPageToken != null) {
                        // Load The Next Page Of Videos
                        Toasty.info(getContext(), "Loading...", Toast.LENGTH_SHORT, false).show();
                        loadVideos(true);
                    }
                }

            }
        });


        return view;
    }


    // When The Next Page Next Token is available
    private void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }


    // For Loading Videos
    private void loadVideos(Boolean add) {
        final String pageToken = add ? nextPageToken : "";
        RequestCall requestCall = new RequestCall();
        requestCall.setListener(new ResponseListener() {
            @Override
            public void onResponse(Videos videos) {
                // The scroll listener asks again while the last item stays in view, so a later
                // answer for a page already added is dropped.
                if (add && !pageToken.equals(nextPageToken)) {
                    return;
                }
                setNextPageToken(videos.getNextPageToken());
                // Appends to the running list, so earlier pages stay in front of the new one.
                for (int i = 0; i <= videos.getItems().size() - 1; i++) {
                    items.add(videos.getItems().get(i));
                    videoId.add(videos.getItems().get(i).getId().getVideoId());
                }

                adapter = new GVideoAdapter2(getContext(), items, new VideoClickListener() {
                    @Override
                    public void onClick(int position) {// Calling PlayerActivity On Click
                        // The player is opened only with a network connection, otherwise a notice
                        // is shown.
                        if (Network.isNetworkAvailable()) {
                            Intent i = new Intent(getContext(), PlayerActivity.class);
                            i.putExtra("videoId", items.get(position).getId().getVideoId());
                            i.putExtra("videoTitle", items.get(position).getSnippet().getTitle());
                            i.putExtra("videoThumbUrl", items.get(position).getSnippet().getThumbnails().getMedium().getUrl());
                            startActivity(i);
                        } else
                            Toasty.info(getContext(), "Please Check Network Connection...").show();
                    }
                });

                // The adapter built just above is not attached on this path; the attached one is
                // told of the rows appended.
                if (add) {
                    allVideos.getAdapter().notifyItemRangeInserted(items.size() - videos.getItems().size(), videos.getItems().size());
                } else {
                    allVideos.setAdapter(adapter);
                }
            }
        });
        // A first load asks for the first page; a next page sends the current token, so a page
        // must arrive before the next request moves on.
        requestCall.send(getContext(), pageToken, "20", "date", "");
    }

}
