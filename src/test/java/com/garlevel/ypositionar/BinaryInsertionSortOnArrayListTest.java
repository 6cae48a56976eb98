package com.garlevel.ypositionar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;

/**
 * The race order CarRankPossion reads: ascending by distance driven, so the leader is last and a
 * racer's rank is size - index; racers level with each other keep their places.
 */
public class BinaryInsertionSortOnArrayListTest {

    static class Racer implements IYPositionarArrayList {
        final String name;
        long z;

        Racer(String name, long z) {
            this.name = name;
            this.z = z;
        }

        @Override
        public long getObjectPositionY() {
            return z;
        }
    }

    @Test
    public void ranksFollowTheDistanceDrivenAsCarsOvertake() {
        Racer hero = new Racer("hero", 500);
        Racer red = new Racer("red", 900);
        Racer blue = new Racer("blue", 100);
        Racer black = new Racer("black", 700);
        Racer yellow = new Racer("yellow", 700);
        ArrayList<IYPositionarArrayList> list = BinaryInsertionSortOnArrayList.getArrayList();
        list.clear();
        // as a race is built: the hero first, then the opponents
        list.add(hero);
        list.add(red);
        list.add(blue);
        list.add(black);
        list.add(yellow);

        BinaryInsertionSortOnArrayList.doSortArray();
        assertEquals("blue hero black yellow red", order());
        assertEquals(4, rank(hero));

        hero.z = 800; // passes black and yellow
        BinaryInsertionSortOnArrayList.doSortArray();
        assertEquals("blue black yellow hero red", order());
        assertEquals(2, rank(hero));

        hero.z = 1200; // passes red
        blue.z = 750;  // passes black and yellow from the back
        BinaryInsertionSortOnArrayList.doSortArray();
        assertEquals("black yellow blue red hero", order());
        assertEquals(1, rank(hero));
    }

    private static int rank(Racer racer) {
        ArrayList<IYPositionarArrayList> list = BinaryInsertionSortOnArrayList.getArrayList();
        return list.size() - list.indexOf(racer);
    }

    private static String order() {
        StringBuilder names = new StringBuilder();
        for (IYPositionarArrayList racer : BinaryInsertionSortOnArrayList.getArrayList()) {
            names.append(names.length() == 0 ? "" : " ").append(((Racer) racer).name);
        }
        return names.toString();
    }
}
