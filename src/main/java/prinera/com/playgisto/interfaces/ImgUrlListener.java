package prinera.com.playgisto.interfaces;

public interface ImgUrlListener {
    /**
     * The video's title comes before its thumbnail URL.
     */
    void onResponse(String title,String imgUrl);
}
