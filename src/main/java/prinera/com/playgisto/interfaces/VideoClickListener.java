/*
 * Click callback that passes the clicked item as an int.
 */
package prinera.com.playgisto.interfaces;

public interface VideoClickListener {
    void onClick(int clickedItem);
}
