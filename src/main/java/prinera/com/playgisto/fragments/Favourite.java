/*
 * Lists the favourite videos stored by DbHelper, or shows an empty-state layout when there are
 * none. loadData runs when the view is created and again whenever HomeScreen fires the listener
 * registered here. Each time, it registers a GetFav callback, calls getFav, and chooses the
 * visible view from the count that the callback left behind.
 */
package prinera.com.playgisto.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import prinera.com.playgisto.HomeScreen;
import prinera.com.playgisto.R;
import prinera.com.playgisto.adapters.HistoryAdapter;
import prinera.com.playgisto.database.DbHelper;
import prinera.com.playgisto.interfaces.FavNavClickListener;
import prinera.com.playgisto.interfaces.GetFav;

import java.util.ArrayList;
import java.util.Collections;

public class Favourite extends Fragment {
    public Favourite() {
        // Required empty public constructor
    }

    /**
     * It is static, so every Favourite instance shares it; loadData resets it before each read.
     */
    private static int favListSize;
    @BindView(R.id.fav_R)
    RecyclerView favR;
    @BindView(R.id.l_layout_1)
    RelativeLayout lLayout1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.favourite_frg, container, false);
        ButterKnife.bind(this, view);

        //LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        favR.setLayoutManager(linearLayoutManager);

        loadData();

        ((HomeScreen) getActivity()).setFavNavClickListener(new FavNavClickListener() {
            @Override
            public void onResponse() {
                loadData();
            }
        });
        return view;
    }

    private void loadData() {
        // The callback below sets the count only when rows exist.
        favListSize = 0;
        DbHelper dbHelper = new DbHelper(getContext());

        dbHelper.favGetter(new GetFav() {
            @Override
            public void getFav(ArrayList<String> videoId, ArrayList<String> videoTitle, ArrayList<String> videoThumb) {
                // getFav only calls back when rows exist, so index 0 is present here.
                Log.i("video_null", videoId.get(0));

                Log.i("video_null", String.valueOf(videoId.size()));
                if (videoId.size() > 0)
                    favListSize = videoId.size();
                // All three lists are reversed together, so they stay aligned by index while
                // showing rows in the opposite order to the query.
                Collections.reverse(videoId);
                Collections.reverse(videoTitle);
                Collections.reverse(videoThumb);
                favR.setAdapter(null);
                // Mode 1 is the number that deleteVid treats as the favourites table.
                favR.setAdapter(new HistoryAdapter(getContext(), videoId, videoTitle, videoThumb, 1));
            }
        });
        // getFav runs the callback before it returns, so favListSize is settled by the check
        // below.
        dbHelper.getFav();
        // A count of zero means the callback did not run, so the empty layout is shown and the
        // list hidden.
        if (favListSize == 0) {
            lLayout1.setVisibility(View.VISIBLE);
            favR.setVisibility(View.GONE);
        } else {
            favR.setVisibility(View.VISIBLE);
            lLayout1.setVisibility(View.GONE);
        }
    }
}
