/*
 * Template for a migration run: before() prepares, each loaded script is migrated only after its
 * checksum is saved, and after() runs even if a step throws.
 */
package dradator.core.interfaces;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public abstract class DradatorEngine implements Dradator {

  protected final DradatorSnapshotRepository repository;
  private final DradatorCategoryScriptLoader loader;
  private final DradatorChecksumFactory checksumFactory;

  @Override
  public void migrate() {
    before();
    try {
      for (DradatorScript script : loader.load()) {
        // A false return from save skips the script, and the checksum is stored before the script
        // runs.
        if (repository.save(checksumFactory.create(script))) {
          migrate(script);
        }
      }
    } finally {
      after();
    }
  }

  protected abstract void before();

  protected abstract void migrate(DradatorScript script);

  protected abstract void after();
}
