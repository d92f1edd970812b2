/*
 * Collects keys mapped to value lists in a backing map, then turns them into an IndexedMultimap.
 * putAll checks each key and value pair, then appends to an existing collection or creates a list
 * for a new key. build copies each non-empty collection into a holder and counts the total values.
 */
package app.activeview;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultiMapBuilder implements builders.CollectionBuilder {
    public final Map entries;

    public MultiMapBuilder(Map map) {
        this.entries = map;
    }

    public MultiMapBuilder putAll(Object key, Object... values) {
        Iterable asList = Arrays.asList(values);
        Collection collection = (Collection) this.entries.get(key);
        if (collection != null) {
            Iterator it = asList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                checks.EntryChecks.requireEntry(key, next);
                collection.add(next);
            }
        } else {
            Iterator iterator = asList.iterator();
            // A new key given no values is never stored, so putAll never adds an empty entry.
            if (iterator.hasNext()) {
                ArrayList<Object> arrayList = new ArrayList<>();
                while (iterator.hasNext()) {
                    Object value = iterator.next();
                    checks.EntryChecks.requireEntry(key, value);
                    arrayList.add(value);
                }
                this.entries.put(key, arrayList);
            }
        }
        // Returns this builder so calls can be chained.
        return this;
    }

    public IndexedMultimap build() {
        Collection entrySet = this.entries.entrySet();
        if (entrySet.isEmpty()) {
            // With no entries, the shared empty instance is returned instead of a new object.
            return EmptyIndexedMultimap.INSTANCE;
        }
        TaggedHolder holder = new TaggedHolder(entrySet.size(), 9);
        Iterator it = entrySet.iterator();
        int count = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            AbstractCollection copy = com.google.android.gms.internal.ads.p6_2.s((Collection) entry.getValue());
            // Keys whose copy is empty are skipped and add nothing to count. For example, lists of
            // sizes 2, 0 and 3 give two keys and a count of 5.
            if (!copy.isEmpty()) {
                holder.put(key, copy);
                count += copy.size();
            }
        }
        return new IndexedMultimap(holder.buildMap(), count);
    }

    public MultiMapBuilder() {
        this.entries = new com.google.android.gms.internal.ads.i6_2();
    }
}
