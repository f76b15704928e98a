/*
 * Retrofit service that POSTs to userinfo with no parameters and parses the body as Profile.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.Profile.Profile;

import retrofit2.Call;
import retrofit2.http.POST;

public interface GetProfile {
    @POST("userinfo")
    Call<Profile> getProfile();
}
