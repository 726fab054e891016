package model;

/**
 * A grid cell that shows an ad instead of a media item.
 */
public class PlaceholderAdItem {
}
