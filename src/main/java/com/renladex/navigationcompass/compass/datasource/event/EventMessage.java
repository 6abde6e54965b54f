/*
 * Posted on EventBus by LocationNoteRepository, carrying only the change kind.
 */
package com.renladex.navigationcompass.compass.datasource.event;

public class EventMessage {
    public EventType type;

    public EventMessage(EventType type) {
        this.type = type;
    }
}
