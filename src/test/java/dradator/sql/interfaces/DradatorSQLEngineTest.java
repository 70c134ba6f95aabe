/*
 * Runs migrate twice on a local PostgreSQL database and checks the insert script was applied once,
 * since deleting from person removes exactly one row.
 */
package dradator.sql.interfaces;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import dradator.core.interfaces.DradatorScript;

public class DradatorSQLEngineTest {

  @Test
  public void migratesEachScriptOnce() {
    // The nanoTime suffix gives each run a new snapshot table, so no earlier checksums exist.
    DradatorSQLEngine engine = (DradatorSQLEngine) DradatorSQLEngineBuilder.create()
        .withDatasource("jdbc:postgresql://localhost/test", "postgres", "")
        .withTableSnapshotRepository("snapshot" + System.nanoTime())
        .withScripts(new DradatorScript("CREATE TABLE IF NOT EXISTS person (id INT)"), new DradatorScript("INSERT INTO person VALUES (1)"))
        .build();
    engine.migrate();
    engine.migrate();
    engine.sqlExecutor().openConnection();
    assertEquals(1, engine.sqlExecutor().execute("DELETE FROM person"));
  }
}
