/*
 * Retrofit GET to videos that looks up details for the given id and parts, sending key, id and
 * part as query parameters.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.videodetails.VideoDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ParseVideoDetails {
    String VIDEO_DETAILS_URL="https://www.googleapis.com/youtube/v3/videos?id=9bZkp7q19f0&part=contentDetails,statistics&key=YOUR_API_KEY";
    /**
     * The part value chooses which detail sections fill the VideoDetails result.
     */
    @GET("videos")
    Call<VideoDetails> getDetails(@Query("key") String key, @Query("id") String id, @Query("part") String part);



}
