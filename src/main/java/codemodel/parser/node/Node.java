package codemodel.parser.node;

import codemodel.parser.FindFuctionException;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

import java.util.Iterator;

/**
 * A node of the parse tree: a nonterminal, or a TerminalNode holding one token. The jjt* methods
 * are the ones the tree builder generated with CParser calls.
 */
public interface Node {

    public void jjtOpen();

    public void jjtClose();

    public void jjtSetParent(Node n);

    public Node jjtGetParent();

    public void jjtAddChild(Node n, int i);

    public Node jjtGetChild(int i);

    public int jjtGetNumChildren();

    public String toString(String prefix);

    /**
     * Prints this node and its subtree, one line a node, one level deeper a space further in.
     */
    public void dump(String prefix);

    /**
     * Returns the definition of the function of that name in this subtree.
     */
    public NonterminalNode findFunction(String functionName) throws FindFuctionException;

    public Iterator<Node> iterator();

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor);

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T data);
}
