/*
 * List of URIs backed by an ArrayList for order and a HashSet for contains, which becomes a hash
 * lookup instead of a scan; every mutator updates both.
 */
package app.net.http;

import java.net.URI;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UriList extends AbstractList<Object> {
    public final Set<URI> uriSet = new HashSet<URI>();

    public final List<URI> uriList = new ArrayList<URI>();

    @Override
    public Object get(int index) {
        return uriList.get(index);
    }

    @Override
    public Object remove(int index) {
        URI uri = uriList.remove(index);
        uriSet.remove(uri);
        // Duplicates leave the set smaller than the list. With list [a,a,b] and set {a,b},
        // removing index 0 leaves [a,b] but drops a from the set, so addAll restores {a,b}.
        if(uriList.size() != uriSet.size()) {
            uriSet.addAll(uriList);
        }
        return uri;
    }

    @Override
    public void add(int index, Object value) {
        // A value that is not a URI throws ClassCastException; the list accepts duplicates.
        uriList.add(index, (URI) value);
        uriSet.add((URI) value);
    }

    @Override
    public boolean contains(Object value) {
        return uriSet.contains(value);
    }

    @Override
    public Object set(int index, Object value) {
        final URI previous = uriList.set(index, (URI) value);
        uriSet.remove(previous);
        uriSet.add((URI) value);
        if(uriList.size() != uriSet.size()) {
            uriSet.addAll(uriList);
        }
        return previous;
    }

    @Override
    public int size() {
        return uriList.size();
    }
}
