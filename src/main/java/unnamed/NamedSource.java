/*
 * Base for a named source of a provider kind; subclasses give a label, filter items against a
 * query context, and start loads.
 */
package unnamed;

import java.util.List;

public abstract class NamedSource {
   public final String name;
   public final ProviderKind type;

   public NamedSource(String name, ProviderKind type) {
      this.name = name;
      this.type = type;
   }

   public abstract String getLabel();

   public abstract List filter(QueryContext context, List items);

   public abstract LoadTask load(ApiCallbackHandler handler);
}
