/*
 * Produces a value on each get according to kind. Kind 0 gives the context's package name; kinds 1
 * and 2 give a SetHolder or GatedRecorder wrapping what the delegate yields. Kind 3, from the
 * no-arg constructor, returns whatever the delegate returns.
 */
package app.media;

import java.util.Set;

public final class ValueProvider implements ValueFactory {
    public ValueSource delegate;
    public final int kind;

    public ValueProvider(ValueSource delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The delegate starts empty and must be supplied once through setDelegate, or get throws
     * IllegalStateException.
     */
    public ValueProvider() {
        this.kind = 3;
        this.delegate = null;
    }

    @Override // app.media.ValueFactory
    public final Object get() {
        ValueSource delegate;
        ValueSource delegate2;
        ValueSource delegate3;
        switch (this.kind) {
            case 0:
                delegate = this.delegate;
                String packageName = ((ContextSource) delegate).getContext().getPackageName();
                Preconditions.z(packageName);
                return packageName;
            case 1:
                delegate2 = this.delegate;
                Set referenceSet = (Set) delegate2.get();
                // Kinds 1 and 2 build a new wrapper on every call; nothing is cached.
                return new SetHolder(1, referenceSet);
            case 2:
                delegate3 = this.delegate;
                ConsentGate timeSource = (ConsentGate) delegate3.get();
                return new GatedRecorder(timeSource);
            default:
                ValueSource current = this.delegate;
                if (current != null) {
                    return current.get();
                }
                throw new IllegalStateException();
        }
    }

    /**
     * Allows only one assignment; a second call throws, even with the same delegate.
     */
    public static void setDelegate(ValueProvider valueProvider, ValueSource delegate) {
        if (valueProvider.delegate != null) {
            throw new IllegalStateException();
        }
        valueProvider.delegate = delegate;
    }
}
