// Stand-in for javax.inject.Provider, extended by app.supplier.ValueSupplier (library-internal): plain.
package provider;

public interface Provider {
}
