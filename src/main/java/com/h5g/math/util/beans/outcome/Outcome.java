/*
 * Base for a single win: the credits paid and the spins awarded, both zero until set. SpinRecord
 * sums spinsValue across its outcomes to count spins won.
 */
package com.h5g.math.util.beans.outcome;

public abstract class Outcome {

    private long creditsValue;
    private int spinsValue;

    public long getCreditsValue() {
        return creditsValue;
    }

    public int getSpinsValue() {
        return spinsValue;
    }

    public void setCreditsValue(long creditsValue) {
        this.creditsValue = creditsValue;
    }

    public void setSpinsValue(int spinsValue) {
        this.spinsValue = spinsValue;
    }

}
