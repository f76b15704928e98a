package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.videos.request.Videos;

public interface ResponseListener {
    /**
     * Carries a Videos result, the type the search calls return.
     */
    void onResponse(Videos response);
}
