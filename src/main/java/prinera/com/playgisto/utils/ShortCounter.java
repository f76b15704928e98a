package prinera.com.playgisto.utils;

/**
 * Shortens a count for display: 999 stays "999", 1500 gives "1.5K", 2300000 gives "2.3M".
 */
public class ShortCounter {
    private static final String[] SUFFIXES = {"", "K", "M", "B"};

    public static String shortCounts(long count) {
        int unit = 0;
        long tenths = count * 10L;
        while (tenths >= 10000 && unit < SUFFIXES.length - 1) {
            tenths /= 1000;
            unit++;
        }
        // Tenths are shown only below 100 of a unit, and only when not zero: 1.5K, 2K, 150K.
        long whole = tenths / 10;
        if (unit == 0 || whole >= 100 || tenths % 10 == 0) {
            return whole + SUFFIXES[unit];
        }
        return whole + "." + (tenths % 10) + SUFFIXES[unit];
    }
}
