/*
 * Outcome tied to one window cell, identified by its reel index and row index; its credit and spin
 * values are held by Outcome.
 */
package com.h5g.math.util.beans.outcome;

public class ScatterBucksOutcome extends Outcome {

    private final int reel;
    private final int row;

    public ScatterBucksOutcome(int reel, int row) {
        this.reel = reel;
        this.row = row;
    }

    public int getReel() {
        return reel;
    }

    public int getRow() {
        return row;
    }

}
