package prinera.com.playgisto.request;

import android.content.Context;
import android.support.annotation.NonNull;

import prinera.com.playgisto.interfaces.ParseChannelDetails;
import prinera.com.playgisto.interfaces.ParsePlaylist;
import prinera.com.playgisto.interfaces.ParsePlaylistVideos;
import prinera.com.playgisto.interfaces.ParseRecoVideo;
import prinera.com.playgisto.interfaces.ParseVideoDetails;
import prinera.com.playgisto.interfaces.ParseVideos;
import prinera.com.playgisto.interfaces.ResponseListener;
import prinera.com.playgisto.models.videos.request.Videos;
import prinera.com.playgisto.utils.SPref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the YouTube Data API clients under the API root of SPref. An instance asks for one page of
 * the channel's videos and hands it to its listener.
 */
public class RequestCall {
    private static Context context;
    private ResponseListener listener;

    /**
     * Called once at start with the application context, which the static clients read the setting from.
     */
    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    static Retrofit retrofit(String path, okhttp3.OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(SPref.getApiRoot(context) + path)
                .addConverterFactory(GsonConverterFactory.create());
        if (client != null) {
            builder.client(client);
        }
        return builder.build();
    }

    private static <T> T youtube(Class<T> api) {
        return retrofit("youtube/v3/", null).create(api);
    }

    public static ParseVideoDetails getvideoDetails() {
        return youtube(ParseVideoDetails.class);
    }

    public static ParseRecoVideo getRecoVideo() {
        return youtube(ParseRecoVideo.class);
    }

    public static ParseChannelDetails getChannelDetails() {
        return youtube(ParseChannelDetails.class);
    }

    public static ParsePlaylist getAllPlaylist() {
        return youtube(ParsePlaylist.class);
    }

    public static ParsePlaylistVideos getPlaylistVideos() {
        return youtube(ParsePlaylistVideos.class);
    }

    public void setListener(ResponseListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for one page of the channel's videos; an error or a failure reaches no listener.
     */
    public void send(Context context, String pageToken, String maxResults, String order, String query) {
        youtube(ParseVideos.class)
                .getVideos("YOUR_API_KEY", SPref.getChannelId(context), pageToken, "snippet", order, maxResults, query)
                .enqueue(new BodyCallback<Videos>() {
                    @Override
                    void onBody(Videos videos) {
                        listener.onResponse(videos);
                    }
                });
    }

    /**
     * Calls back with the body of a successful response only; errors and failures reach no one.
     */
    abstract static class BodyCallback<T> implements Callback<T> {
        abstract void onBody(T body);

        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
            if (response.body() != null) {
                onBody(response.body());
            }
        }

        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        }
    }
}
