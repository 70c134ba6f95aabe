/*
 * Runs migrations against a SQL database through one DradatorSQLExecutor built from the database
 * configuration. before opens the executor's connection and, when the inherited repository is a
 * TableSnapshotRepository, initializes it with that executor; migrate hands each script to the
 * executor; after undoes that setup in reverse order.
 */
package dradator.sql.interfaces;

import dradator.core.interfaces.DradatorCategoryScriptLoader;
import dradator.core.interfaces.DradatorChecksumFactory;
import dradator.core.interfaces.DradatorEngine;
import dradator.core.interfaces.DradatorScript;
import dradator.core.interfaces.DradatorSnapshotRepository;

class DradatorSQLEngine extends DradatorEngine {

  private final DradatorSQLExecutor sqlExecutor;

  DradatorSQLEngine(DatabaseConfiguration databaseConfiguration,
                   DradatorCategoryScriptLoader loader,
                   DradatorChecksumFactory checksumFactory,
                   DradatorSnapshotRepository repository) {
    super(repository, loader, checksumFactory);
    this.sqlExecutor = DradatorSQLExecutor.create(databaseConfiguration);
  }

  @Override
  protected void before() {
    sqlExecutor.openConnection();
    if (repository instanceof TableSnapshotRepository) {
      ((TableSnapshotRepository) repository).initialize(sqlExecutor);
    }
  }

  DradatorSQLExecutor sqlExecutor() {
    return sqlExecutor;
  }

  @Override
  protected void migrate(DradatorScript script) {
    sqlExecutor.execute(script);
  }

  @Override
  protected void after() {
    // The snapshot table is unlocked before closeConnection, the mirror of before, where the
    // connection opens ahead of initialize; other repository types get no unlock step.
    if (repository instanceof TableSnapshotRepository) {
      ((TableSnapshotRepository) repository).unlockSnapshotTable();
    }
    sqlExecutor.closeConnection();
  }
}
