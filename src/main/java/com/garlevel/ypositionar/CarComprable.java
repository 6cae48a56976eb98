package com.garlevel.ypositionar;

/**
 * Base of every car that takes part in the race order. A car gives its distance driven through
 * getObjectPositionY and compares itself with the others by it.
 */
public abstract class CarComprable implements IYPositionarArrayList {
}
