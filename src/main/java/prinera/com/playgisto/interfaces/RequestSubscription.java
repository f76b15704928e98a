/*
 * Retrofit POST to subscriptions that sends only part and key as query parameters, with no body,
 * and parses the result as Subscription.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.subscription.Subscription;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RequestSubscription {
    @POST("subscriptions")
    Call<Subscription> postSubscription(@Query("part") String part, @Query("key") String key);
}
