/*
 * Retrofit GET to subscriptions that sends part, forChannelId, mine and key as query parameters
 * and parses the result into MGetSubscription.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.subscription.response.MGetSubscription;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetSubscription {
    /**
     * Retrofit leaves out any query parameter passed as null.
     */
    @GET("subscriptions")
    Call<MGetSubscription> getSubscription(@Query("part") String part, @Query("forChannelId") String cid, @Query("mine") String mine, @Query("key") String key);

}
