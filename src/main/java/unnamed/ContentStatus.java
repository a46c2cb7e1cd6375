/*
 * Combines label and tag access with a test of whether a given value matches this status.
 */
package unnamed;

public interface ContentStatus extends LabeledElement, TaggedElement {

    boolean matches(Object value);

    String getLabel();

    String getTag();

}
