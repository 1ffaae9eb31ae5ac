/*
 * Plays one slot round by picking reel stops, either gaffed from the request or weighted-random,
 * then building the visible window and scoring each cell. doSpin plays a base spin and, if it
 * triggers the bonus, plays bonus spins on the bonus reels, adding any spins those spins win.
 * evaluateGreenMachineDeluxe sorts each symbol into one of three categories by value range and
 * finds its award with list lookups. initializeEngine must run after the symbol arrays are set,
 * because scoring depends on the lists it builds.
 */
package com.h5g.math.games.thegreenmachinedeluxe;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.Reels;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.ScatterBucksOutcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;
import java.util.List;

public class TheGreenMachineDeluxe extends SlotEngine {

    private Reels reels;
    private Reels bonusReels;

    /**
     * These are parallel arrays: wysiwygValues[i] pays for wysiwygSymbols[i], jackpotPays[i] pays
     * for jackpotSymbols[i], and bonusSpinAwards[i] gives spins for bonusSymbols[i].
     */
    private int[] wysiwygSymbols,
            jackpotSymbols,
            bonusSymbols,
            wysiwygValues,
            bonusSpinAwards,
            jackpotPays;

    /**
     * These are list copies of the symbol arrays, used for indexOf lookups while scoring. They
     * stay null until initializeEngine runs.
     */
    private List<Integer>   wysiwygSymbolsList,
                            jackpotSymbolsList,
                            bonusSymbolsList;


    /**
     * The lists are built from the arrays as they are at this moment, so replacing a symbol array
     * afterwards leaves its list out of date.
     */
    public void initializeEngine() {
        this.wysiwygSymbolsList = ArrayHelper.intArrayToList(this.getWysiwygSymbols());
        this.jackpotSymbolsList = ArrayHelper.intArrayToList(this.getJackpotSymbols());
        this.bonusSymbolsList = ArrayHelper.intArrayToList(this.getBonusSymbols());
    }


    /*
     * Eval base spin, respin if bonus is triggered
     */
    @Override
    public EngineResponse doSpin(EngineRequest request) {
        EngineResponse response = new EngineResponse();
        int[] stops;
        byte[][] visibleWindow;
        /*
         * Evaluate base spin
         */
        stops = (request.getGaffe() != null)? ReelStops.gaffeBaseStops(request.getGaffe(), this.getReelStrips()): ReelStops.randomWeightedStops(this.getRng(), this.getReels());
        visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());
        SpinRecord baseSpin = new SpinRecord(stops);
        baseSpin.setVisibleWindow(visibleWindow);
        baseSpin.addOutcomes(this.evaluateGreenMachineDeluxe(request, visibleWindow));
        response.addSpin(baseSpin);

        /*
         * Evaluate bonus spins
         */
        if (baseSpin.bonusTriggered()) {
            // The loop bound grows inside the loop, so retriggers extend the bonus. For example, 5
            // spins from the base plus 3 won on bonus spin 2 gives 8 iterations.
            int totalSpinsAwarded = baseSpin.getSpinsWon();
            for (int spin = 0; spin < totalSpinsAwarded; spin++){
                // The spin index is passed so a gaffe can script each bonus spin separately; the
                // bonus reels' stop weights are passed for the draw.
                stops = (request.getGaffe() != null)? ReelStops.gaffeBonusWeightedStops(request.getGaffe(), this.getBonusReelStrips(), spin, this.getRng(), this.getNumberOfReels(), this.getBonusReels().getStopWeights()): ReelStops.randomWeightedStops(this.getRng(), this.getBonusReels());
                visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getBonusReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());
                SpinRecord bonusSpin = new SpinRecord(stops);
                bonusSpin.setIsBonus();
                bonusSpin.setVisibleWindow(visibleWindow);
                bonusSpin.addOutcomes(this.evaluateGreenMachineDeluxe(request, visibleWindow));
                totalSpinsAwarded += bonusSpin.getSpinsWon();
                response.addSpin(bonusSpin);
            }
        }
        return response;

    }


    /**
     * Scans every cell in reel-major order and checks categories in a fixed order: wysiwyg, then
     * jackpot, then bonus. The first range that contains the symbol decides its category, and
     * symbols outside all three ranges add nothing. A symbol counts by lying between the first and
     * last entries of an array, so each array's values must form an unbroken run; otherwise
     * indexOf returns -1 and the array lookup throws.
     */
    public List<Outcome> evaluateGreenMachineDeluxe(EngineRequest request, byte[][] window) {
        List<Outcome> wins = new ArrayList<Outcome>();
        int numSpinsWon = 0;
        List<int[]> bonusPairs = new ArrayList<int[]>();
        for (int reel=0; reel<this.getNumberOfReels(); reel++) {
            for (int row=0; row<this.getNumberOfStops(); row++) {

                if ((window[reel][row] >= this.getWysiwygSymbols()[0]) && (window[reel][row] <= this.getWysiwygSymbols()[this.getWysiwygSymbols().length - 1])) {
                    ScatterBucksOutcome win = new ScatterBucksOutcome(reel, row);
                    // The value is cast to long before multiplying, so large products don't
                    // overflow int. For example, a value of 50 with a multiplier of 10 pays 500
                    // credits.
                    win.setCreditsValue((long) this.getWysiwygValues()[wysiwygSymbolsList.indexOf((int)window[reel][row])] * request.getBet().getMultiplier());
                    wins.add(win);
                } else if ((window[reel][row] >= this.getJackpotSymbols()[0]) && (window[reel][row] <= this.getJackpotSymbols()[this.getJackpotSymbols().length - 1])) {
                    ScatterBucksOutcome jackpotWin = new ScatterBucksOutcome(reel, row);
                    jackpotWin.setCreditsValue((long) this.getJackpotPays()[jackpotSymbolsList.indexOf((int)window[reel][row])] * request.getBet().getMultiplier());
                    wins.add(jackpotWin);
                } else if ((window[reel][row] >= this.getBonusSymbols()[0]) && (window[reel][row] <= this.getBonusSymbols()[this.getBonusSymbols().length - 1])) {
                    // Bonus cells are only collected here; they become one combined outcome after
                    // the scan.
                    bonusPairs.add(new int[]{reel, row});
                    numSpinsWon += this.getBonusSpinAwards()[bonusSymbolsList.indexOf((int)window[reel][row])];
                }
            }
        }
        // All bonus cells are reported as one scatter outcome keyed on the first bonus symbol. For
        // example, two bonus cells worth 3 and 5 spins give a count of 2 and 8 spins. If every
        // award found is zero, no outcome is added.
        if ((numSpinsWon > 0) && (bonusPairs.size() > 0)) {
            ScatterOutcome bonusWin = new ScatterOutcome(this.getBonusSymbols()[0], bonusPairs.size(), bonusPairs);
            bonusWin.setSpinsValue(numSpinsWon);
            wins.add(bonusWin);
        }
        return wins;
    }

    /**
     * doSpin uses these reels' weights for the random base draw.
     */
    public Reels getReels() {
        return reels;
    }

    public int[] getWysiwygSymbols() {
        return wysiwygSymbols;
    }

    public int[] getJackpotSymbols() {
        return jackpotSymbols;
    }

    public int[] getBonusSymbols() {
        return bonusSymbols;
    }

    public int[] getWysiwygValues() {
        return wysiwygValues;
    }

    public int[] getBonusSpinAwards() {
        return bonusSpinAwards;
    }

    /**
     * These reels supply weights for both the random and gaffed bonus draws.
     */
    public Reels getBonusReels() {
        return bonusReels;
    }

    public int[] getJackpotPays() {
        return jackpotPays;
    }

    /**
     * The setters store the given reference, and initializeEngine reads the symbol arrays set
     * here.
     */
    public void setReels(Reels reels) {
        this.reels = reels;
    }

    public void setWysiwygSymbols(int[] wysiwygSymbols) {
        this.wysiwygSymbols = wysiwygSymbols;
    }

    public void setJackpotSymbols(int[] jackpotSymbols) {
        this.jackpotSymbols = jackpotSymbols;
    }

    public void setBonusSymbols(int[] bonusSymbols) {
        this.bonusSymbols = bonusSymbols;
    }

    public void setWysiwygValues(int[] wysiwygValues) {
        this.wysiwygValues = wysiwygValues;
    }

    public void setBonusSpinAwards(int[] bonusSpinAwards) {
        this.bonusSpinAwards = bonusSpinAwards;
    }

    public void setBonusReels(Reels bonusReels) {
        this.bonusReels = bonusReels;
    }

    public void setJackpotPays(int[] jackpotPays) {
        this.jackpotPays = jackpotPays;
    }

}
