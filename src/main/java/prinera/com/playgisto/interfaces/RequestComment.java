package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.comment.response.Response;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RequestComment {
    /**
     * Only part and key are sent; this method declares no request body.
     */
    @POST("commentThreads")
    Call<Response> requestComment(@Query("part") String part, @Query("key") String key);
}
