/*
 * Callback carrying the comment Response type that the ParseComments and RequestComment calls
 * return.
 */
package prinera.com.playgisto.interfaces;

import prinera.com.playgisto.models.comment.response.Response;

public interface CommentResponseListener {
    void onResponse(Response response);
}
