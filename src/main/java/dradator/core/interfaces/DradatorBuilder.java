/*
 * Fluent base for engine builders, collecting scripts, a snapshot repository and a checksum
 * factory; setters return this cast to T.
 */
package dradator.core.interfaces;

import java.util.List;
import java.util.Optional;

public class DradatorBuilder<T> {

  protected final Optional<DradatorChecksumFactory> checksumFactory = Optional.of(DradatorScript::hashCode);
  protected Optional<DradatorSnapshotRepository> repository = Optional.empty();
  protected DradatorCategoryScriptLoader scriptLoaders;

  public T withScripts(DradatorScript... scripts) {
    scriptLoaders = () -> List.of(scripts);
    return (T) this;
  }

  public T withSnapshotRepository(DradatorSnapshotRepository repository) {
    this.repository = Optional.of(repository);
    return (T) this;
  }

  protected void validate() {
    // Throws NoSuchElementException when no snapshot repository was set.
    repository.orElseThrow();
  }
}
