/*
 * Records one spin: its stops, the window built from them, the outcomes evaluated on it, and
 * whether it was a bonus spin. The number of spins won is not stored; it is summed from the
 * outcomes on each call.
 */
package com.h5g.math.util.beans;

import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;

public class SpinRecord {

    private final int[] stops;
    /**
     * Starts empty; addOutcomes appends to it and never replaces it.
     */
    private final List<Outcome> outcomes = new ArrayList<Outcome>();
    private byte[][] visibleWindow;
    private boolean isBonus;

    public SpinRecord(int[] stops) {
        this.stops = stops;
    }

    public void addOutcomes(List<Outcome> outcomes) {
        this.outcomes.addAll(outcomes);
    }

    /**
     * Sums spinsValue over all outcomes; for example, a scatter worth 8 spins plus two credit wins
     * worth 0 spins gives 8.
     */
    public int getSpinsWon() {
        int spinsWon = 0;
        for (Outcome outcome : this.outcomes) {
            spinsWon += outcome.getSpinsValue();
        }
        return spinsWon;
    }

    /**
     * True only when the outcomes together award at least one spin.
     */
    public boolean bonusTriggered() {
        return this.getSpinsWon() > 0;
    }

    public int[] getStops() {
        return stops;
    }

    public List<Outcome> getOutcomes() {
        return outcomes;
    }

    public byte[][] getVisibleWindow() {
        return visibleWindow;
    }

    public boolean isBonus() {
        return isBonus;
    }

    public void setVisibleWindow(byte[][] visibleWindow) {
        this.visibleWindow = visibleWindow;
    }

    /**
     * One-way flag: nothing in this class clears it again.
     */
    public void setIsBonus() {
        this.isBonus = true;
    }

}
