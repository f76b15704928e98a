/*
 * Builds the home screen by inflating the layout, binding its views, and issuing four RequestCall
 * requests whose listeners fill an auto-advancing slider, two horizontal rows and a two-column
 * grid with videos. Every slide, row item and grid cell opens PlayerActivity with the chosen
 * video's id, title and medium thumbnail URL when Network reports a connection, and shows an info
 * toast otherwise. The hosting activity must be a HomeScreen, because the fragment casts to it to
 * drive the loader, the bottom navigation and the view-all action. The loader is switched on at
 * creation and switched off only in the grid request's listener.
 */
package prinera.com.playgisto.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import es.dmoral.toasty.Toasty;

import prinera.com.playgisto.HomeScreen;
import prinera.com.playgisto.PlayerActivity;
import prinera.com.playgisto.R;
import prinera.com.playgisto.adapters.GVideoAdapter1;
import prinera.com.playgisto.adapters.VideoAdapter1;
import prinera.com.playgisto.interfaces.ResponseListener;
import prinera.com.playgisto.interfaces.VideoClickListener;
import prinera.com.playgisto.models.videos.request.Videos;
import prinera.com.playgisto.request.RequestCall;
import prinera.com.playgisto.utils.Network;

/**
 * The annotated fields are assigned by the Home_ViewBinding that ButterKnife.bind creates, so they
 * stay null until that call in onCreateView.
 */
public class Home extends Fragment {

    @BindView(R.id.sliderLayout)
    SliderLayout sliderLayout;
    @BindView(R.id.popular_videos)
    RecyclerView popularVideos;
    @BindView(R.id.top_rated_videos)
    RecyclerView topRatedVideos;
    @BindView(R.id.n25_videos)
    RecyclerView n25Videos;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.view_all)
    Button viewAll;
    /**
     * Captured once in onCreateView and reused by the response listeners and the slide click
     * handler instead of calling getContext() each time.
     */
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.home_frg, container, false);
        context = getContext();
        // Binding must come before every use of the annotated fields below, because they are null
        // until it runs.
        ButterKnife.bind(this, view);
        ((HomeScreen) getActivity()).initLoader(true);
        TypedValue value = new TypedValue();
        // Passing true makes resolveAttribute follow references, so value.data ends up holding the
        // final primary color value.
        getContext().getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        // resourceId is the resource the attribute resolved to, while value.data is the color
        // value itself; the slides receive the former and the toast settings the latter.
        final int color = value.resourceId;
        ((HomeScreen)getActivity()).showOrHideBottomNavigation(true);
        // Toasty's configuration is global and applies to every toast shown afterwards until
        // apply() is called again; VPlaylist sets the same values.
        Toasty.Config.getInstance()
                .setInfoColor(value.data)
                .setToastTypeface(Typeface.createFromAsset(getContext().getAssets(),"Aladin-Regular.ttf"))
                .apply();
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Taken together, the two checks hide the bottom navigation on a downward or
                // sideways scroll change and show it again on an upward one (scrollY below
                // oldScrollY, for example 300 to 250).
                if (scrollY > oldScrollY) {
                    ((HomeScreen)getActivity()).showOrHideBottomNavigation(false);
                } else {
                    ((HomeScreen)getActivity()).showOrHideBottomNavigation(false);
                }
                if (scrollY < oldScrollY) {
                    ((HomeScreen)getActivity()).showOrHideBottomNavigation(true);
                }
            }
        });
        // Each RecyclerView needs its own LayoutManager instance, because a manager already
        // attached to one view cannot be attached to another.
        LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        popularVideos.setLayoutManager(lm);
        LinearLayoutManager lm2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        topRatedVideos.setLayoutManager(lm2);
        // Two columns: items 0 and 1 share the first row, items 2 and 3 the second, and so on.
        RecyclerView.LayoutManager lm3 = new GridLayoutManager(getContext(),2);
        n25Videos.setLayoutManager(lm3);
        // The grid sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // it scrolls with the outer page.
        n25Videos.setNestedScrollingEnabled(false);

        // The slider request; its listener builds up to five slides from the response.
        RequestCall slider = new RequestCall();
        slider.setListener(new ResponseListener() {
            @Override
            public void onResponse(final Videos youtubeDetails) {
                // The log reads get(0) only when the list is non-empty, so an empty response logs
                // nothing.
                if (!youtubeDetails.getItems().isEmpty())
                    Log.i("RequestVideo", youtubeDetails.getItems().get(0).getSnippet().getThumbnails().getMedium().getUrl());
                // One slide per item, 0 through 4 in response order, so the current position names
                // the video a slide shows. A channel with fewer videos gets one slide each.
                for (int i=0; i<=4 && i<youtubeDetails.getItems().size(); i++) {
                    String name = youtubeDetails.getItems().get(i).getSnippet().getTitle();
                    // Each slide shows the video title as its caption and the medium thumbnail as
                    // its image.
                    TextSliderView textSliderView = new TextSliderView(context, color);
                    textSliderView
                            .description(name)
                            .image(youtubeDetails.getItems().get(i).getSnippet().getThumbnails().getMedium().getUrl())
                            .setScaleType(BaseSliderView.ScaleType.Fit)
                            .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                @Override
                                public void onSliderClick(BaseSliderView slider) {
                                    // The video is found by the slider's current position rather
                                    // than by the loop index, so the handler opens the slide that
                                    // is on screen.
                                    if (Network.isNetworkAvailable()) {
                                        Intent intent = new Intent(context, PlayerActivity.class);
                                        // The same three extra keys are set by every click handler
                                        // in this fragment.
                                        intent.putExtra("videoId",
                                                youtubeDetails.getItems().get(sliderLayout.getCurrentPosition())
                                                        .getId().getVideoId());
                                        intent.putExtra("videoTitle",
                                                youtubeDetails.getItems().get(sliderLayout.getCurrentPosition())
                                                        .getSnippet().getTitle());
                                        intent.putExtra("videoThumbUrl",
                                                youtubeDetails.getItems().get(sliderLayout.getCurrentPosition())
                                                        .getSnippet().getThumbnails().getMedium().getUrl());
                                        startActivity(intent);
                                    }
                                    else
                                        Toasty.info(getContext(), "Please Check Network Connection...").show();
                                }
                            });

                    //add your extra information
                    textSliderView.bundle(new Bundle());
                    // getBundle returns the Bundle set on the line above, which holds the slide's
                    // title under "extra".
                    textSliderView.getBundle()
                            .putString("extra",name);
                    // Slides are appended in loop order, so slider position i shows item i.
                    sliderLayout.addSlider(textSliderView);
                }
                // The slider settings are applied after the loop has added the slides.
                sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
                sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Right_Top);
                sliderLayout.setCustomAnimation(new DescriptionAnimation());
                // Wait 4000 ms between automatic page changes.
                sliderLayout.setDuration(4000);
                sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });
        // The "5" here pairs with the loop in the listener, which reads at most items 0 to 4.
        slider.send(context, "", "5","date","");

        // Fills the horizontal popular row, using the "viewCount" order argument with "20".
        RequestCall popularVideos_C = new RequestCall();
        popularVideos_C.setListener(new ResponseListener() {
            @Override
            public void onResponse(final Videos videos) {
                // A new adapter is set whenever a response arrives. The click handler indexes into
                // the same videos object the adapter shows, so the clicked position maps straight
                // to an item.
                popularVideos.setAdapter(new VideoAdapter1(context,videos, new VideoClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (Network.isNetworkAvailable()) {
                            Intent intent = new Intent(getContext(), PlayerActivity.class);
                            intent.putExtra("videoId", videos.getItems().get(position).getId().getVideoId());
                            intent.putExtra("videoTitle", videos.getItems().get(position).getSnippet().getTitle());
                            intent.putExtra("videoThumbUrl",videos.getItems().get(position).getSnippet()
                                    .getThumbnails().getMedium().getUrl());
                            startActivity(intent);
                        }
                        else
                            Toasty.info(getContext(), "Please Check Network Connection...").show();
                    }
                }));
            }
        });
        // Same argument shape as the slider request, with the limit raised to 20.
        popularVideos_C.send(context,"","20","viewCount","");
        // Fills the second horizontal row with the "date" order argument and "20".
        RequestCall topRatedVideos_C = new RequestCall();
        topRatedVideos_C.setListener(new ResponseListener() {
            @Override
            public void onResponse(final Videos videos) {
                topRatedVideos.setAdapter(new VideoAdapter1(context,videos, new VideoClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (Network.isNetworkAvailable()) {
                            Intent intent = new Intent(getContext(), PlayerActivity.class);
                            intent.putExtra("videoId", videos.getItems().get(position).getId().getVideoId());
                            intent.putExtra("videoTitle", videos.getItems().get(position).getSnippet().getTitle());
                            intent.putExtra("videoThumbUrl",videos.getItems().get(position).getSnippet()
                                    .getThumbnails().getMedium().getUrl());
                            startActivity(intent);
                        }
                        else
                            Toasty.info(getContext(), "Please Check Network Connection...").show();
                    }
                }));
            }
        });
        // The same order argument as the slider and the grid, so the contents differ from them
        // only in count.
        topRatedVideos_C.send(context,"","20","date","");
        // Fills the two-column grid, the last section on the page.
        RequestCall n25Videos_C = new RequestCall();
        n25Videos_C.setListener(new ResponseListener() {
            @Override
            public void onResponse(final Videos videos) {
                // GVideoAdapter1 supplies the grid cells, while the two rows above use
                // VideoAdapter1.
                n25Videos.setAdapter(new GVideoAdapter1(context,videos, new VideoClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (Network.isNetworkAvailable()) {
                            Intent intent = new Intent(getContext(), PlayerActivity.class);
                            intent.putExtra("videoId", videos.getItems().get(position).getId().getVideoId());
                            intent.putExtra("videoTitle", videos.getItems().get(position).getSnippet().getTitle());
                            intent.putExtra("videoThumbUrl",videos.getItems().get(position).getSnippet()
                                    .getThumbnails().getMedium().getUrl());
                            startActivity(intent);
                        }
                        else
                            Toasty.info(getContext(), "Please Check Network Connection...").show();
                    }
                }));
                // The loader is hidden only after this response, whatever the state of the other
                // three requests. The null check skips this step when the fragment is no longer
                // attached to an activity.
                if(getActivity()!=null)
                    ((HomeScreen)getActivity()).initLoader(false);
            }
        });
        // A count of 24 fills the two-column grid with exactly twelve full rows.
        n25Videos_C.send(context,"","24","date","");
        return view;
    }

    /**
     * Home_ViewBinding calls this from the view_all button's debounced click listener; it hands
     * off to the activity.
     */
    @OnClick(R.id.view_all)
    public void onViewClicked() {
        ((HomeScreen)getActivity()).viewAllVideos();
    }
}
