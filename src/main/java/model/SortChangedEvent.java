package model;

/** Bus event: the album list changed (sort order, excluded folder); the grids rebuild. */
public class SortChangedEvent {
}
