/*
 * Carries one spin request into SlotEngine.doSpin: the bet and an optional gaffe of forced stops
 * (row 0 for the base spin, each later row for one bonus spin), both fixed at construction.
 */
package com.h5g.math;

import com.h5g.math.util.beans.Bet;

public class EngineRequest {

    private final Bet bet;
    private final int[][] gaffe;

    public EngineRequest(Bet bet, int[][] gaffe) {
        this.bet = bet;
        this.gaffe = gaffe;
    }

    public Bet getBet() {
        return bet;
    }

    public int[][] getGaffe() {
        return gaffe;
    }

}
