/*
 * Table-backed checksum store: initialize must come before save; it opens a transaction that
 * creates the table if absent and locks it until unlockSnapshotTable commits.
 */
package dradator.sql.interfaces;

import lombok.RequiredArgsConstructor;

import dradator.core.interfaces.DradatorSnapshotRepository;

@RequiredArgsConstructor
class TableSnapshotRepository implements DradatorSnapshotRepository {

  private final String tableName;
  private DradatorSQLExecutor sqlExecutor;

  TableSnapshotRepository() {
    this("dradator_snapshot");
  }

  void initialize(DradatorSQLExecutor sqlExecutor) {
    this.sqlExecutor = sqlExecutor;
    sqlExecutor.execute("BEGIN; CREATE TABLE IF NOT EXISTS " + tableName + " (checksum BIGINT UNIQUE); LOCK " + tableName);
  }

  @Override
  public boolean save(long checksum) {
    // A repeated checksum hits the UNIQUE column and inserts 0 rows, so save returns false.
    return sqlExecutor.execute("INSERT INTO " + tableName + " VALUES (" + checksum + ") ON CONFLICT DO NOTHING") > 0;
  }

  void unlockSnapshotTable() {
    sqlExecutor.execute("COMMIT");
  }
}
