/*
 * Retrofit GET to videos/getRating that asks for one video's rating, sending its ID as the id
 * query parameter and parsing the result into Rating.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.like.response.Rating;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetRating {
    @GET("videos/getRating")
    Call<Rating> getRatingcall(@Query("id") String vid);
}
