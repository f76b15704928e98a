/*
 * Lists the watch history stored by DbHelper, reversed from query order, and shows an empty-state
 * layout when there is none. loadData runs when the view is created and again when HomeScreen
 * fires the HisCrListener registered here. It reads the table through a GetHistory callback, then
 * sets visibility from the count that callback stored.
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
import prinera.com.playgisto.interfaces.GetHistory;
import prinera.com.playgisto.interfaces.HisCrListener;

import java.util.ArrayList;
import java.util.Collections;

public class History extends Fragment {
    public History() {
        // Required empty public constructor
    }

    /**
     * It is static, so all History instances share it; it is reset at the start of each loadData.
     */
    private static int hisItemSize = 0;//For Managing The Visibility Of The Recycler View
    @BindView(R.id.history_R)
    RecyclerView historyR;
    @BindView(R.id.l_layout_1)
    RelativeLayout lLayout1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.history_frg, container, false);
        ButterKnife.bind(this, view);

        // Setting Up The Layout Manager For RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        historyR.setLayoutManager(linearLayoutManager);
        loadData();
        ((HomeScreen) getActivity()).setHisCrListener(new HisCrListener() {
            @Override
            public void onResponse() {
                loadData();
            }
        });
        return view;
    }

    private void loadData() {
        // The callback below sets the count only when rows exist.
        hisItemSize = 0;
        DbHelper dbHelper = new DbHelper(getContext());//Initializing Db Helper Class
        dbHelper.historyGetter(new GetHistory() {
            @Override
            public void gethistory(ArrayList<String> videoId, ArrayList<String> videoTitle, ArrayList<String> videoTbUrl) {
                Log.i("History_his", videoId.toString() + videoTitle.toString() + videoTbUrl.toString());
                // getHistory only calls back when rows exist, so this test always holds here.
                if (videoId.size() > 0)
                    hisItemSize = videoId.size();
                // The three lists are reversed together, so index i still names the same video in
                // each.
                Collections.reverse(videoId);
                Collections.reverse(videoTitle);
                Collections.reverse(videoTbUrl);
                // Mode 2 is the number that deleteVid treats as the history table.
                historyR.setAdapter(new HistoryAdapter(getContext(), videoId, videoTitle, videoTbUrl, 2));
            }
        });
        // The callback runs inside getHistory, so hisItemSize is settled by the check below.
        dbHelper.getHistory();
        // Only the empty-state layout is toggled here. Unlike in Favourite, historyR keeps its
        // visibility.
        if (hisItemSize == 0)
            lLayout1.setVisibility(View.VISIBLE);
        else
            lLayout1.setVisibility(View.GONE);
    }
}
