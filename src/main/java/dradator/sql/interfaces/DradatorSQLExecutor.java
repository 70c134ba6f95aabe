/*
 * JDBC wrapper over one Connection: openConnection must run before either execute, closeConnection
 * releases it, and SneakyThrows rethrows SQLException unchecked.
 */
package dradator.sql.interfaces;

import java.sql.Connection;
import java.sql.DriverManager;
import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import dradator.core.interfaces.DradatorScript;

@RequiredArgsConstructor(staticName = "create")
class DradatorSQLExecutor {

  private final DatabaseConfiguration configuration;
  private Connection connection;

  @SneakyThrows
  void openConnection() {
    connection = DriverManager.getConnection(configuration.getUrl(), configuration.getUsername(), configuration.getPassword());
  }

  @SneakyThrows
  void execute(DradatorScript script) {
    // Uses execute, not executeUpdate, so any statement kind runs; the result flag is ignored.
    connection.createStatement().execute(script.getContent());
  }

  @SneakyThrows
  int execute(String sql) {
    // Returns the affected row count, which TableSnapshotRepository.save compares with zero.
    return connection.createStatement().executeUpdate(sql);
  }

  @SneakyThrows
  void closeConnection() {
    connection.close();
  }
}
