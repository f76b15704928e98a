package prinera.com.playgisto.interfaces;

public interface ImgUrlListener {
    /**
     * url comes before id; both are Strings, so swapping them still compiles.
     */
    void onResponse(String url,String id);
}
