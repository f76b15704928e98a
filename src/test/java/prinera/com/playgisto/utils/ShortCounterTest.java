/*
 * Tests the short count format. Below 1000 the number is written out in full. Larger numbers keep
 * one decimal of K, M or B, cut rather than rounded: 1599 gives 1.5K and 999999 gives 999K. A
 * whole result drops its ".0", so 1000 gives 1K.
 */
package prinera.com.playgisto.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ShortCounterTest {
    @Test
    public void countsShortenToOneDecimalOfTheirUnit() {
        assertEquals("0", ShortCounter.shortCounts(0));
        assertEquals("999", ShortCounter.shortCounts(999));
        assertEquals("1K", ShortCounter.shortCounts(1000));
        assertEquals("1.5K", ShortCounter.shortCounts(1500));
        assertEquals("1.5K", ShortCounter.shortCounts(1599));
        assertEquals("150K", ShortCounter.shortCounts(150999));
        assertEquals("999K", ShortCounter.shortCounts(999999));
        assertEquals("2.3M", ShortCounter.shortCounts(2300000));
        assertEquals("2.1B", ShortCounter.shortCounts(Integer.MAX_VALUE));
    }
}
