package com.garlevel.miniframework;

/**
 * What happened (the event id) and to which control (the source).
 */
public class Event {

	private int eventId;
	private Control source;

	Event(int eventId, Control source) {
		this.eventId = eventId;
		this.source = source;
	}

	public int getEventId() {
		return eventId;
	}

	public Control getSource() {
		return source;
	}
}
