// Stands in for the library callback type ObjectCloner keeps in a field; the files call none of its members.
package callback;

public interface Callback {
}
