/*
 * Immutable script text; Lombok @Value bases equals and hashCode on it.
 */
package dradator.core.interfaces;

import lombok.Value;

@Value
public class DradatorScript {

  String content;
}
