// Stand-in for a type of the ByteDance content SDK (package unnamed in this tree); its callers
// (DrawAdapter and the card holders) only hand it on.
package unnamed;

public interface DrawEventListener {
}
