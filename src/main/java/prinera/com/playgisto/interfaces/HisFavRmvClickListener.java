/*
 * Click callback that passes the clicked item as an int.
 */
package prinera.com.playgisto.interfaces;

public interface HisFavRmvClickListener {
    void onClick(int clickedItem);
}
