/*
 * Wraps a single Token as a leaf of the parse tree. Child and parent operations do nothing or
 * report none, toString and dump print the token's image, findFunction always throws, and both
 * jjtAccept methods call the visitors' TerminalNode overloads.
 */
package codemodel.parser.node;

import codemodel.parser.FindFuctionException;
import codemodel.parser.NodeIterator;
import codemodel.parser.Token;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

import java.util.Iterator;

public class TerminalNode implements Node {

    public TerminalNode(Token t) {
        value = t;
    }

    /**
     * Added children and parent links are discarded, so a terminal always reports zero children
     * and a null parent.
     */
    public void jjtAddChild(Node n, int i) {
    }

    public void jjtClose() {
    }

    public Node jjtGetChild(int i) {
        return null;
    }

    public int jjtGetNumChildren() {
        return 0;
    }

    public Node jjtGetParent() {
        return null;
    }

    public void jjtOpen() {
    }

    public void jjtSetParent(Node n) {
    }

    /**
     * Dereferences the stored token, so a node built from a null Token throws NullPointerException
     * here.
     */
    public String toString() {
        return value.image;
    }

    public String toString(String prefix) {
        return prefix + toString();
    }

    public void dump(String prefix) {
        System.out.println(toString(prefix));
    }

    public NonterminalNode findFunction(String functionName)
            throws FindFuctionException {
        throw new FindFuctionException("Illegal Access : NonterminalNode(" + toString() + ")");
    }

    public Token getToken() {
        return value;
    }

    public Iterator<Node> iterator() {
        return new NodeIterator(new Node[0]);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }

    private Token value;
}
