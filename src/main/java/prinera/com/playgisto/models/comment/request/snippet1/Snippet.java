/*
 * Holds a comment's original text as one string behind plain accessors.
 */
package prinera.com.playgisto.models.comment.request.snippet1;

public class Snippet{
	private String textOriginal;

	public String getTextOriginal() {
		return textOriginal;
	}

	public void setTextOriginal(String textOriginal) {
		this.textOriginal = textOriginal;
	}
}
