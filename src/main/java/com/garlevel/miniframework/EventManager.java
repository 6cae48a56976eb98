package com.garlevel.miniframework;

/**
 * Receives the events of the controls of a tree, while the pointer release (or the key) that
 * raised them is being handled.
 */
public abstract class EventManager {

	public abstract void event(Event event);
}
