package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.comment.request.CommentReq;
import prinera.com.playgisto.models.comment.response.Response;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RequestComment {
    /**
     * Sends part and key, and the new comment thread as the JSON body.
     */
    @POST("commentThreads")
    Call<Response> requestComment(@Query("part") String part, @Query("key") String key, @Body CommentReq commentReq);
}
