/*
 * Declares a single conversion from EventData to a PopupMenuHelper.
 */
package app.core;

import app.media.PopupMenuHelper;

public interface EventConverter {
    PopupMenuHelper convert(EventData data);
}
