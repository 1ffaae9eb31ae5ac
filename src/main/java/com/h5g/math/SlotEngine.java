/*
 * Holds the state a game engine shares across spins: one Random, the reel count, the number of
 * visible rows, and the base and bonus reel strips. These are set through the setters before
 * doSpin is called. Subclasses implement doSpin and read this state through the getters.
 */
package com.h5g.math;

import java.util.Random;

public abstract class SlotEngine {

    /**
     * One generator for the engine's whole lifetime, so every spin that draws through getRng uses
     * the same sequence.
     */
    private final Random rng = new Random();
    private int numberOfReels;
    /**
     * Visible rows per reel, used as the window height by VisibleWindow.generateVisibleWindow.
     */
    private int numberOfStops;
    private byte[][] reelStrips;
    private byte[][] bonusReelStrips;

    public abstract EngineResponse doSpin(EngineRequest request);

    public Random getRng() {
        return rng;
    }

    public int getNumberOfReels() {
        return numberOfReels;
    }

    public int getNumberOfStops() {
        return numberOfStops;
    }

    public byte[][] getReelStrips() {
        return reelStrips;
    }

    public byte[][] getBonusReelStrips() {
        return bonusReelStrips;
    }

    public void setNumberOfReels(int numberOfReels) {
        this.numberOfReels = numberOfReels;
    }

    public void setNumberOfStops(int numberOfStops) {
        this.numberOfStops = numberOfStops;
    }

    public void setReelStrips(byte[][] reelStrips) {
        this.reelStrips = reelStrips;
    }

    public void setBonusReelStrips(byte[][] bonusReelStrips) {
        this.bonusReelStrips = bonusReelStrips;
    }

}
