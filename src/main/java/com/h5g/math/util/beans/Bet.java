/*
 * Immutable bet carrying a single multiplier fixed at construction.
 */
package com.h5g.math.util.beans;

public class Bet {

    private final int multiplier;

    public Bet(int multiplier) {
        this.multiplier = multiplier;
    }

    public int getMultiplier() {
        return multiplier;
    }

}
