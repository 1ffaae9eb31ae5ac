/*
 * Command-line driver for the game. It fills the engine's fields from a JSON resource through
 * Jackson and builds an EngineRequest from the arguments. It then plays one spin and prints every
 * resulting SpinRecord, with the base spin and each bonus spin on its own line.
 */
package com.h5g.math.games.thegreenmachinedeluxe;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.SpinRecord;

import java.io.IOException;
import java.util.Arrays;

/*
 * Stands in for the game server: loads the game's math data into the engine, initialises it and plays one spin.
 */
public class Main {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static TheGreenMachineDeluxe loadEngine() throws IOException {
        TheGreenMachineDeluxe engine = MAPPER.readValue(Main.class.getResourceAsStream("/thegreenmachinedeluxe.json"), TheGreenMachineDeluxe.class);
        // Runs only after Jackson has populated the fields, and before the engine is returned to
        // any caller.
        engine.initializeEngine();
        return engine;
    }

    public static void main(String[] args) throws IOException {
        if (args.length == 0) {
            System.out.println("usage: MULTIPLIER [STOPS ...], STOPS a stop for each reel, comma-separated: base spin, then each bonus spin");
            return;
        }
        // With only the multiplier given, the gaffe stays null.
        int[][] gaffe = null;
        if (args.length > 1) {
            gaffe = new int[args.length - 1][];
            for (int spin = 0; spin < gaffe.length; spin++) {
                // Argument i+1 becomes gaffe row i, so "0,3,5,1,7" gives {0,3,5,1,7}; any
                // non-integer entry throws NumberFormatException.
                gaffe[spin] = Arrays.stream(args[spin + 1].split(",")).mapToInt(Integer::parseInt).toArray();
            }
        }
        EngineResponse response = loadEngine().doSpin(new EngineRequest(new Bet(Integer.parseInt(args[0])), gaffe));
        for (SpinRecord spin : response.getSpins()) {
            // The labels "bonus " and "base  " have the same width so the columns line up;
            // outcomes are printed as JSON.
            System.out.println((spin.isBonus()? "bonus ": "base  ") + Arrays.toString(spin.getStops()) + " " + Arrays.deepToString(spin.getVisibleWindow()) + " " + MAPPER.writeValueAsString(spin.getOutcomes()));
        }
    }

}
