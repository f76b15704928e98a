// Stand-in for the material icon library (not served by any registry reachable here): the icon
// names that the app uses.
package net.steamcrafted.materialiconlib;

public class MaterialDrawableBuilder {
    public enum IconValue {
        THUMB_UP, THUMB_UP_OUTLINE, THUMB_DOWN, THUMB_DOWN_OUTLINE, HEART, HEART_OUTLINE,
        COMMENT_OUTLINE, SEND, MENU, YOUTUBE_PLAY, WIFI_OFF
    }
}
