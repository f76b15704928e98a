/*
 * Wraps the snippet1 Snippet, which carries only a comment's original text, behind plain
 * accessors.
 */
package prinera.com.playgisto.models.comment.request;

public class TopLevelComment{
	/**
	 * Qualified to pick snippet1's type over the Snippet that CommentReq uses from this package.
	 */
	private prinera.com.playgisto.models.comment.request.snippet1.Snippet snippet;

	public void setSnippet(prinera.com.playgisto.models.comment.request.snippet1.Snippet snippet){
		this.snippet = snippet;
	}

	public prinera.com.playgisto.models.comment.request.snippet1.Snippet getSnippet(){
		return snippet;
	}
}
