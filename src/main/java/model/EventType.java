package model;

/** Bus event: a grid's contents changed; the home screens refresh their selection footer. */
public class EventType {
}
