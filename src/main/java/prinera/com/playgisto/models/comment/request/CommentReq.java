/*
 * Wraps one Snippet from this package as a comment request body.
 */
package prinera.com.playgisto.models.comment.request;

public class CommentReq{
	private Snippet snippet;

	public void setSnippet(Snippet snippet){
		this.snippet = snippet;
	}

	public Snippet getSnippet(){
		return snippet;
	}
}
