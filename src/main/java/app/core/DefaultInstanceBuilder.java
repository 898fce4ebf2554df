/*
 * A GeneratedBuilder whose only code hands the given default message to the superclass
 * constructor.
 */
package app.core;

public final class DefaultInstanceBuilder extends GeneratedBuilder {

    public DefaultInstanceBuilder(c5_2 defaultInstance) {
        super(defaultInstance);
    }

}
