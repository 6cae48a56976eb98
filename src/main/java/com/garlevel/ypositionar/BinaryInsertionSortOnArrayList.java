package com.garlevel.ypositionar;

import java.util.ArrayList;

/**
 * The race order: the list holds the hero and the cars racing with it, and doSortArray orders it
 * by getObjectPositionY, smallest first, so the last one is the leader. Whoever builds a race
 * fills the list.
 */
public class BinaryInsertionSortOnArrayList {

    private static final ArrayList<IYPositionarArrayList> arrayList = new ArrayList<IYPositionarArrayList>();

    public static ArrayList<IYPositionarArrayList> getArrayList() {
        return arrayList;
    }

    /**
     * Binary insertion sort, ascending by getObjectPositionY. It is stable, so objects at the same
     * position keep their order, and an object is moved only when it has passed another.
     */
    public static void doSortArray() {
        for (int i = 1; i < arrayList.size(); i++) {
            IYPositionarArrayList object = arrayList.get(i);
            long position = object.getObjectPositionY();
            // first index in 0..i whose position is greater than this one
            int low = 0;
            int high = i;
            while (low < high) {
                int middle = (low + high) >>> 1;
                if (arrayList.get(middle).getObjectPositionY() > position) {
                    high = middle;
                } else {
                    low = middle + 1;
                }
            }
            if (low < i) {
                arrayList.remove(i);
                arrayList.add(low, object);
            }
        }
    }
}
