package app.paging.diff;

/**
 * The state a PriceDisplayAction step carries across its suspension (R8-named paging internals):
 * the last value received.
 */
public class PriceState {
    public Object value;
}
