/*
 * Runs a video search screen: it applies the saved theme, fills the search bar with the query
 * passed in the "qText" extra, and sends that query at once. Each new search goes through
 * loadVideos, which keeps only the latest request in searchCall and cancels the one before it. A
 * successful answer fills a two-column grid of results. Tapping a result opens PlayerActivity with
 * the video id, title and medium thumbnail URL. The loading layout and the toasts report progress,
 * empty results and network failures.
 */
package prinera.com.playgisto;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import br.com.mauker.materialsearchview.MaterialSearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.dmoral.toasty.Toasty;

import prinera.com.playgisto.adapters.GVideoAdapter1;
import prinera.com.playgisto.interfaces.ParseQVideos;
import prinera.com.playgisto.interfaces.VideoClickListener;
import prinera.com.playgisto.models.videos.request.Videos;
import prinera.com.playgisto.utils.Network;
import prinera.com.playgisto.utils.SPref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Search extends AppCompatActivity {

    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.search_video_r)
    RecyclerView searchVideoR;
    @BindView(R.id.l_layout_0)
    RelativeLayout lLayout0;
    private GridLayoutManager gridLayoutManager;
    private Call<Videos> searchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 selects the default AppTheme. A stored value of 1 to 13 picks the matching AppThemeN.
        // Any other value leaves the theme from the manifest. setTheme must run before
        // setContentView, or the views are inflated with the old theme.
        if (SPref.getTheme(Search.this) == -1) { setTheme(R.style.AppTheme); }
        else {
            switch (SPref.getTheme(Search.this)) {
                case 1: setTheme(R.style.AppTheme1); break;
                case 2: setTheme(R.style.AppTheme2); break;
                case 3: setTheme(R.style.AppTheme3); break;
                case 4: setTheme(R.style.AppTheme4); break;
                case 5: setTheme(R.style.AppTheme5); break;
                case 6: setTheme(R.style.AppTheme6); break;
                case 7: setTheme(R.style.AppTheme7); break;
                case 8: setTheme(R.style.AppTheme8); break;
                case 9: setTheme(R.style.AppTheme9); break;
                case 10: setTheme(R.style.AppTheme10); break;
                case 11: setTheme(R.style.AppTheme11); break;
                case 12: setTheme(R.style.AppTheme12); break;
                case 13: setTheme(R.style.AppTheme13); break;
            }
        }

        setContentView(R.layout.activity_search);
        
        // Binding is only possible after setContentView, because Search_ViewBinding looks the
        // views up in the window's decor view.
        ButterKnife.bind(this);

        TypedValue typedValue = new TypedValue();
        // Now we need to retrieve the Color of colorPrimary
        // defined for the current theme
        Search.this.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        // The resolved colorPrimary becomes the info colour on the shared Toasty config, so every
        // info toast below matches the chosen theme.
        int color = typedValue.data;

        Toasty.Config.getInstance()
                .setInfoColor(color)
                .setToastTypeface(Typeface.createFromAsset(getAssets(), "Aladin-Regular.ttf"))
                .apply();

        String querryText = getIntent().getStringExtra("qText");

        searchView.setVoiceIcon(R.drawable.vsearch);

        // History is switched off and cleared, so earlier queries are never offered as
        // suggestions.
        searchView.setShouldKeepHistory(false);

        searchView.clearHistory();

        searchView.openSearch();

        // false sets the text without submitting it. The first search is started by the direct
        // loadVideos call further down, not by the submit listener.
        searchView.setQuery(querryText, false);

        searchView.clearFocus();

        // The search view's back arrow closes the activity rather than just closing the search
        // bar.
        searchView.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The loading layout is hidden when the answer arrives, whether the result has items or is
        // empty, or when the search fails.
        lLayout0.setVisibility(View.VISIBLE);

        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        searchVideoR.setLayoutManager(gridLayoutManager);

        loadVideos(querryText);

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String newText) {
                // The old adapter is dropped first, so stale results disappear while the new query
                // loads.
                searchVideoR.setAdapter(null);
                loadVideos(newText);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                // Returning false leaves typing unhandled; a search is sent only on submit, never
                // on each keystroke.
                return false;
            }
        });
    }

    /**
     * A new Retrofit client is built on each call, under the API root of SPref. The query is sent
     * with the channel id stored in SPref, and the other arguments are fixed.
     */
    private void loadVideos(String queryText) {
        // The base URL must end with a slash for Retrofit, which the "youtube/v3/" suffix
        // provides.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(SPref.getApiRoot(getApplicationContext()) + "youtube/v3/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ParseQVideos parseQVideos = retrofit.create(ParseQVideos.class); //Creating an object of our api interface

        Call<Videos> call = parseQVideos.getVideos("YOUR_API_KEY", SPref.getChannelId(getApplicationContext()), "", "snippet", "25", queryText);
        // A new query cancels the search still on its way, so its answer cannot replace the new
        // results.
        if (searchCall != null)
            searchCall.cancel();
        searchCall = call;

        call.enqueue(new Callback<Videos>() {
            @Override
            public void onResponse(Call<Videos> call, Response<Videos> response) {
                lLayout0.setVisibility(View.GONE);
                final Videos videos = response.body();
                // An error response has no body
                if (videos != null && videos.getItems().size() > 0) {
                    // The final videos object is captured, so a click at position p reads item p
                    // of the same answer that filled the grid.
                    searchVideoR.setAdapter(new GVideoAdapter1(getApplicationContext(), videos, new VideoClickListener() {
                        @Override
                        public void onClick(int position) {
                            // The network is checked at tap time, not when the results loaded.
                            if (Network.isNetworkAvailable()) {
                                Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
                                intent.putExtra("videoId", videos.getItems().get(position).getId().getVideoId());
                                intent.putExtra("videoTitle", videos.getItems().get(position).getSnippet().getTitle());
                                intent.putExtra("videoThumbUrl", videos.getItems().get(position).getSnippet().getThumbnails().getMedium().getUrl());
                                startActivity(intent);
                            }
                            else {
                                Toasty.info(getApplicationContext(), "Please Check Network Connection...").show();
                            }
                        }
                    }));
                } else {
                    Toasty.info(getApplicationContext(), "Video not found", Toast.LENGTH_SHORT, false).show();
                }
            }

            @Override
            public void onFailure(Call<Videos> call, Throwable t) {
                // A cancelled call also ends here. For example, while query "a" is in flight,
                // submitting "b" cancels "a"; this return keeps "a" from hiding the loader or
                // showing a network toast meant for nobody.
                if (call.isCanceled())
                    return;
                lLayout0.setVisibility(View.GONE);
                Toasty.info(getApplicationContext(), "Please Check Network Connection...").show();
            }
        });
    }
}
