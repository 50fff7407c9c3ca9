/*
 * A single shared path node for the current directory "." that sends itself to a visitor's
 * visitCurrentDirectoryPath and reports that it is not a leaf.
 */
package unnamed;

/**
 * 表示当前目录路径(".")
 */
public class CurrentDirectoryPath extends VisitorNode {

    public static final CurrentDirectoryPath instance = new CurrentDirectoryPath();

    @Override
    public void visit(final NodeVisitor visitor) {
        visitor.visitCurrentDirectoryPath(this);
    }

    @Override
    public boolean isLeaf() {
        return false;
    }

    @Override
    public String toString() {
        return ".";
    }
}
