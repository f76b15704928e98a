/*
 * Retrofit GET to search that asks for the videos related to one video, filtered by type and
 * parsed into Videos.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.videos.request.Videos;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ParseRecoVideo {

    /**
     * There is no pageToken parameter, so only one page comes back, of at most maxResults items.
     */
    @GET("search")
    Call<Videos> getRecoVideos(@Query("key") String key, @Query("channelId") String channelId
            ,@Query("part") String part, @Query("maxResults") String maxResults, @Query("relatedToVideoId") String reltdToVideoId,@Query("type") String type);
}
