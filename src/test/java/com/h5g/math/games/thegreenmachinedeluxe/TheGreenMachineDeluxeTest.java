/*
 * Exercises the engine loaded from its JSON resource in three ways. One test evaluates fixed
 * windows. One runs a gaffed play whose bonus length is known. One runs random plays and checks
 * each record's window and the total number of spins played.
 */
package com.h5g.math.games.thegreenmachinedeluxe;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;
import com.h5g.math.util.logic.VisibleWindow;
import org.junit.Test;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.*;

public class TheGreenMachineDeluxeTest {

    @Test
    public void evaluatesAWindow() throws IOException {
        TheGreenMachineDeluxe engine = Main.loadEngine();
        EngineRequest request = new EngineRequest(new Bet(2), null);
        // The window is indexed [reel][row] with a bet of 2. Symbol 9 shows on two reels, and the
        // assertions expect two credit wins of 100 and 10 followed by a scatter worth 8 spins.
        List<Outcome> wins = engine.evaluateGreenMachineDeluxe(request, new byte[][]{{0, 1, 2}, {9, 0, 1}, {7, 2, 0}, {1, 10, 2}, {0, 1, 5}});
        assertEquals(3, wins.size());
        assertEquals(100, wins.get(0).getCreditsValue());
        assertEquals(10, wins.get(1).getCreditsValue());
        ScatterOutcome bonus = (ScatterOutcome) wins.get(2);
        assertEquals(9, bonus.getSymbol());
        assertEquals(2, bonus.getCount());
        assertEquals(8, bonus.getSpinsValue());
        byte[] plain = {0, 1, 2};
        // The same column on every reel is expected to produce no outcome at all.
        assertTrue(engine.evaluateGreenMachineDeluxe(request, new byte[][]{plain, plain, plain, plain, plain}).isEmpty());
    }

    @Test
    public void gaffedSpinPlaysExactlyTheSpinsWon() throws IOException {
        TheGreenMachineDeluxe engine = Main.loadEngine();
        // There are 12 rows: row 0 forces the base spin and rows 1 to 11 force the bonus spins.
        // Rows left unset are all-zero stops.
        int[][] gaffe = new int[12][5];
        gaffe[0] = new int[]{0, 3, 5, 1, 7};
        // Sets stop 5 on reel 2 for the first bonus spin, which the assertion below expects to
        // award 3 more spins.
        gaffe[1][2] = 5;
        List<SpinRecord> spins = engine.doSpin(new EngineRequest(new Bet(1), gaffe)).getSpins();
        // 1 base spin plus 8 spins from it plus 3 from the first bonus spin gives 12 records.
        assertEquals(12, spins.size());
        assertEquals(3, spins.get(1).getSpinsWon());
        assertFalse(spins.get(0).isBonus());
        for (SpinRecord spin : spins.subList(1, 12)) {
            assertTrue(spin.isBonus());
        }
    }

    @Test
    public void randomSpinsShowTheirStripsAndPlayEverySpinWon() throws IOException {
        TheGreenMachineDeluxe engine = Main.loadEngine();
        for (int play = 0; play < 20; play++) {
            List<SpinRecord> spins = engine.doSpin(new EngineRequest(new Bet(1), null)).getSpins();
            int spinsWon = 0;
            for (SpinRecord spin : spins) {
                // Each record must equal the window regenerated from its stops on the strips of
                // its own kind, at 5 reels by 3 rows.
                byte[][] strips = spin.isBonus()? engine.getBonusReelStrips(): engine.getReelStrips();
                assertArrayEquals(VisibleWindow.generateVisibleWindow(spin.getStops(), strips, 5, 3), spin.getVisibleWindow());
                spinsWon += spin.getSpinsWon();
            }
            // Every spin won is played and none beyond it: the records other than the base spin
            // equal the total won.
            assertEquals(spinsWon, spins.size() - 1);
        }
    }

}
