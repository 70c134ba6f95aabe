/*
 * Maps a script to the numeric checksum the repository stores for it.
 */
package dradator.core.interfaces;

public interface DradatorChecksumFactory {

  long create(DradatorScript script);
}
