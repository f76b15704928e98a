/*
 * Holds the NameValuePairs that ExtendNotification rebuilds from a push's additional data through
 * Gson, and from which it reads the video id.
 */
package prinera.com.playgisto.models.notification;

public class AditionalData{
	private NameValuePairs nameValuePairs;

	public void setNameValuePairs(NameValuePairs nameValuePairs){
		this.nameValuePairs = nameValuePairs;
	}

	public NameValuePairs getNameValuePairs(){
		return nameValuePairs;
	}

	@Override
 	public String toString(){
		return 
			"AditionalData{" + 
			"nameValuePairs = '" + nameValuePairs + '\'' + 
			"}";
		}
}
