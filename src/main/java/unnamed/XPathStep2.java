/*
 * Abstract base for XPath steps that accept a Visitor, possibly throwing XPathException.
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;
import com.hp.hpl.sparta.xpath.Visitor;

public abstract class XPathStep2 {

	abstract public void visit(Visitor visitor) throws XPathException;

}
