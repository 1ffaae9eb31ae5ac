/*
 * Chooses a stop index for each reel, either by a weighted random draw or from forced gaffe rows
 * wrapped into each strip's range. The base spin takes gaffe row 0. Bonus spin n takes row n+1
 * while that row exists and falls back to a weighted draw after that.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Reels;

import java.util.Random;

public class ReelStops {

    public static int[] randomWeightedStops(Random rng, Reels reels) {
        // The reel count is the number of weight rows.
        return weightedStops(rng, reels.getStopWeights().length, reels.getStopWeights());
    }

    public static int[] gaffeBaseStops(int[][] gaffe, byte[][] reelStrips) {
        return wrappedStops(gaffe[0], reelStrips);
    }

    public static int[] gaffeBonusWeightedStops(int[][] gaffe, byte[][] bonusReelStrips, int spin, Random rng, int numberOfReels, int[][] stopWeights) {
        // With a 2-row gaffe, bonus spin 0 uses row 1, while spin 1 has no row 2 and is drawn.
        return (spin + 1 < gaffe.length)? wrappedStops(gaffe[spin + 1], bonusReelStrips): weightedStops(rng, numberOfReels, stopWeights);
    }

    private static int[] wrappedStops(int[] gaffeStops, byte[][] reelStrips) {
        // The result's length follows the gaffe row, not the engine's reel count.
        int[] stops = new int[gaffeStops.length];
        for (int reel = 0; reel < stops.length; reel++) {
            // floorMod keeps the stop in range even for negative input: -1 on a 4-long strip gives
            // 3, and 5 gives 1.
            stops[reel] = Math.floorMod(gaffeStops[reel], reelStrips[reel].length);
        }
        return stops;
    }

    private static int[] weightedStops(Random rng, int numberOfReels, int[][] stopWeights) {
        int[] stops = new int[numberOfReels];
        for (int reel = 0; reel < numberOfReels; reel++) {
            int totalWeight = 0;
            for (int weight : stopWeights[reel]) {
                totalWeight += weight;
            }
            // A reel whose weights sum to 0 makes nextInt throw IllegalArgumentException.
            int pick = rng.nextInt(totalWeight);
            int stop = 0;
            // This walks the cumulative weights. With {0,3,0,1} the total is 4: picks 0 to 2 land
            // on stop 1 and pick 3 on stop 3. A zero-weight stop is always passed over, since pick
            // >= 0 holds there.
            while (pick >= stopWeights[reel][stop]) {
                pick -= stopWeights[reel][stop];
                stop++;
            }
            stops[reel] = stop;
        }
        return stops;
    }

}
