/*
 * Retrofit GET to playlists for one channel, sorted by order, fetched in pages and parsed into
 * Playlist.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.playlist.request.Playlist;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ParsePlaylist {
    /**
     * Retrofit omits a null nextPageToken, so the request starts at the first page. A later page
     * comes from passing the token of the previous result.
     */
    @GET("playlists")
    Call<Playlist> getPlaylist(@Query("key") String key, @Query("channelId") String channelId
            , @Query("pageToken") String nextPageToken, @Query("part") String part, @Query("order") String order
            , @Query("maxResults") String maxResults);
}
