package prinera.com.playgisto.models.subscription.response;

/**
 * The answer of GetSubscription; nothing in the app reads it.
 */
public class MGetSubscription {
}
