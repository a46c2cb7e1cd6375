package unnamed;

/**
 * Something shown with a label.
 */
public interface LabeledElement {
    /**
     * Nothing here rules out a null or empty label.
     */
    String getLabel();
}
