package com.garlevel.ypositionar;

/**
 * An object that BinaryInsertionSortOnArrayList can order by its position along the way.
 */
public interface IYPositionarArrayList {

    long getObjectPositionY();
}
