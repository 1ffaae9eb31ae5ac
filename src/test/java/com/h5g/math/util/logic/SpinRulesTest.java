/*
 * Checks the reel helpers on small two-reel strips: weighted draws skip zero weights, gaffe stops
 * wrap, bonus spins past the gaffe's rows are drawn, and windows wrap past a strip's end.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Reels;
import org.junit.Test;

import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

public class SpinRulesTest {

    private static final byte[][] STRIPS = {{0, 1, 2, 3}, {4, 5, 6, 7}};

    @Test
    public void weightedDrawNeverGivesAStopOfWeightZero() {
        Reels reels = new Reels();
        reels.setStopWeights(new int[][]{{0, 3, 0, 1}, {0, 0, 0, 2}});
        // The fixed seed makes the 100 draws repeatable.
        Random rng = new Random(1);
        for (int draw = 0; draw < 100; draw++) {
            int[] stops = ReelStops.randomWeightedStops(rng, reels);
            assertTrue(stops[0] == 1 || stops[0] == 3);
            assertTrue(stops[1] == 3);
        }
    }

    @Test
    public void gaffeStopsWrapAtTheStripsLength() {
        // 5 mod 4 gives 1, while 3 is already in range.
        assertArrayEquals(new int[]{1, 3}, ReelStops.gaffeBaseStops(new int[][]{{5, 3}}, STRIPS));
    }

    @Test
    public void bonusSpinPastTheGaffesRowsIsDrawn() {
        int[][] weights = {{0, 0, 0, 1}, {1, 0, 0, 0}};
        // Spin 1 needs gaffe row 2, which this 2-row gaffe lacks, so the weights decide. Each reel
        // has one nonzero weight, so the result is {3,0} whatever the Random draws.
        assertArrayEquals(new int[]{3, 0}, ReelStops.gaffeBonusWeightedStops(new int[][]{{1, 1}, {1, 1}}, STRIPS, 1, new Random(), 2, weights));
    }

    @Test
    public void windowWrapsPastTheStripsEnd() {
        // Reel 0 at stop 3 wraps to symbols 3, 0, 1, and reel 1 at stop 1 gives 5, 6, 7.
        assertArrayEquals(new byte[][]{{3, 0, 1}, {5, 6, 7}}, VisibleWindow.generateVisibleWindow(new int[]{3, 1}, STRIPS, 2, 3));
    }

}
