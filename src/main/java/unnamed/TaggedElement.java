package unnamed;

/**
 * Something known by a tag.
 */
public interface TaggedElement {
    String getTag();
}
