/*
 * Picks up to maxFetchRandomImage distinct random integers in [min, max), using at most
 * totalPairImage draws. Duplicate draws are discarded, so the list may come back shorter than
 * requested.
 */
package com.brametra.bookofjasher.common.util;

import java.util.ArrayList;
import java.util.List;

public class RandomUtil {

    private static RandomUtil mInstance;

    public static RandomUtil getmInstance() {
        if (mInstance == null)
            mInstance = new RandomUtil();
        return mInstance;
    }

    //get Random value
    public List<Integer> getListRandomPosition(int totalPairImage, int min, int max, int maxFetchRandomImage) {
        List<Integer> posList = new ArrayList<>();
        for (int i = 0; i < totalPairImage; i++) {
            if (posList.size() < maxFetchRandomImage) {
                int random = random(min, max);

                //here we check to avoid duplicate items
                if (posList.size() == 0)
                    posList.add(random);

                // On the first draw the value was just added above, so this scan finds it and does
                // not add it a second time.
                boolean isSame = false;
                for (int j = 0; j < posList.size(); j++) {
                    int elementJ = posList.get(j);

                    if (random == elementJ) {
                        isSame = true;
                        break;
                    }
                }

                if (!isSame) {
                    posList.add(random);
                }
            } else
                break;
        }

        return posList;
    }

    private int random(int min, int max) {
        // Math.random is always below 1, so max is never returned; if max equals min, the result
        // is always min.
        return min + (int) (Math.random() * (max - min));
    }
}
