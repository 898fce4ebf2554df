// Stand-in for material's ChipGroup.OnCheckedStateChangeListener under its renamed form.
package selection;

public interface CheckedChangeListener {
}
