/*
 * XPath step that reports whether it is a leaf and accepts a visitor.
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public abstract class XPathStep {
    public abstract boolean isLeaf();

    public abstract void visit(SpanVisitor spanVisitor) throws XPathException;
}
