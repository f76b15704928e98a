/*
 * Callback passing a Profile, the type the GetProfile call returns.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.Profile.Profile;

public interface ProfileResponseListener {
    void onProfileResponse(Profile response);
}
