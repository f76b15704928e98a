/*
 * Shows details of one channel: on creation it applies the theme index saved in SPref, inflates
 * the layout, binds views through ButterKnife, then fetches that channel by the id stored in SPref
 * with a Retrofit request. A reply fills the title, the three counts, the description and the
 * header image from its first item, while a failed request only shows a toast. Theme and binding
 * must both be done before the request is queued, since the callbacks write straight into the
 * bound views.
 */
package prinera.com.playgisto;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import prinera.com.playgisto.models.channel.Response;
import prinera.com.playgisto.request.RequestCall;
import prinera.com.playgisto.utils.SPref;

import retrofit2.Call;
import retrofit2.Callback;

public class About extends AppCompatActivity {
    @BindView(R.id.htab_header)
    ImageView htabHeader;
    @BindView(R.id.htab_toolbar)
    Toolbar htabToolbar;
    @BindView(R.id.htab_collapse_toolbar)
    CollapsingToolbarLayout htabCollapseToolbar;
    @BindView(R.id.htab_appbar)
    AppBarLayout htabAppbar;
    @BindView(R.id.video_count)
    TextView videoCount;
    @BindView(R.id.view_count)
    TextView viewCount;
    @BindView(R.id.channel_description)
    TextView channelDescription;
    @BindView(R.id.htab_maincontent)
    CoordinatorLayout htabMaincontent;
    @BindView(R.id.subs_count)
    TextView subsCount;
    @BindView(R.id.channel_title)
    TextView channelTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored -1 selects the base AppTheme, 1 to 13 pick the numbered style of the same
        // number, and any other value, such as 0 or 14, leaves the theme unchanged.
        if (SPref.getTheme(this) == -1) {
            setTheme(R.style.AppTheme);
        } else {
            switch (SPref.getTheme(this)) {
                case 1:
                    setTheme(R.style.AppTheme1);
                    break;
                case 2:
                    setTheme(R.style.AppTheme2);
                    break;
                case 3:
                    setTheme(R.style.AppTheme3);
                    break;
                case 4:
                    setTheme(R.style.AppTheme4);
                    break;
                case 5:
                    setTheme(R.style.AppTheme5);
                    break;
                case 6:
                    setTheme(R.style.AppTheme6);
                    break;
                case 7:
                    setTheme(R.style.AppTheme7);
                    break;
                case 8:
                    setTheme(R.style.AppTheme8);
                    break;
                case 9:
                    setTheme(R.style.AppTheme9);
                    break;
                case 10:
                    setTheme(R.style.AppTheme10);
                    break;
                case 11:
                    setTheme(R.style.AppTheme11);
                    break;
                case 12:
                    setTheme(R.style.AppTheme12);
                    break;
                case 13:
                    setTheme(R.style.AppTheme13);
                    break;
                default:
                    break;
            }
        }
        // setTheme has to come before this inflation, or the views would be built with the earlier
        // theme.
        setContentView(R.layout.activity_account);
        // Binding needs the content view in place, because About_ViewBinding looks each id up in
        // the window's decor view and throws if one is missing.
        ButterKnife.bind(this);

        // The third argument names the channel parts to return: statistics feeds the three counts,
        // and snippet feeds the title, description and thumbnail.
        RequestCall.getChannelDetails().
                getChannelDetails("YOUR_API_KEY", SPref.getChannelId(getApplicationContext()), "snippet,contentDetails,statistics")
                .enqueue(new Callback<Response>() {
                    // Retrofit calls this on the main thread for any HTTP reply, success or not,
                    // so the views can be set directly here.
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        Response resource = response.body();
                        // Error responses carry no body, and an unknown channel yields no items
                        if (resource == null || resource.getItems() == null || resource.getItems().isEmpty()) {
                            return;
                        }
                        // Only the first item is read, and any further items are ignored.
                        channelTitle.setText(resource.getItems().get(0).getSnippet().getTitle());
                        // Each count is joined to a label as text, so a subscriber count of 1200
                        // shows as "1200 Subscribers".
                        subsCount.setText(resource.getItems().get(0).getStatistics().getSubscriberCount() + " Subscribers");
                        videoCount.setText(resource.getItems().get(0).getStatistics().getVideoCount() + " Videos");
                        viewCount.setText(resource.getItems().get(0).getStatistics().getViewCount() + " Views");
                        channelDescription.setText(resource.getItems().get(0).getSnippet().getDescription());
                        // Picasso fetches the high thumbnail asynchronously and puts it into the
                        // collapsing header image once it arrives.
                        Picasso.with(getApplicationContext()).load(resource.getItems().get(0).getSnippet().getThumbnails().getHigh().getUrl()).into(htabHeader);
                        Log.i("AboutChannel", resource.getItems().get(0).getSnippet().getTitle());
                    }

                    // On a failure the views keep their layout defaults, and a toast says why.
                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {
                        Toasty.info(getApplicationContext(), "Please Check Network Connection...").show();
                    }
                });
    }
}
