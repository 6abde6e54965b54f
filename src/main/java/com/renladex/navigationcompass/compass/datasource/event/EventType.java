/*
 * Kinds of note changes; single and full deletes share EVENT_DELETE.
 */
package com.renladex.navigationcompass.compass.datasource.event;

public enum EventType {
    EVENT_DATA_CHANGE, EVENT_DELETE, EVENT_INSERT
}
