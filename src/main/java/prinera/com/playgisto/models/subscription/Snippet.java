/*
 * Holds a subscription's ResourceId behind plain accessors; toString quotes that id's own string
 * form.
 */
package prinera.com.playgisto.models.subscription;

public class Snippet{
	private ResourceId resourceId;

	public void setResourceId(ResourceId resourceId){
		this.resourceId = resourceId;
	}

	public ResourceId getResourceId(){
		return resourceId;
	}

	@Override
 	public String toString(){
		return 
			"Snippet{" + 
			"resourceId = '" + resourceId + '\'' + 
			"}";
		}
}
