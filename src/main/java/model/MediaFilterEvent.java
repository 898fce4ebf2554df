package model;

/** Bus event: media came back (recycle bin recover, trim result); the grids reload. */
public class MediaFilterEvent {
}
