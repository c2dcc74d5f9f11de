package unnamed;

import com.drabelix.app.MainActivity;
import com.drabelix.app.RtpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class LazyValueProvider implements ResultCallable {
    public final int kind;
    public final Object target;

    public LazyValueProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind 0 gives the element key set, 1 and 3 give preferences, and 2 gives the ordered
        // clauses. Any other kind registers an observer.
        switch (this.kind) {
            case 0:
                ElementDescriptor[] elements = ((CompositeDescriptor) this.target).elements;
                ArrayList keys = new ArrayList(elements.length);
                for (int i = 0; i < elements.length; i++) {
                    keys.add(elements[i].key());
                }
                // Putting the keys in a set drops duplicates, so two elements with one key count
                // once.
                HashSet set = new HashSet(MapSizing.capacityFor(nn.y0(keys, 12)));
                ln.N0(keys, set);
                return set;
            case 1:
                int companion = MainActivity.COMPANION;
                // Mode 0 is private mode. MainActivity and RtpActivity open the same "vip_session"
                // file, so they share its values.
                return ((MainActivity) this.target).getSharedPreferences("vip_session", 0);
            case 2:
                uq0 orderedClauses = AuthStateHelper.newListBuilder();
                QuerySpec querySpec = (QuerySpec) this.target;
                int size = querySpec.clauses.size();
                boolean orderAdded = false;
                // DEFAULT goes in just before the first filter if no order came earlier. Every
                // explicit order ends by key ascending unless it already orders by "__name__". For
                // example, [filter A, order x] becomes [DEFAULT, A, order(x, key asc)].
                for (int i2 = 0; i2 < size; i2++) {
                    Provider2 clause = (Provider2) querySpec.clauses.get(i2);
                    if (clause instanceof FilterClause) {
                        if (!orderAdded) {
                            orderedClauses.add(OrderClause.DEFAULT);
                            orderAdded = true;
                        }
                        orderedClauses.add(clause);
                    } else if (clause instanceof OrderClause) {
                        OrderClause orderClause = (OrderClause) clause;
                        int length = orderClause.orderings.length;
                        int i3 = 0;
                        while (true) {
                            if (i3 >= length) {
                                i3 = -1;
                                break;
                            }
                            FieldRef fieldRef = orderClause.orderings[i3].field;
                            FieldName fieldName = fieldRef instanceof FieldName ? (FieldName) fieldRef : null;
                            if (fm0.a(fieldName != null ? fieldName.path : null, "__name__")) {
                                break;
                            }
                            i3++;
                        }
                        if (i3 < 0) {
                            Ordering[] orderings = orderClause.orderings;
                            Object obj = OrderClause.DEFAULT;
                            ArrayList arrayList = new ArrayList(orderings.length + 1);
                            arrayList.addAll(Arrays.asList(orderings));
                            arrayList.add(new Ordering(FieldName.KEY, SortDirection.ASCENDING));
                            orderClause = new OrderClause((Ordering[]) arrayList.toArray(new Ordering[0]), orderClause.options);
                        }
                        orderedClauses.add(orderClause);
                        orderAdded = true;
                    } else {
                        orderedClauses.add(clause);
                    }
                }
                // A list with no filter and no order still ends with DEFAULT. An empty list
                // becomes [DEFAULT].
                if (!orderAdded) {
                    orderedClauses.add(OrderClause.DEFAULT);
                }
                return AuthStateHelper.build(orderedClauses);
            case 3:
                int companion2 = RtpActivity.COMPANION;
                return ((RtpActivity) this.target).getSharedPreferences("vip_session", 0);
            default:
                ComponentBase component = (ScopedComponent) this.target;
                // The registration is the only effect. The returned value carries no data.
                component.lifecycle().register(new ComponentObserver(component, 0));
                return UnitValue.INSTANCE;
        }
    }
}
