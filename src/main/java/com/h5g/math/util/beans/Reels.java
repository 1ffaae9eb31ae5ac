/*
 * Bean for per-reel stop weights: stopWeights[reel][stop] is the relative chance that ReelStops
 * draws that stop.
 */
package com.h5g.math.util.beans;

public class Reels {

    private int[][] stopWeights;

    public int[][] getStopWeights() {
        return stopWeights;
    }

    public void setStopWeights(int[][] stopWeights) {
        this.stopWeights = stopWeights;
    }

}
