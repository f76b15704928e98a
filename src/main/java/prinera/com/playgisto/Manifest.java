/*
 * Holds the name string of the app's C2D_MESSAGE permission for use in code.
 */
package prinera.com.playgisto;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "prinera.com.playgisto.permission.C2D_MESSAGE";
  }
}
