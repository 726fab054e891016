package filters;

import v7.e;

/** The camera preview's filter: the frame as the camera gives it. */
public class PreviewFilter extends e {
}
