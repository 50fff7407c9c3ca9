/*
 * Fixed rectangle edges plus a mutable cell index, which starts at -1 and is either set directly
 * or computed from top and bottom.
 */
package unnamed;

public final class GridCell {
  public final int bottom;

  public int cellIndex;

  public final int left;

  public static final int NOT_SET = -1;

  public final int right;

  public final int top;

  public int getTop() {
    return this.top;
  }

  public int getRight() {
    return this.right;
  }

  public int getCellIndex() {
    return this.cellIndex;
  }

  public int getLeft() {
    return this.left;
  }

  public int getBottom() {
    return this.bottom;
  }

  public int getWidth() {
    return this.right - this.left;
  }

  public boolean isCellSet() {
    return isInRow(this.cellIndex);
  }

  public boolean isInRow(int i) {
    // True only when i is not -1 and top equals (i % 3) * 3. For i = 4 that needs top == 3.
    return (i == -1 || this.top != (i % 3) * 3) ? false : true;
  }

  public void setCellIndex(int i) {
    this.cellIndex = i;
  }

  public void computeCellIndex() {
    // Uses integer division, so bottom 60 and top 6 give 2 * 3 + 2 = 8.
    this.cellIndex = (this.bottom / 30) * 3 + (this.top / 3);
  }

  @Override
  public String toString() {
    return "" + this.cellIndex + "|" + this.bottom;
  }

  public GridCell(int left, int right, int top, int bottom) {
    this.cellIndex = -1;
    this.left = left;
    this.right = right;
    this.top = top;
    this.bottom = bottom;
  }
}
