package unnamed;

import com.hp.hpl.sparta.xpath.Visitor;

/**
 * Shared empty node; renders as an empty string.
 */
public class EmptyNode extends XPathStep2 {

    /**
     * EmptyNode has no fields, so one shared INSTANCE serves every use.
     */
    public static final EmptyNode INSTANCE = new EmptyNode();

    @Override
    public void visit(Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "";
    }
}
