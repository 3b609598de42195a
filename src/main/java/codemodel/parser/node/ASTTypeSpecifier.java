/*
 * Node class whose behaviour comes from NonterminalNode apart from jjtAccept. That method
 * double-dispatches to the visitor's ASTTypeSpecifier overload and either returns its T result or
 * passes attrIn.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTTypeSpecifier extends NonterminalNode {

    public ASTTypeSpecifier(int id) {
        super(id);
    }

    public ASTTypeSpecifier(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
