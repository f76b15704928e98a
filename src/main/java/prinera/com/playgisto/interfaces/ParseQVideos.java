/*
 * Retrofit GET to search that filters a channel's videos by the text in q, fetched in pages and
 * parsed into Videos.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.videos.request.Videos;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ParseQVideos {
    /**
     * Unlike ParseVideos, this call sends no order parameter, so the server's default ordering
     * applies.
     */
    @GET("search")
    Call<Videos> getVideos(@Query("key") String key, @Query("channelId") String channelId
            , @Query("pageToken") String nextPageToken, @Query("part") String part, @Query("maxResults") String maxResults, @Query("q") String query);
}
