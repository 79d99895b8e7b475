// Stand-in for the unserved library com.amulyakhare:textdrawable (ColorGenerator), written from this
// app's calls: ColorGenerator.create(colors).getColor(key).
package com.amulyakhare.textdrawable.util;

import java.util.ArrayList;
import java.util.List;

/** Picks a colour from a fixed list by the key's hash, so one key always gets the same colour. */
public class ColorGenerator {

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    public static ColorGenerator create(List<Integer> colors) {
        return new ColorGenerator(new ArrayList<>(colors));
    }

    public int getColor(Object key) {
        return colors.get(Math.floorMod(key.hashCode(), colors.size()));
    }
}
