/*
 * Supplies the scripts, in the order the engine will iterate them.
 */
package dradator.core.interfaces;

import java.util.List;

public interface DradatorCategoryScriptLoader {

  List<DradatorScript> load();
}
