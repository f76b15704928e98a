/*
 * Declares an empty MoLike class with no fields or methods.
 */
package prinera.com.playgisto.models.like.response;

public class MoLike {


}
