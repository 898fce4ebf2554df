/*
 * Maps a fixed id to one shared holder instance when called: 0, 1 and 2 select EmptyHolder,
 * ReadyHolder and DefaultDispatcherHolder, and any other id, negative ones included, selects
 * UndefinedDispatcherHolder.
 */
package app.holders;

import java.util.concurrent.Callable;

/**
 * Returns one of the holder instances, selected by id.
 */
public final class ConstantSupplier implements Callable {
    public final int id;

    public ConstantSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (id) {
            case 0:
                return EmptyHolder.instance;
            case 1:
                return ReadyHolder.instance;
            case 2:
                return DefaultDispatcherHolder.instance;
            default:
                return UndefinedDispatcherHolder.instance;
        }
    }
}
