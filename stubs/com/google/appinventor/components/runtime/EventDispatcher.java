package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Stands in for App Inventor's EventDispatcher: which form handles the events of which name.
public class EventDispatcher {
  private record Delegation(HandlesEventDispatching form, String componentName) {
  }

  private static final Map<String, Set<Delegation>> DELEGATIONS = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching form,
      String componentName, String eventName) {
    DELEGATIONS.computeIfAbsent(eventName, name -> new LinkedHashSet<>())
        .add(new Delegation(form, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form,
      String componentName, String eventName) {
    Set<Delegation> delegations = DELEGATIONS.get(eventName);
    if (delegations != null) {
      delegations.remove(new Delegation(form, componentName));
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to every form and name registered for it; each form checks that the name is
   * this component's. True when any form handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    List<Delegation> delegations = new ArrayList<>(DELEGATIONS.getOrDefault(eventName, Set.of()));
    boolean handled = false;
    for (Delegation delegation : delegations) {
      handled |= delegation.form.dispatchEvent(component, delegation.componentName, eventName, args);
    }
    return handled;
  }
}
