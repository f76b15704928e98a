/*
 * Retrofit POST to videos/rate that sends the video id, the rating value and the key as query
 * parameters, with no body.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.like.response.MoLike;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RequestRating {
    @POST("videos/rate")
    Call<MoLike> poster(@Query("id") String vId, @Query("rating") String rating, @Query("key") String key);
}
