/*
 * Models the snippet of a comment response: reply and rating flags, reply and like counts,
 * original text, video id, viewer rating, publish and update times, a top-level comment and a
 * nested author snippet. Every value is a plain field behind a getter and setter with no checks.
 * Times stay unparsed strings, and the int counts and boolean flags read 0 or false until set.
 */
package prinera.com.playgisto.models.comment.response;

public class Snippet{
	private boolean canReply;
	private int totalReplyCount;
	private TopLevelComment topLevelComment;
	private String publishedAt;
	private boolean isPublic;
	private String videoId;
	private boolean canRate;
	private int likeCount;
	private String textOriginal;
	private String viewerRating;
	private String updatedAt;
	/**
	 * Fully qualified because this class is itself named Snippet; the nested one carries the
	 * author details and display text.
	 */
	private prinera.com.playgisto.models.comment.response.snippet.Snippet snippet;

	public void setSnippet(prinera.com.playgisto.models.comment.response.snippet.Snippet snippet){
		this.snippet = snippet;
	}

	public prinera.com.playgisto.models.comment.response.snippet.Snippet getSnippet(){
		return snippet;
	}

	public void setCanReply(boolean canReply){
		this.canReply = canReply;
	}


	public boolean isCanReply(){
		return canReply;
	}

	public void setTotalReplyCount(int totalReplyCount){
		this.totalReplyCount = totalReplyCount;
	}

	public int getTotalReplyCount(){
		return totalReplyCount;
	}

	public void setTopLevelComment(TopLevelComment topLevelComment){
		this.topLevelComment = topLevelComment;
	}

	public TopLevelComment getTopLevelComment(){
		return topLevelComment;
	}


	public void setIsPublic(boolean isPublic){
		this.isPublic = isPublic;
	}

	public boolean isIsPublic(){
		return isPublic;
	}

	public void setVideoId(String videoId){
		this.videoId = videoId;
	}

	public String getVideoId(){
		return videoId;
	}

	public void setCanRate(boolean canRate){
		this.canRate = canRate;
	}

	public boolean isCanRate(){
		return canRate;
	}

	public void setPublishedAt(String publishedAt){
		this.publishedAt = publishedAt;
	}

	public String getPublishedAt(){
		return publishedAt;
	}

	public void setLikeCount(int likeCount){
		this.likeCount = likeCount;
	}

	public int getLikeCount(){
		return likeCount;
	}

	public void setTextOriginal(String textOriginal){
		this.textOriginal = textOriginal;
	}

	public String getTextOriginal(){
		return textOriginal;
	}

	public void setViewerRating(String viewerRating){
		this.viewerRating = viewerRating;
	}

	public String getViewerRating(){
		return viewerRating;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	@Override
 	public String toString(){
		// Prints every field except the nested snippet, so author details never appear here. Each
		// value is wrapped in single quotes, and a null reference prints as null.
		return 
			"Snippet{" + 
			"canReply = '" + canReply + '\'' + 
			",totalReplyCount = '" + totalReplyCount + '\'' + 
			",topLevelComment = '" + topLevelComment + '\'' + 
			",isPublic = '" + isPublic + '\'' + 
			",videoId = '" + videoId + '\'' + 
			",canRate = '" + canRate + '\'' + 
			",publishedAt = '" + publishedAt + '\'' + 
			",likeCount = '" + likeCount + '\'' + 
			",textOriginal = '" + textOriginal + '\'' + 
			",viewerRating = '" + viewerRating + '\'' + 
			",updatedAt = '" + updatedAt + '\'' + 
			"}";
		}
}
