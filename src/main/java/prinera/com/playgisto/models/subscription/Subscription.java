/*
 * Wraps one subscription Snippet behind plain accessors.
 */
package prinera.com.playgisto.models.subscription;

public class Subscription{
	private Snippet snippet;


	public void setSnippet(Snippet snippet){
		this.snippet = snippet;
	}

	public Snippet getSnippet(){
		return snippet;
	}

	@Override
 	public String toString(){
		// Labels its output Response, not Subscription, so logs show that name.
		return 
			"Response{" + 
			"snippet = '" + snippet + '\'' + 
			"}";
		}
}
