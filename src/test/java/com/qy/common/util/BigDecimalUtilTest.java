/*
 * Plain JUnit checks of BigDecimalUtil's arithmetic on doubles and decimal strings, its rounding
 * and its removal of trailing zeros. Every assertEquals uses a delta of 0, so each result must
 * equal the double literal exactly.
 */
package com.qy.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The money rules the totals on the order, stock and pay screens rest on. */
public class BigDecimalUtilTest {

    @Test
    public void sumsAndProductsAreExactAndRoundHalfUpToCents() {
        assertEquals(0.3, BigDecimalUtil.add(0.1, 0.2), 0);
        // As a string, 1.005 is exact and rounds half up to 1.01.
        assertEquals(1.01, BigDecimalUtil.add("1.005", "0"), 0);
        assertEquals(0.1, BigDecimalUtil.sub(0.3, 0.2), 0);
        assertEquals(2.46, BigDecimalUtil.mul("1.23", "2"), 0);
    }

    @Test
    public void divDividesTheSecondArgumentByTheFirst() {
        // div(4, 1) gives 1 / 4 = 0.25: the first argument is the divisor.
        assertEquals(0.25, BigDecimalUtil.div(4, 1), 0);
        // The third argument is the scale: 1 / 3 to 3 places is 0.333.
        assertEquals(0.333, BigDecimalUtil.div(3, 1, 3), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeScaleIsRefused() {
        BigDecimalUtil.round(2.345, -1);
    }

    @Test
    public void roundAndRemoveZero() {
        assertEquals(2.35, BigDecimalUtil.round(2.345, 2), 0);
        assertEquals("3.5", BigDecimalUtil.removeZero(3.50));
        assertEquals("2", BigDecimalUtil.removeZero(2.0));
    }
}
