package basetypes;

import kotlin.Unit;

/** kotlin.Unit.INSTANCE under the name the code reads it by. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
