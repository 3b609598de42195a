/*
 * Shared base of every concrete node kind. It stores the parent, children, kind id and parser, and
 * the node stack fills children through jjtSetParent and jjtAddChild when a scope closes. dump and
 * findFunction walk children through iterator.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.CParserTreeConstants;
import codemodel.parser.FindFuctionException;
import codemodel.parser.NodeIterator;
import codemodel.parser.transfer.ParserTransferVisitorRepository;
import codemodel.structure.def.FunctionDefinition;

import java.util.Iterator;

/**
 * A node made by one grammar production. Its children are its nonterminals and tokens in source
 * order, and it prints as its name in CParserTreeConstants.jjtNodeName.
 */
public abstract class NonterminalNode implements Node {

    protected Node parent;
    protected Node[] children;
    /**
     * Index into CParserTreeConstants.jjtNodeName; toString fails if it lies outside that array.
     */
    protected int id;
    protected CParser parser;

    public NonterminalNode(int id) {
        this.id = id;
    }

    public NonterminalNode(CParser parser, int id) {
        this(id);
        this.parser = parser;
    }

    public void jjtOpen() {
    }

    public void jjtClose() {
    }

    public void jjtSetParent(Node n) {
        parent = n;
    }

    public Node jjtGetParent() {
        return parent;
    }

    /**
     * Grows the array to exactly i + 1 only when i is past its end. closeNodeScope adds children
     * from the highest index down, so with three children the first call (i = 2) allocates length
     * 3 and the calls for 1 and 0 only fill slots.
     */
    public void jjtAddChild(Node n, int i) {
        if (children == null) {
            children = new Node[i + 1];
        } else if (i >= children.length) {
            Node[] c = new Node[i + 1];
            System.arraycopy(children, 0, c, 0, children.length);
            children = c;
        }
        children[i] = n;
    }

    public Node jjtGetChild(int i) {
        return children[i];
    }

    /**
     * Counts array slots, so a slot that was never filled is still counted and holds null.
     */
    public int jjtGetNumChildren() {
        return (children == null) ? 0 : children.length;
    }

    public String toString() {
        return CParserTreeConstants.jjtNodeName[id];
    }

    public String toString(String prefix) {
        return prefix + toString();
    }

    public void dump(String prefix) {
        System.out.println(toString(prefix));
        // Each child, terminal or not, prints itself through its own dump.
        for (Iterator<Node> it = iterator(); it.hasNext();) {
            it.next().dump(prefix + " ");
        }
    }

    public NonterminalNode findFunction(String functionName) throws FindFuctionException {
        NonterminalNode found = searchFunction(functionName);
        if (found == null) {
            throw new FindFuctionException("function not found : " + functionName);
        }
        return found;
    }

    /**
     * Depth first; a function definition is named as FunctionNameVisitor names it.
     */
    private NonterminalNode searchFunction(String functionName) {
        // The visitor is given each declarator child together with a fresh FunctionDefinition,
        // whose signature name is then compared.
        if (this instanceof ASTFunctionDefinition) {
            FunctionDefinition f = new FunctionDefinition();
            for (Iterator<Node> it = iterator(); it.hasNext();) {
                Node child = it.next();
                if (child instanceof ASTDeclarator) {
                    ParserTransferVisitorRepository.getFunctionNameVisitor().visit((ASTDeclarator) child, f);
                }
            }
            if (functionName.equals(f.getFunctionSignature().getFunctionName())) {
                return this;
            }
        }
        // A function definition whose name does not match is still searched, and the first match
        // in child order wins.
        for (Iterator<Node> it = iterator(); it.hasNext();) {
            Node child = it.next();
            if (child instanceof NonterminalNode) {
                NonterminalNode found = ((NonterminalNode) child).searchFunction(functionName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Iterator<Node> iterator() {
        // A childless node yields an empty iterator, so loops over it run zero times.
        return new NodeIterator(children == null ? new Node[0] : children);
    }
}
