/*
 * Immutable JDBC settings built with create(url, username, password), checked by validate.
 */
package dradator.sql.interfaces;

import lombok.Value;

@Value(staticConstructor = "create")
class DatabaseConfiguration {

  String url;
  String username;
  String password;

  void validate() {
    // A null url fails here with NullPointerException instead.
    if (url.isEmpty()) {
      throw new IllegalStateException("Datasource url is empty");
    }
  }
}
