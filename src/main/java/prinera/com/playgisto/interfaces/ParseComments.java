/*
 * Retrofit GET to commentThreads for one video, fetched in pages.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.comment.response.Response;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ParseComments {
    /**
     * maxResults caps the page size and is sent as a string, while pageToken picks the page.
     * Retrofit omits a null pageToken, so the request then asks for the first page.
     */
    @GET("commentThreads")
    Call<Response> getComments(@Query("part") String part, @Query("videoId") String videoId, @Query("maxResults") String limit, @Query("pageToken") String pageToken);

}
