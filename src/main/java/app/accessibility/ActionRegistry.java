/*
 * Holds the fixed table of text actions the accessibility service can run, keyed by their
 * bracketed action ids. buildActionMap constructs the table. The static block keeps one built copy
 * for lookups and derives actionList from the values of a second built copy. findById looks a key
 * up exactly, while parse trims a part of an action phrase first. Both depend on every map key
 * matching its action's id.
 */
package app.accessibility;

import com.teldavo.lantelix.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import sa.o_2;
import sa.v_2;

import java.util.List;
import java.util.Map;

/**
 * Declared abstract and given only static members, so callers use its fields and methods directly
 * and nothing here creates an instance.
 */
public abstract class ActionRegistry {
    /**
     * Built once when the class loads and shared by findById and parse. Looking up an id that is
     * not a key returns null rather than throwing.
     */
    public static final Map actionsById;
    /**
     * Comes from a separate buildActionMap call, so its entries are different objects from those
     * in actionsById. Each still compares equal to its counterpart under LantelixAction.equals,
     * because that compares every field.
     */
    public static final List actionList;

    static {
        actionsById = buildActionMap();
        actionList = o_2.I0(buildActionMap().values());
    }

    public static LantelixAction findById(String actionId) {
        // A null id throws NullPointerException from the runtime check before the map is touched.
        // Unlike parse, the id is not trimmed, so " [share_text_action]" with a leading blank
        // returns null.
        Intrinsics.checkNotNullParameter(actionId, "id");
        return (LantelixAction) actionsById.get(actionId);
    }

    /**
     * One comma-separated part of an action phrase: the action with that key (surrounding blanks
     * ignored), or null when the part names no action.
     */
    public static LantelixAction parse(String part) {
        // part must be non-null, because trim() on null throws. Example: "
        // [copy_text_on_field_action] " trims to the key and returns the copy action.
        return (LantelixAction) actionsById.get(part.trim());
    }

    /**
     * Returns a fresh map on every call. Each key must match the actionId inside its entry,
     * because findById looks actions up by key and LantelixAction equality includes the id.
     */
    public static Map buildActionMap() {
        // Builds 25 entries. The four booleans after the description resource are, in order,
        // isFinalAction, allowsChaining, requiresRefresh and isTextTransformation. For example,
        // paste is (false, true, true, true) and is the only entry with requiresRefresh set.
        // Select-all, copy, delete-after-cursor, share and email are the five with isFinalAction
        // set. A new action needs one Pair whose key repeats its id string exactly.
        return v_2.U(new Pair[]{new Pair("[paste_text_on_field_action]", new LantelixAction("[paste_text_on_field_action]", R.drawable.ic_baseline_content_paste_24, R.string.paste_action_description, false, true, true, true)), new Pair("[select_all_text_on_field_action]", new LantelixAction("[select_all_text_on_field_action]", R.drawable.ic_baseline_select_all_24, R.string.select_all_text_on_field_description, true, true, false, false)), new Pair("[select_text_before_action]", new LantelixAction("[select_text_before_action]", R.drawable.ic_select_text_before_cursor_alt, R.string.select_text_before_cursor_description, false, false, false, false)), new Pair("[select_text_after_cursor_action]", new LantelixAction("[select_text_after_cursor_action]", R.drawable.ic_select_text_after_cursor_alt, R.string.select_text_after_cursor_description, false, false, false, false)), new Pair("[copy_text_on_field_action]", new LantelixAction("[copy_text_on_field_action]", R.drawable.ic_content_copy_accent_24dp, R.string.copy_action_description, true, true, false, true)), new Pair("[copy_text_before_cursor_action]", new LantelixAction("[copy_text_before_cursor_action]", R.drawable.ic_copy_text_before_cursor, R.string.copy_text_before_cursor_description, false, false, false, true)), new Pair("[copy_text_after_cursor_action]", new LantelixAction("[copy_text_after_cursor_action]", R.drawable.ic_copy_text_after_cursor, R.string.copy_text_after_cursor_description, false, false, false, true)), new Pair("[cut_text_on_field_action]", new LantelixAction("[cut_text_on_field_action]", R.drawable.ic_cut_text_all_text, R.string.cut_action_description, false, false, false, false)), new Pair("[cut_text_before_cursor_action]", new LantelixAction("[cut_text_before_cursor_action]", R.drawable.ic_cut_text_before_cursor, R.string.cut_text_before_cursor_description, false, false, false, false)), new Pair("[cut_text_after_cursor_action]", new LantelixAction("[cut_text_after_cursor_action]", R.drawable.ic_cut_text_after_cursor, R.string.cut_text_after_cursor_description, false, false, false, false)), new Pair("[upper_case_text_on_field_action]", new LantelixAction("[upper_case_text_on_field_action]", R.drawable.ic_text_upper_case, R.string.upper_case_action_description, false, true, false, true)), new Pair("[lower_case_text_on_field_action]", new LantelixAction("[lower_case_text_on_field_action]", R.drawable.ic_text_lower_case, R.string.lower_case_action_description, false, true, false, true)), new Pair("[title_case_text_on_field_action]", new LantelixAction("[title_case_text_on_field_action]", R.drawable.ic_text_title_case, R.string.title_case_action_description, false, true, false, true)), new Pair("[convert_to_numbered_list_action]", new LantelixAction("[convert_to_numbered_list_action]", R.drawable.ic_convert_to_numbered_list, R.string.convert_to_numbered_list_description, false, true, false, true)), new Pair("[convert_to_bullet_list_action]", new LantelixAction("[convert_to_bullet_list_action]", R.drawable.ic_convert_to_bullet_list, R.string.convert_to_bullet_list_description, false, true, false, true)), new Pair("[delete_all_text_on_field_action]", new LantelixAction("[delete_all_text_on_field_action]", R.drawable.ic_clear_all_text, R.string.delete_all_text_on_field_description, false, false, false, false)), new Pair("[delete_text_before_cursor_action]", new LantelixAction("[delete_text_before_cursor_action]", R.drawable.ic_delete_text_before_cursor, R.string.delete_all_before_cursor_on_field_description, false, false, false, false)), new Pair("[delete_text_after_cursor_action]", new LantelixAction("[delete_text_after_cursor_action]", R.drawable.ic_delete_text_after_cursor, R.string.delete_all_after_cursor_on_field_description, true, false, false, false)), new Pair("[move_cursor_to_start_action]", new LantelixAction("[move_cursor_to_start_action]", R.drawable.ic_move_cursor_to_start, R.string.move_crusor_to_start_of_text_description, false, true, false, false)), new Pair("[move_cursor_to_end_action]", new LantelixAction("[move_cursor_to_end_action]", R.drawable.ic_move_cursor_to_end, R.string.move_crusor_to_end_of_text_description, false, true, false, false)), new Pair("[clean_white_space_action]", new LantelixAction("[clean_white_space_action]", R.drawable.ic_clean_white_space, R.string.clean_white_space_description, false, true, false, true)), new Pair("[clean_leading_whitespace_action]", new LantelixAction("[clean_leading_whitespace_action]", R.drawable.ic_clean_leading_white_space, R.string.clean_leading_white_space_description, false, true, false, true)), new Pair("[clean_trailing_whitespace_action]", new LantelixAction("[clean_trailing_whitespace_action]", R.drawable.ic_clean_trailing_white_space, R.string.clean_trailing_white_space_description, false, true, false, true)), new Pair("[share_text_action]", new LantelixAction("[share_text_action]", R.drawable.ic_share_black_24dp, R.string.share_text_action_description, true, true, false, true)), new Pair("[email_text_action]", new LantelixAction("[email_text_action]", R.drawable.ic_send_email, R.string.email_text_action_description, true, true, false, true))});
    }
}
