/*
 * Declares a Provider that also hands back one value through getValue.
 */
package app.supplier;

import provider.Provider;

public interface ValueSupplier extends Provider {
    public abstract Object getValue();
}
