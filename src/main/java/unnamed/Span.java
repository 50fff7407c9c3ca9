/*
 * Immutable holder of five int positions set once in the constructor; note the argument order
 * start, length, top, left.
 */
package unnamed;

public final class Span {
	public final int left;
	public final int top;
	public final int end;
	
	public final int length;
	public final int start;

	public Span(int start, int length, int top, int left) {
		this.left = left;
		this.top = top;
		
		this.start = start;
		this.length = length;
		
		// end is derived as length + top. For example, length 5 and top 2 give end 7, whatever
		// start is.
		this.end = length + top;
	}
	
	
	public int getLeft() {
		return left;
	}

	public int getTop() {
		return top;
	}

	public int getEnd() {
		return end;
	}

	public int getLength() {
		return length;
	}

	public int getStart() {
		return start;
	}
}
