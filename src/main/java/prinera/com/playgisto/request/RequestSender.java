/*
 * Each call builds its own client whose interceptor adds the caller's access token, enqueues one
 * request and passes the parsed body to the given listener. The methods are static and keep no
 * state, so a token must be supplied on every call. Bodies go through RequestCall.BodyCallback, so
 * a null body or a network failure ends silently; sendCommentRequest alone reports each response's
 * status code.
 */
package prinera.com.playgisto.request;

import android.content.Context;
import android.support.annotation.NonNull;

import prinera.com.playgisto.interfaces.CmtRespListener;
import prinera.com.playgisto.interfaces.CommentResponseListener;
import prinera.com.playgisto.interfaces.GetProfile;
import prinera.com.playgisto.interfaces.GetRating;
import prinera.com.playgisto.interfaces.GetRatingListener;
import prinera.com.playgisto.interfaces.ParseComments;
import prinera.com.playgisto.interfaces.ProfileResponseListener;
import prinera.com.playgisto.interfaces.RequestComment;
import prinera.com.playgisto.interfaces.RequestRating;
import prinera.com.playgisto.models.Profile.Profile;
import prinera.com.playgisto.models.comment.request.CommentReq;
import prinera.com.playgisto.models.comment.request.Snippet;
import prinera.com.playgisto.models.comment.request.TopLevelComment;
import prinera.com.playgisto.models.comment.response.Response;
import prinera.com.playgisto.models.like.response.MoLike;
import prinera.com.playgisto.models.like.response.Rating;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The signed-in user's calls: each carries the access token as a bearer token. Error responses
 * reach no listener, except a comment's, whose listener gets the status code.
 */
public class RequestSender {

    /**
     * A new OkHttp client is built per call with the token captured in the interceptor; the base
     * URL is SPref's API root plus path through RequestCall.retrofit, which reads the context set
     * by RequestCall.init.
     */
    private static <T> T signedIn(String path, final String token, Class<T> api) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // header replaces any Authorization header already on the request before
                        // it goes on down the chain.
                        return chain.proceed(chain.request().newBuilder()
                                .header("Authorization", "Bearer " + token).build());
                    }
                })
                .build();
        return RequestCall.retrofit(path, client).create(api);
    }

    /**
     * Passes only the first item's rating (like, dislike or none), so one video id per call is
     * expected.
     */
    public static void getRating(String token, String videoId, final GetRatingListener listener) {
        signedIn("youtube/v3/", token, GetRating.class).getRatingcall(videoId).enqueue(new RequestCall.BodyCallback<Rating>() {
            @Override
            void onBody(Rating rating) {
                listener.onResponse(rating.getItems().get(0).getRating());
            }
        });
    }

    /**
     * The empty onBody means the caller learns neither success nor failure of setting the rating.
     */
    public static void sendRatingReq(String token, String videoId, String rating) {
        signedIn("youtube/v3/", token, RequestRating.class).poster(videoId, rating, "YOUR_API_KEY").enqueue(new RequestCall.BodyCallback<MoLike>() {
            @Override
            void onBody(MoLike body) {
            }
        });
    }

    /**
     * Uses the oauth2/v3/ path instead of youtube/v3/, so userinfo resolves under the same API
     * root setting.
     */
    public static void getProfile(String token, final ProfileResponseListener listener) {
        signedIn("oauth2/v3/", token, GetProfile.class).getProfile().enqueue(new RequestCall.BodyCallback<Profile>() {
            @Override
            void onBody(Profile profile) {
                listener.onProfileResponse(profile);
            }
        });
    }

    /**
     * Asks for 20 threads per page; pass the previous Response's nextPageToken to get the next
     * page, or null for the first.
     */
    public static void getComments(String token, String videoId, String pageToken, final CommentResponseListener listener) {
        signedIn("youtube/v3/", token, ParseComments.class).getComments("snippet", videoId, "20", pageToken).enqueue(new RequestCall.BodyCallback<Response>() {
            @Override
            void onBody(Response response) {
                listener.onResponse(response);
            }
        });
    }

    /**
     * Nests the text from the inner comment snippet outward to CommentReq, giving the body shape
     * snippet.topLevelComment.snippet.textOriginal.
     */
    public static void sendCommentRequest(Context context, String token, String videoId, String text, final CmtRespListener listener) {
        prinera.com.playgisto.models.comment.request.snippet1.Snippet commentSnippet = new prinera.com.playgisto.models.comment.request.snippet1.Snippet();
        commentSnippet.setTextOriginal(text);
        TopLevelComment topLevelComment = new TopLevelComment();
        topLevelComment.setSnippet(commentSnippet);
        Snippet snippet = new Snippet();
        snippet.setVideoId(videoId);
        snippet.setTopLevelComment(topLevelComment);
        CommentReq commentReq = new CommentReq();
        commentReq.setSnippet(snippet);

        // A plain Callback stands in for BodyCallback so the listener gets the status code of
        // error responses too, such as 403 as well as 200.
        signedIn("youtube/v3/", token, RequestComment.class).requestComment("snippet", "YOUR_API_KEY", commentReq).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(@NonNull Call<Response> call, @NonNull retrofit2.Response<Response> response) {
                listener.onResponse(response.code());
            }

            @Override
            public void onFailure(@NonNull Call<Response> call, @NonNull Throwable t) {
            }
        });
    }
}
