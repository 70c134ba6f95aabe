/*
 * Declares the single operation that runs a migration pass.
 */
package dradator.core.interfaces;

public interface Dradator {

  void migrate();
}
