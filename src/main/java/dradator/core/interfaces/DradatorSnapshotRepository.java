/*
 * Stores checksums; the engine migrates a script only when save returns true.
 */
package dradator.core.interfaces;

public interface DradatorSnapshotRepository {

  boolean save(long checksum);
}
