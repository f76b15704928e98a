/*
 * Holds a comment's author details (profile image URL, channel URL, an AuthorChannelId object and
 * display name) together with its display text, each set and read through plain accessors.
 */
package prinera.com.playgisto.models.comment.response.snippet;

import prinera.com.playgisto.models.comment.response.AuthorChannelId;

public class Snippet{
	private String authorProfileImageUrl;
	private String authorChannelUrl;
	private AuthorChannelId authorChannelId;
	private String textDisplay;

	private String authorDisplayName;



	public void setTextDisplay(String textDisplay) {
		this.textDisplay = textDisplay;
	}

	public String getTextDisplay() {
		return textDisplay;
	}

	public void setAuthorProfileImageUrl(String authorProfileImageUrl){
		this.authorProfileImageUrl = authorProfileImageUrl;
	}

	public String getAuthorProfileImageUrl(){
		return authorProfileImageUrl;
	}

	public void setAuthorChannelUrl(String authorChannelUrl){
		this.authorChannelUrl = authorChannelUrl;
	}

	public String getAuthorChannelUrl(){
		return authorChannelUrl;
	}

	public void setAuthorChannelId(AuthorChannelId authorChannelId){
		this.authorChannelId = authorChannelId;
	}

	public AuthorChannelId getAuthorChannelId(){
		return authorChannelId;
	}

	public void setAuthorDisplayName(String authorDisplayName){
		this.authorDisplayName = authorDisplayName;
	}

	public String getAuthorDisplayName(){
		return authorDisplayName;
	}

	@Override
 	public String toString(){
		// Leaves out textDisplay, so the display text never shows here. The output opens as
		// Snippet{,authorProfileImageUrl = ... with a comma right after the brace.
		return 
			"Snippet{" + 
			",authorProfileImageUrl = '" + authorProfileImageUrl + '\'' + 
			",authorChannelUrl = '" + authorChannelUrl + '\'' + 
			",authorChannelId = '" + authorChannelId + '\'' + 
			",authorDisplayName = '" + authorDisplayName + '\'' + 
			"}";
		}
}
