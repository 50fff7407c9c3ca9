/*
 * Shared XPath step printed as "*", which a SpanVisitor handles through visitWildcard and which is
 * never a leaf.
 */
package unnamed;

public class WildcardNode extends XPathStep {
    public static final WildcardNode INSTANCE = new WildcardNode();

    @Override
    public void visit(SpanVisitor visitor) {
        visitor.visitWildcard(this);
    }

    @Override
    public boolean isLeaf() {
        return false;
    }

    @Override
    public String toString() {
        return "*";
    }
}
