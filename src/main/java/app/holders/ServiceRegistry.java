package app.holders;

import si.x_2;

import th.r_2;

/**
 * Passes every holder supplier to x_2.a on class load and keeps the result for id 1.
 */
public abstract class ServiceRegistry {
    public static final ih.f_2 registry;

    static {
        // Runs once on class load in the order 3, 0, 1, 2; only the id 1 result is stored.
        x_2.a(new ConstantSupplier(3));
        x_2.a(new ConstantSupplier(0));
        registry = x_2.a(new ConstantSupplier(1));
        // Reading the field makes sure r_2 is initialised.
        int ignore = r_2.a;
        x_2.a(new ConstantSupplier(2));
    }
}
