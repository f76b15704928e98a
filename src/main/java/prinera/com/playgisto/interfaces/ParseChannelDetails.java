/*
 * Retrofit GET to channels that sends key, id and part as query parameters and parses the result
 * into the channel Response model.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.channel.Response;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ParseChannelDetails {
    /**
     * The part value chooses which channel sections come back.
     */
    @GET("channels")
    Call<Response> getChannelDetails(@Query("key") String key, @Query("id") String id, @Query("part") String part);
}
