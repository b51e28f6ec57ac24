package gnu.expr;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Stands in for Kawa's ModuleInfo: the record of the modules that are loaded.
public class ModuleInfo {
  private static final Set<Object> MODULES = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

  public static void register(Object module) {
    MODULES.add(module);
  }
}
