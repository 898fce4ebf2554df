// Stand-in for material's MaterialCheckable (a checkable chip) as the merged group reads it.
package checkable;

public interface CheckableView {
    int getId();

    boolean isChecked();

    void setChecked(boolean checked);
}
