/*
 * Collects datasource credentials and a snapshot repository choice, then assembles a
 * DradatorSQLEngine. The Lombok private constructor leaves create as the only way to get an
 * instance, and the with methods return this for chaining. build validates first, then passes the
 * script loaders, checksum factory and repository held by the base builder into the engine.
 */
package dradator.sql.interfaces;

import static lombok.AccessLevel.PRIVATE;

import lombok.NoArgsConstructor;

import dradator.core.interfaces.Dradator;
import dradator.core.interfaces.DradatorBuilder;

@NoArgsConstructor(access = PRIVATE)
public class DradatorSQLEngineBuilder extends DradatorBuilder<DradatorSQLEngineBuilder> {

  private DatabaseConfiguration configuration;

  /**
   * Each call replaces any configuration set by an earlier call.
   */
  public DradatorSQLEngineBuilder withDatasource(String url, String username, String password) {
    configuration = DatabaseConfiguration.create(url, username, password);
    return this;
  }

  public DradatorSQLEngineBuilder withTableSnapshotRepository() {
    return withSnapshotRepository(new TableSnapshotRepository());
  }

  public DradatorSQLEngineBuilder withTableSnapshotRepository(String customTableName) {
    return withSnapshotRepository(new TableSnapshotRepository(customTableName));
  }

  @Override
  protected void validate() {
    configuration.validate();
    super.validate();
  }

  public Dradator build() {
    validate();
    return new DradatorSQLEngine(configuration, scriptLoaders, checksumFactory.get(), repository.get());
  }

  public static DradatorSQLEngineBuilder create() {
    return new DradatorSQLEngineBuilder();
  }
}
