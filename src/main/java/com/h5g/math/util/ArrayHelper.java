/*
 * Boxes an int array into a new ArrayList in the same order; an empty array gives an empty list.
 */
package com.h5g.math.util;

import java.util.ArrayList;
import java.util.List;

public class ArrayHelper {

    public static List<Integer> intArrayToList(int[] array) {
        List<Integer> list = new ArrayList<Integer>();
        for (int value : array) {
            list.add(value);
        }
        return list;
    }

}
