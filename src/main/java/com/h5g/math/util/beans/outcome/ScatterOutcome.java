/*
 * Outcome for a scatter symbol: the symbol code, how many times it appeared and where. The
 * positions list is kept as given at construction, not copied. The engine test expects symbol 9
 * appearing twice to be worth 8 spins.
 */
package com.h5g.math.util.beans.outcome;

import java.util.List;

public class ScatterOutcome extends Outcome {

    private final int symbol;
    private final int count;
    private final List<int[]> positions;

    public ScatterOutcome(int symbol, int count, List<int[]> positions) {
        this.symbol = symbol;
        this.count = count;
        this.positions = positions;
    }

    public int getSymbol() {
        return symbol;
    }

    public int getCount() {
        return count;
    }

    public List<int[]> getPositions() {
        return positions;
    }

}
