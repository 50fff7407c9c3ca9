/*
 * A leaf step that holds a name, dispatches to visitMention on a visitor and prints as "@" plus
 * the name, e.g. "@item".
 */
package unnamed;

public class Mention extends XPathStep {

    public final String name;


    public Mention(String name)
    {
        this.name = name;
    }

    @Override
    public void visit(SpanVisitor visitor)
    {
        visitor.visitMention(this);
    }

    @Override
    public boolean isLeaf()
    {
        return true;
    }


    public String getName() { return name; }

    @Override
    public String toString() { return "@" + name; }
}
