/*
 * Checks an int against one of seven fixed rules chosen by kind: kinds 1, 2, 4 and 5 accept 0–6,
 * 0–2, 0–5 and 1–2, while kind 0, kind 3 and any other kind accept i when the matching DialogUtils
 * mapping is nonzero. For example, VALUE_CHECK_5 rejects 0 and accepts 2.
 */
package app.core;

public final class ValueValidator implements IntValidator {
  public final int kind;

  public static final ValueValidator VALUE_CHECK_0 = new ValueValidator(0);
  public static final ValueValidator VALUE_CHECK_1 = new ValueValidator(1);
  public static final ValueValidator VALUE_CHECK_2 = new ValueValidator(2);
  public static final ValueValidator VALUE_CHECK_3 = new ValueValidator(3);
  public static final ValueValidator VALUE_CHECK_4 = new ValueValidator(4);
  public static final ValueValidator VALUE_CHECK_5 = new ValueValidator(5);
  public static final ValueValidator VALUE_CHECK_6 = new ValueValidator(6);

  public ValueValidator(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean isValid(int i) {
    switch (kind) {
      case 0: return DialogUtils.firstMapping(i) != 0;
      case 1: return i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 5 || i == 6;
      case 2: return i == 0 || i == 1 || i == 2;
      case 3: return DialogUtils.secondMapping(i) != 0;
      case 4: return i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 5;
      case 5: return i == 1 || i == 2;
      default: return DialogUtils.thirdMapping(i) != 0;
    }
  }
}
