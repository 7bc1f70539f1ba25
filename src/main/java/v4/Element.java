package v4;

/** A node of a parsed document, as the mapping helpers check it. */
public class Element {
}
