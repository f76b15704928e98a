/*
 * Retrofit GET to playlistItems for one playlist, fetched in pages and parsed into
 * MPlaylistVideos.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.videos.playlistvideos.MPlaylistVideos;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ParsePlaylistVideos {
    /**
     * Unlike the other services, maxResults here is an int, which Retrofit turns into text. For
     * example, 25 is sent as maxResults=25.
     */
    @GET("playlistItems")
    Call<MPlaylistVideos> getPlaylistVideos(@Query("key") String key, @Query("channelId") String channelId
            , @Query("pageToken") String nextPageToken, @Query("playlistId") String playlistId
            , @Query("part") String part, @Query("maxResults") int maxResults);
}
