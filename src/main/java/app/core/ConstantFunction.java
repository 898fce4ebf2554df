/*
 * Action event whose invoke ignores both of its arguments and returns a constant chosen by kind.
 */
package app.core;

import app.media.PopupMenuHelper;

import java.util.List;

public final class ConstantFunction extends ActionEvent {
    public final int kind;

    public ConstantFunction(String name, int kind) {
        super(name);
        this.kind = kind;
    }

    @Override
    public final EventData invoke(PopupMenuHelper helper, List list) {
        // Kind 0 yields the number 0.0, kinds 2 and 3 return this event itself, and kind 1 or any
        // other value yields UNDEFINED.
        switch (kind) {
            case 0:
                return new NumberData(0.0);
            case 1:
                return EventData.UNDEFINED;
            case 2:
            case 3:
                return this;
        }
        return EventData.UNDEFINED;
    }
}
